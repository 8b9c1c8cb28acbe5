/*
 * Sends command code 4097 with a null argument through this client's sendCommand and returns what
 * it returns.
 */
package unnamed

suspend fun DroneSocketClient.sendCommandContinuation(): Any? {
	return sendCommand(4097, null)
}
