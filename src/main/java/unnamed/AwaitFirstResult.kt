package unnamed

abstract class AwaitFirstResult {
    companion object {
        @JvmField
        var icon: yx? = null

        // Keeps awaiting events until one of the masked types arrives whose changes all pass the check.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun awaitFirst(g: P30): KP {
            while (true) {
                val current = g.a(DP.Main) as CP
                // Events without either 0x42 bit set are skipped, and the loop keeps awaiting.
                if ((current.c and 0x42) != 0) {
                    val results = current.a as List<KP>
                    if (results.all { !it.b() && !it.h && it.d }) {
                        // Only the first element is returned; an empty list passes all() and
                        // throws here.
                        return results[0]
                    }
                }
            }
        }
    }
}
