package paging

/**
 * An item of a paged list. dataSourceKey tells items apart: two items with the same key are the
 * same item.
 */
abstract class ListItem {
    abstract val dataSourceKey: String
}
