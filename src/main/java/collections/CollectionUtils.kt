package collections

/**
 * List helpers. Only the members its callers use.
 */
object CollectionUtils {
    /** The element at index, or null when the list has none there. */
    @JvmStatic
    fun <T> getItem(index: Int, list: List<T>): T? = list.getOrNull(index)
}
