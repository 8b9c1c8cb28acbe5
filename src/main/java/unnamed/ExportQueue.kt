/*
 * Runs export jobs (gallery save, share, segment cut, incident report) one at a time on a
 * background coroutine and publishes progress and results through a single StateFlow. enqueue adds
 * an item under queueLock, rejects duplicates and starts the worker if none is running;
 * processQueue then drains the deque, runs the matching ExportStrategy or ReportExporter call and
 * records a success flag and message. queue, currentJob and the queue snapshot in state are
 * changed only while holding queueLock. cancelAll empties the queue and flags the running
 * DownloadTask through activeTask.
 */
package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.wnvd.dashcam.data.DownloadService

object ExportQueue {

    /**
     * Worker coroutine running processQueue. It is non-null while a drain loop is active and is
     * set and cleared only under queueLock.
     */
    var currentJob: Job? = null

    // Текущая задача — volatile, чтобы видеть её из других потоков.
    @Volatile var activeTask: DownloadTask? = null

    /**
     * Item ids start at 1 and are assigned under queueLock, so every enqueued item gets a distinct
     * id.
     */
    var idCounter: Long = 0
    /**
     * Observers read this through getStateView as a read-only StateFlow. Each update replaces the
     * whole value via copy.
     */
    val state = MutableStateFlow(ExportState(null, 0, -1, 0, emptyList(), null, true, 0))
    @JvmStatic fun getStateView(): StateFlow<ExportState> = state

    /**
     * SupervisorJob keeps a failed worker from cancelling the scope, so a later enqueue can still
     * launch a new one.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val queueLock = Any()
    val queue = ArrayDeque<QueueItem>()

    fun enqueueSimple(context: Context, repo: CameraDownloader,
                      file: SourceFile, type: ExportType): Boolean =
        enqueue(context, repo, file, type, -1.0, -1.0, 0.0, true, null)

    @JvmStatic fun enqueue(ctx: Context, repo: CameraDownloader,
                file: SourceFile, type: ExportType,
                startSec: Double, endSec: Double,
                durationSec: Double, isRound: Boolean,
                options: ExportOptions?): Boolean {
        // The worker and the service start keep only the application context, never the caller's
        // context.
        val appContext = ctx.applicationContext
        synchronized(queueLock) {
            val current = state.value.current
            // A duplicate has the same file name, type and range, whether running or queued.
            // Duration, roundness and options are not compared.
            if (current != null && isDuplicate(file, type, startSec, endSec, current)) return false
            if (queue.any { isDuplicate(file, type, startSec, endSec, it) }) return false

            idCounter += 1
            queue.addLast(QueueItem(idCounter, file, type, startSec, endSec, durationSec, isRound, options))
            publishQueueState()

            // At most one worker runs at a time; later enqueues only append and rely on the
            // running loop to pick the item up.
            if (currentJob == null) {
                currentJob = scope.launch { processQueue(appContext, repo) }
            }
        }
        Logger2.log("queue", "в очередь: ${file.name} ($type), в очереди ${queue.size}")
        // Поднимаем foreground-сервис загрузки; ошибку запуска игнорируем.
        try {
            ServiceLauncher.startForeground(appContext, Intent(appContext, DownloadService::class.java))
        } catch (_: Throwable) {
        }
        return true
    }

    /**
     * «Отменить всё»: очищает очередь и просит текущую загрузку остановиться.
     */
    fun cancelAll() {
        synchronized(queueLock) {
            queue.clear()
            publishQueueState()
        }

        // Взводим флаг отмены и останавливаем текущую операцию, если она есть.
        val task = activeTask ?: return
        // The flag is set before the in-flight call is cancelled. The task is read once into a
        // local, so a concurrent reset of activeTask does not affect this path.
        task.cancelled = true
        try { task.call?.cancel() } catch (_: Throwable) {}
    }

    // Обрабатывает очередь по одному элементу, пока она не опустеет.
    suspend fun processQueue(context: Context, repo: CameraDownloader) {
        while (true) {
            val item = synchronized(queueLock) {
                val next = queue.removeFirstOrNull()
                // The queue is found empty and currentJob is cleared under the same lock. Without
                // this, an item enqueued in between could see a live job and never be processed.
                if (next == null) currentJob = null
                publishQueueState()
                next
            }
            if (item == null) return

            val task = DownloadTask()
            task.listener = ProgressCounter(5)
            activeTask = task

            val startTime = LongHolder()
            startTime.value = System.currentTimeMillis()
            val lastSample = LongHolder()

            // Progress is reset before the item starts, so the UI does not show the previous
            // item's byte counts. -1 matches the value used when the item finishes.
            state.value = state.value.copy(
                current = item, receivedBytes = 0, totalBytes = -1, speedBps = 0,
            )

            task.listener = ProgressTracker(startTime, lastSample)

            // Each branch reduces its outcome to a pair of a success flag and a user message.
            // Failures, including cancellation, become messages through errorMessage instead of
            // escaping the loop.
            val result = when (item.type) {
                ExportType.DEFAULT -> ExportStrategy.saveToGallery(context, repo, item.file, task).fold(
                    onSuccess = { n ->
                        true to localize("Сохранено в галерею: %1\$s (%2\$s)", item.displayName(), formatSize(n))
                    },
                    onFailure = { t -> false to errorMessage(t) },
                )
                ExportType.SHARE -> ExportStrategy.prepareShare(context, repo, item.file, task).fold(
                    onSuccess = { uri ->
                        val intent = Intent(Intent.ACTION_SEND).apply {
                            type = if (item.file.isImage()) "image/jpeg" else "video/mp4"
                            putExtra(Intent.EXTRA_STREAM, uri)
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        try {
                            context.startActivity(
                                Intent.createChooser(intent, localize("Поделиться")).apply {
                                    // The context here is the application context, and starting an
                                    // activity from a non-Activity context requires
                                    // FLAG_ACTIVITY_NEW_TASK.
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                            )
                        } catch (_: Throwable) {
                        }
                        true to localize("Готово к отправке: %1\$s", item.displayName())
                    },
                    onFailure = { t -> false to errorMessage(t) },
                )
                // saved.second is false when the clip was kept whole. Otherwise the message shows
                // endSec - startSec; for example, 65.5 - 10.0 = 55.5 gives "0:55".
                ExportType.SEGMENT -> ExportStrategy.saveSegment(
                    context, repo, item.file, item.startSec, item.endSec, item.durationSec, task,
                ).fold(
                    onSuccess = { saved ->
                        val size = saved.first
                        val playDur = item.endSec - item.startSec
                        val msg = if (saved.second) localize("Отрезок сохранён в галерею: %1\$s (%2\$s)", formatDuration(playDur), formatSize(size))
                                  else localize("Ролик не делится на части — сохранён целиком (%1\$s)", formatSize(size))
                        true to msg
                    },
                    onFailure = { t -> false to errorMessage(t) },
                )
                // runCatching turns exceptions from buildReport into a failure result like the
                // other branches.
                ExportType.REPORT -> runCatching {
                    ReportExporter.buildReport(
                        context, repo, item.file, item.startSec, item.endSec, item.durationSec, item.isRound, item.options, task,
                    )
                }.fold(
                    onSuccess = { packet -> true to localize("Пакет для ДТП готов: %1\$s", packet) },
                    onFailure = { t -> false to errorMessage(t) },
                )
            }

            val success = result.first
            val message = result.second

            // activeTask is cleared first, so a cancelAll after this point no longer flags the
            // finished task.
            activeTask = null
            Logger2.log("queue", "${item.displayName()}: $message")

            // lastId carries the finished item's id, so two consecutive results with the same text
            // still produce distinct state values.
            state.value = state.value.copy(
                current = null, receivedBytes = 0, totalBytes = -1, speedBps = 0,
                message = message, success = success,
                lastId = item.id,
            )
        }
    }

    /**
     * Doubles are compared exactly. enqueueSimple always passes -1.0 for both bounds, so two
     * simple requests for the same file and type count as duplicates.
     */
    fun isDuplicate(file: SourceFile, type: ExportType, startSec: Double, endSec: Double, item: QueueItem) =
        item.file.name == file.name && item.type == type && item.startSec == startSec && item.endSec == endSec

    fun errorMessage(t: Throwable): String = when (t) {
        is UserCancelException -> localize("Сохранение отменено")
        else -> localize("Не удалось сохранить: %1\$s", t.message)
    }

    @JvmStatic fun formatSize(bytes: Long): String =
        String.format(localize("%.1f МБ"), bytes / (1024.0 * 1024.0))

    fun formatDuration(seconds: Double): String {
        val s = seconds.toInt()
        // The fraction is truncated; for example, 125.9 gives s = 125 and "2:05".
        return String.format("%d:%02d", s / 60, s % 60)
    }

    fun publishQueueState() {
        // The deque is copied so the published list does not change when the queue is later
        // mutated. Every shown caller holds queueLock.
        val snapshot = queue.toList()
        state.value = state.value.copy(queue = snapshot)
    }
}
