package unnamed;

/** compose animation FiniteAnimationSpec (the size animation spec of ChangeSize). */
public interface AnimationSpecValue extends androidx.compose.animation.core.FiniteAnimationSpec<Object> {
}
