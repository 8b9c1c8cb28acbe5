package unnamed

/** kotlin.Result as a boxed value (value is the success value or a failure). */
class ResultWrapper(@JvmField val value: Any?) {
    val isFailure: Boolean get() = Results.exceptionOf(value) != null
    fun getOrNull(): Any? = if (isFailure) null else value
    fun exceptionOrNull(): Throwable? = Results.exceptionOf(value)
    override fun toString(): String = if (isFailure) value.toString() else "Success($value)"

    companion object {
        /** The exception when the value (or a wrapped value) is a failure, else null. */
        @JvmStatic fun failureOf(value: Any?): Throwable? = Results.exceptionOf(if (value is ResultWrapper) value.value else value)
    }
}

/** kotlin.throwOnFailure: rethrows the exception of a failure value passed to a continuation. */
fun throwOnFailure(result: Any?) {
    Results.exceptionOf(result)?.let { throw it }
}

fun throwIfFailure(result: Any?) = throwOnFailure(result)
