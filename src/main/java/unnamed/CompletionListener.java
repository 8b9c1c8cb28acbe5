package unnamed;

/** Play services OnCompleteListener. */
public interface CompletionListener {
    void onComplete(TaskResult result);
}
