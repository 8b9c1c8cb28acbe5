package unnamed;

/** kotlinx.coroutines.CoroutineScope under another name; ClickCallback.of(scope) makes one. */
public interface Coroutines extends Zh {
}
