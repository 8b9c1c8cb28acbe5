/*
 * Immutable record that PlateStore persists; plate and source identify an entry.
 */
package unnamed

data class Plate(
    val plate: String,
    val display: String,
    val source: String,
    val uri: String?,
    val at: Long,
    val offset: Long,
    val hits: Int,
    val crop: String?
)
