package unnamed

/** TuplesKt.to for the language tables: the Russian text first, then its translation. */
object LocalizedTextFactory {
    @JvmStatic fun of(first: Any?, second: Any?): LocalizedText = LocalizedText(first, second)
    @JvmStatic fun create(first: Any?, second: Any?): LocalizedText = LocalizedText(first, second)
}

/** MapsKt.hashMapOf(pairs) and toMutableMap. */
object LocalizedTextMapBuilder {
    @JvmStatic fun build(pairs: Array<out NamedPair<*, *>>): HashMap<Any?, Any?> =
        hashMapOf(*pairs.map { it.toPair() }.toTypedArray())

    @JvmStatic fun <K, V> mutableCopy(map: Map<K, V>): MutableMap<K, V> = map.toMutableMap()
}
