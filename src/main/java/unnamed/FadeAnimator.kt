/*
 * Fades the host's animatable to fully opaque when visible, otherwise to transparent.
 */
package unnamed

suspend fun fadeAnimator(host: AnimatedHost) {
    if (host.visible) {
        host.animatable.fadeTo(1.0f);
    } else {
        host.animatable.fadeTo(0.0f);
    }
}
