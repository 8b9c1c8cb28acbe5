/*
 * Subscribes to ExportQueue.state for the life of the calling coroutine. Each state goes to a
 * WorkerTask collector built with the service's NotificationManager, its context and two ValueRef
 * holders. The coroutine is not meant to finish normally: invoke always reports suspension, and a
 * resume after collect returns throws.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import ru.wnvd.dashcam.data.DownloadService

/**
 * Подписывается на состояние [ExportQueue] на всё время работы сервиса.
 */
class NotificationChannelSetup(
    val service: DownloadService,
    completion: Continuation?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p2 as Continuation, p1) as NotificationChannelSetup).invokeSuspend(Unit)
        // Reports suspension to the caller whatever invokeSuspend returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun create(completion: Continuation, value: Any?): Continuation =
        NotificationChannelSetup(service, completion)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            throwOnFailure(result)
            // collect не должен завершаться сам по себе
            throw ExceptionsH()
        }
        throwOnFailure(result)
        val context: Context = service
        val nm = context.getSystemService(NotificationManager::class.java)

        // Each holder is created once per subscription and passed by reference, so anything the
        // collector stores in it persists across all emissions of this collect.
        val newChannelId = ValueRef()
        val queueSize = ValueRef()
        val flow = ExportQueue.state
        val collector = WorkerTask(queueSize, nm, context, newChannelId, 3)
        label = 1
        flow.collect(collector, this)
        // collect's return value is not inspected. Because label is already 1, any resume goes to
        // the throwing branch.
        return suspended
    }
}
