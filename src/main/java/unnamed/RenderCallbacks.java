/*
 * Callback contract with eight methods that implementations must provide: target changes, start
 * and stop, configuration, each rendered frame with its state before and after, state changes,
 * reset, and release.
 */
package unnamed;

public interface RenderCallbacks {
    public abstract void onTargetChanged(RenderTarget previous, RenderTarget current);
    public abstract void onStarted();
    public abstract void onConfigured(RenderTarget target, RenderConfig config, FrameSource source, RenderContext context);
    public abstract void onStopped();
    public abstract void onFrameRendered(RenderTarget target, RenderMetrics metrics, RenderSurface surface, RenderTiming timing, RenderState before, RenderState after);
    public abstract void onReset();
    public abstract void onStateChanged(RenderState state);
    public abstract void onReleased();
}
