package unnamed;

/** compose animation InfiniteTransition.TransitionAnimationState: state = the animated value's State. */
public final class AnimatedProgress {
    public final androidx.compose.runtime.State<?> state;

    public AnimatedProgress(androidx.compose.runtime.State<?> state) {
        this.state = state;
    }
}
