package unnamed

class RunSuspendAction(private val target: xQ) {
    suspend operator fun invoke(scope: Zh) {
        // The scope argument is unused; only target.a() runs.
        target.a()
    }
}
