/*
 * Shows a progress message while StringLoader runs a PhotoCaptureBlock against the repository. It
 * then sets the status view to a success or failure message from the Boolean result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.photoCaptureContinuation(repository: CameraDownloader, statusView: Filter<Any?>) {
	val ok = StringLoader.instance.load(
		StringDecoder.decode("Делаю фото…"),
		PhotoCaptureBlock(0, null, this, repository)
	) as Boolean
	val text = if (ok) {
		StringDecoder.decode("Фото сделано — оно в «Записях» → «Фото»")
	} else {
		StringDecoder.decode("Регистратор не сделал фото")
	}
	statusView.setValue(text)
}
