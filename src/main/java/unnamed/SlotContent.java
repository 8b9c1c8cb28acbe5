package unnamed;

/** A composable lambda as some files name it (invoke(composer, changed), or invoke(scope, composer, changed) for card content); the object is a TrackedLambda. */
public interface SlotContent extends kotlin.jvm.functions.Function2<Object, Object, Object>, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
