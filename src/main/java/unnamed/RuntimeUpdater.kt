package unnamed

import androidx.compose.runtime.Updater

/** Updater.set on the real composer: the value (unwrapped) is applied with the setter when inserting or changed. */
object RuntimeUpdater {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun set(composer: Nf, setter: Any?, value: Any?) {
        Updater<Any?>(composer.composer).set(Nf.unwrap(value), setter as Any?.(Any?) -> kotlin.Unit)
        composer.sync()
    }
}
