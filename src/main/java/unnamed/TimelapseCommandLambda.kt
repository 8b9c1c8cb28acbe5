/*
 * Sends a timelapse command as JSON through the CameraDownloader and returns the last reply. The
 * command is 1 when recording and 0 otherwise. Any exception thrown on the way is captured in the
 * returned Result instead of propagating.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class TimelapseCommandLambda(
    private val scope: CoroutineScope,
    private val channelNo: Int,
    private val recording: Boolean,
    private val sampleInterval: Int,
    private val playFrameRate: Int,
    private val recordTime: Int,
    private val commandSender: CameraDownloader,
) {
    suspend operator fun invoke(): Result<JSONObject> {
        return runCatching {
            val command = if (recording) 1 else 0
            var payload: JSONObject? = null
            // linkedSetOf keeps insertion order and drops duplicates, so a channelNo of 3 tries
            // channel 3 and then channel 0, while a channelNo of 0 sends only once.
            val channels = linkedSetOf(channelNo, 0)
            // 依次向各通道发送命令，直到某个通道返回 rval == 0 为止。
            for (chanNo in channels) {
                val request = JSONObject()
                    .put("chanNo", chanNo)
                    .put("cmd", command)
                // Only command 1 carries the timing fields, and recordTime fills both recTime and
                // totalRecordTime.
                if (command != 0) {
                    request
                        .put("sampleInterval", sampleInterval)
                        .put("playFrameRate", playFrameRate)
                        .put("recTime", recordTime)
                        .put("totalRecordTime", recordTime)
                }
                payload = commandSender.send(CommandRequestLambda(request, null))
                Logger2.log("timelapse", "$request → $payload")
                // A reply without rval reads as -1, so the loop moves on to the next channel.
                if (payload.optInt("rval", -1) == 0) break
            }
            // The set always holds at least one channel, so payload is the last reply, which may
            // still carry a nonzero rval.
            payload!!
        }
    }
}
