/*
 * The constant ordinals follow declaration order: NETWORK_UNMETERED 0, DEVICE_IDLE 1,
 * DEVICE_CHARGING 2.
 */
package unnamed;

public enum NetworkType {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING;

    NetworkType() {
    }
}
