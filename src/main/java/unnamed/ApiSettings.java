/*
 * Holds one shared instance, DEFAULT; the private constructor blocks any other.
 */
package unnamed;

/** GoogleApi.Settings; DEFAULT = DEFAULT_SETTINGS. */
public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();

    private ApiSettings() {
    }
}
