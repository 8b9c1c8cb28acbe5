package unnamed

import org.json.JSONArray
import org.json.JSONObject

// 파일 이름 목록을 "fileList" 배열로 묶어 4101 명령으로 보낸다.
suspend fun DroneSocketClient.uploadFileList(fileNames: List<String>) =
    sendCommand(4101, JSONObject().put("fileList", JSONArray().also { array -> fileNames.forEach { array.put(it) } }))
