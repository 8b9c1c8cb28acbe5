/*
 * Yields the filled slots of an ItemBuffer by scanning its metadata words, each Long holding eight
 * control bytes. Before each yield, cursorHolder.index is set to the slot's position, so the
 * consumer can learn where the element sits.
 */
package unnamed

class PackedByteScanner(
    private val sourceTable: ItemBuffer,
    private val cursorHolder: Cursor
) {
    suspend fun SequenceScope<Any?>.scan() {
        val words = sourceTable.metadata
        // Words at index size-1 and beyond are never read. With fewer than two words, nothing is
        // yielded.
        val lastIndex = words.size - 2
        if (lastIndex < 0) return

        var wordIndex = 0
        while (true) {
            var packedWord = words[wordIndex]
            // Words whose eight control bytes are all empty are skipped; a byte below 0x80 marks a filled slot.
            if (((packedWord.inv() shl 7) and packedWord and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // In the final scanned word, only the low seven bytes are checked.
                val k = if (wordIndex < lastIndex) 8 else 7
                var l = 0
                while (l < k) {
                    if ((packedWord and 255L) < 128L) {
                        // Slot index is word times 8 plus byte position, so word 2, byte 3 gives
                        // 19.
                        cursorHolder.index = (wordIndex shl 3) + l
                        yield(sourceTable.elements[cursorHolder.index])
                    }
                    packedWord = packedWord shr 8
                    l += 1
                }
                // Only the final word uses k of 7, so the scan ends there.
                if (k != 8) return
            }
            if (wordIndex == lastIndex) return
            wordIndex += 1
        }
    }
}
