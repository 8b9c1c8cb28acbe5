package unnamed;

/** A composable lambda as some files name it (invoke(composer, changed)); the object is a TrackedLambda. */
public interface SlotContent extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
