package unnamed;

/** TelemetryLoggingOptions: the API name (e.g. "mlkit:vision") the telemetry client logs for. */
public final class ModelName {
    public final String api;

    public ModelName(String api) {
        this.api = api;
    }
}
