package unnamed;

/** The Play services telemetry logging client (GoogleApi(context, API, options, settings)); API = TelemetryLogging.API. */
public final class ModelManager {
    public static final Object API = new Object();
    public final android.content.Context context;
    public final Object api;
    public final ModelName options;
    public final ApiSettings settings;

    public ModelManager(android.content.Context context, Object api, ModelName options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
