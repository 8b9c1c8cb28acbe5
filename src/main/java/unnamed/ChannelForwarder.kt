package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedSendChannelException

// 현재 상태와 함께 메시지를 큐에 넣고, 처리 루프가 돌고 있지 않으면 시작한 뒤 응답을 기다린다.
suspend fun CoroutineScope.forwardChannel(
    owner: ChannelOwner,
    body: suspend (Any?) -> Unit
): Any? {
    val signal = ge(true)
    signal.S(null)

    val handle = owner.channel.openHandle()
    val buffer = owner.buffer

    val sender = ChannelSender(body, signal, handle, k())

    val offerResult = buffer.source.j(sender)
    // A close with no cause is reported as a normal close.
    if (offerResult is vc) throw offerResult.a ?: ClosedSendChannelException("Channel was closed normally")
    check(offerResult !is wc)

    // 대기 중인 메시지가 없던 경우에만 처리 코루틴을 띄운다
    val counter = buffer.holder as AtomicHolder
    // Only the sender that raises the count from zero launches a drainer, so concurrent senders
    // never start a second one.
    if (counter.count.getAndIncrement() == 0) {
        val drainer = ChannelDrainer(buffer, null)
        yt0.a(buffer.scope, null, null, drainer, 3)
    }

    return signal.C()
}
