/*
 * Sends command 20481 with no payload, using the client as receiver.
 */
package unnamed

val sendStepTwo: suspend DroneSocketClient.() -> Any? = {
    DroneSocketClient.chanNoKeys
    sendCommand(20481, null)
}
