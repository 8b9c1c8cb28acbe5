/*
 * Back callback, created enabled, that runs whatever ClickAction the shared state holds at the
 * moment back is pressed.
 */
package unnamed;

public final class BackPressHandler extends BackCallback {

    public final Filter actionState;

    public BackPressHandler(Filter mutableState) {
        super(true);
        this.actionState = mutableState;
    }

    @Override
    public final void handleBack() {
        ((ClickAction) this.actionState.getValue()).perform();
    }
}
