/*
 * Answers one of two list queries chosen by opType, reading the current ListState from
 * owner.stateProvider on every call. opType 0 maps a key to its index, and any other opType
 * scrolls the owner's list to a numeric index.
 */
package unnamed;

public final class ListIndexOperation extends LambdaBase implements UnaryFunction {
    public final ListOwner owner;
    public final int opType;

    public ListIndexOperation(ListOwner listOwner, int opType) {
        super(1);
        this.opType = opType;
        this.owner = listOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.opType) {
            case 0:
                // index of the item whose key equals the argument, or -1
                ListState listState = (ListState) this.owner.stateProvider.get();
                // The state is fetched on each call rather than kept, so the lookup sees the items
                // as they are now.
                int itemCount = listState.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    if (listState.getKey(i).equals(obj)) {
                        return Integer.valueOf(i);
                    }
                }
                return -1;
            default:
                int index = ((Number) obj).intValue();
                ListOwner listOwner = this.owner;
                ListState currentState = (ListState) listOwner.stateProvider.get();
                // Example: with 5 items, indices 0 through 4 pass, while 5 or -1 throw; a
                // non-Number argument fails at the cast above.
                if (index < 0 || index >= currentState.getItemCount()) {
                    throw new IllegalArgumentException(RvalFormatter.format(index, "Can't scroll to index ", ", it is out of bounds [0, ").append(currentState.getItemCount()).append(')').toString());
                }
                CoroutineLauncher.launch(listOwner.getCoroutineScope(), null, null, new ScrollCoroutine(listOwner, index, null), 3);
                return Boolean.TRUE;
        }
    }
}
