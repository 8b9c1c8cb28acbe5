package unnamed;

/** Telemetry event state DualSlotHolder kind 10 keeps beside its EventBuilder (no members used). */
public final class EventState {
}
