package unnamed;

/** kotlin.ResultKt: failure = createFailure, and the exception of a failure value. */
public final class Results {
    private Results() {
    }

    public static Object failure(Throwable exception) { return new Failure(exception); }

    /** The exception of a failure value, or null. */
    public static Throwable exceptionOf(Object result) {
        if (result instanceof ResultFailure) return ((ResultFailure) result).exception;
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
