package unnamed;

/** The failure value of a kotlin.Result (kotlin.Result.Failure, internal there): holds the exception. */
public class ResultFailure implements java.io.Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) { return other instanceof ResultFailure && exception.equals(((ResultFailure) other).exception); }

    @Override
    public int hashCode() { return exception.hashCode(); }

    @Override
    public String toString() { return "Failure(" + exception + ")"; }
}
