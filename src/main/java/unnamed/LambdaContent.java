package unnamed;

/** A composable lambda as some files name it; the object is a TrackedLambda. */
public interface LambdaContent {
}
