package unnamed

/**
 * Runs with the client as receiver and sends a null payload.
 */
val sendStepOne: suspend DroneSocketClient.() -> Any? = { sendCommand(4097, null) }
