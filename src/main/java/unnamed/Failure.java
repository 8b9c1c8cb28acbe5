package unnamed;

/** kotlin.Result.Failure under its short name; createFailure makes these. */
public final class Failure extends ResultFailure {
    public Failure(Throwable exception) {
        super(exception);
    }
}
