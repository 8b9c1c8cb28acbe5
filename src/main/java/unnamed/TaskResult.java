package unnamed;

/** Play services Task, as a completed task reaches its listener. */
public interface TaskResult {
}
