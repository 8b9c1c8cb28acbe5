package unnamed;

/** Telemetry setup check run when a logger is built; nothing to prepare here. */
public final class SetupChecks {
    private SetupChecks() {
    }

    public static void ensureReady() {
    }
}
