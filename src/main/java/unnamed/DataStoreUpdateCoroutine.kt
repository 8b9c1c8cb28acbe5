package unnamed

import androidx.datastore.core.CorruptionException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * Reads the stored data and its version; on a read failure writes the current data back and
 * takes the version returned by that write.
 */
suspend fun DataStoreReadCoroutine(data: Ref.ObjectRef<Any?>, owner: ChannelOwner, version: Ref.IntRef) {
    try {
        data.element = owner.readData()
        version.element = owner.versionSource().currentVersion()
    } catch (e: CorruptionException) {
        // The value already in data.element is written back, whether or not readData assigned it.
        version.element = owner.writeData(data.element, true)
    }
}

/**
 * Applies the transform to the current data on the given context and writes the result when it
 * differs from the current data.
 *
 * @return the transformed data
 */
suspend fun DataStoreUpdateCoroutine(
    forToExportKey: ChannelOwner, updateBuilder: CoroutineContext, saveMetadataWhenUpdate: suspend (Any?) -> Any?): Any?
{
    val current = forToExportKey.readState(true)
    val newData = withContext(updateBuilder) { saveMetadataWhenUpdate(current.value) }
    val value = current.value
    // The hash taken at read time must still match, because a mismatch means the transform changed
    // the current object in place.
    if ((value?.hashCode() ?: 0) != current.valueHash) {
        throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }
    // Equal data skips the write, so a transform that changes nothing leaves the stored data
    // untouched.
    if (current.value != newData) {
        forToExportKey.writeData(newData, true)
    }
    return newData
}
