/*
 * Animates the owner's animatable toward 0f, suspending through the call.
 */
package unnamed

internal suspend fun AnimatedOwner.animateAlphaOnStart() {
    AnimationRunner.animateTo(animatable, 0f, AnimationSpecs.create(1, 0.5f))
}
