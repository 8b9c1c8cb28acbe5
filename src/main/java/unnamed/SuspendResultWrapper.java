/*
 * Continuation frame for DroneSocketClient.fetchFileListPage: on resume it stores the result, sets
 * label's sign bit, and re-enters fetchFileListPage with itself.
 */
package unnamed;

public final class SuspendResultWrapper extends CoroutineFrame {
    public String text;
    public Object result;
    public final DroneSocketClient this$0;
    public int label;

    public SuspendResultWrapper(DroneSocketClient droneSocketClient, CoroutineFrame continuation) {
        super(continuation);
        this.this$0 = droneSocketClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchFileListPage(0, null, 0, this);
    }
}
