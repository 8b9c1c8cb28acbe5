package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

// 변경 신호가 올 때마다 현재 애니메이터 배율을 다시 읽어 내보낸다.
// 관측자는 수집이 끝나거나 실패하면 해제된다.
suspend fun Wr.observeAnimatorScale(
    resolver: ContentResolver,
    uri: Uri,
    observer: ChangeObserver,
    source: Ra,
    context: Context
) {
    // Registered before the try, so the finally block only ever unregisters an observer that was
    // actually registered.
    resolver.registerContentObserver(uri, false, observer)
    try {
        val helper = Qa(source)
        while (helper.b()) {
            helper.c()
            // Falls back to 1.0 when the global setting is absent.
            val value = Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1.0f
            )
            c(value)
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}
