/*
 * A continuation frame that re-enters ChannelBuffer.drain. invokeSuspend stores the resumed value
 * in result, sets the top bit of labelBits, and calls drain again with this same frame.
 */
package unnamed;

public final class ContinuationImpl2 extends Continuation2 {
    public int labelBits;
    public ChannelBuffer buffer;
    public Object result;
    public BufferEntry entry;
    public final ChannelBuffer delegate;

    public ContinuationImpl2(ChannelBuffer channelBuffer, Continuation2 continuation) {
        super(continuation);
        this.delegate = channelBuffer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.drain(this);
    }
}
