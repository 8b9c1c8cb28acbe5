package unnamed;

/** runtime-saveable Saver. */
public interface ValueSaver extends androidx.compose.runtime.saveable.Saver<Object, Object> {
}
