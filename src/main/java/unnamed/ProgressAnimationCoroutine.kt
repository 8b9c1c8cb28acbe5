/*
 * Animates toward position over extent, e.g. 30 / 120 gives 0.25.
 */
package unnamed

internal suspend fun progressAnimation(host: AnimatedHost) {
    host.animatable.animateTo((host.position.value() / host.extent()))
}
