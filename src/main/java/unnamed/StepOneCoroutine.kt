package unnamed

/**
 * Runs with the client as receiver and sends a null payload; the reply's token becomes the link's
 * (the camera refuses the one before it).
 */
val sendStepOne: suspend DroneSocketClient.() -> Any? = { sendCommand(4097, null).also { token = it.optInt("token", token) } }
