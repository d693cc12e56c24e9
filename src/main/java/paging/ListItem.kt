package paging

/**
 * An item of a paged list. dataSourceKey tells items apart: two items with the same key are the
 * same item.
 */
abstract class ListItem : DataSourceKeyed {
    abstract override fun getDataSourceKey(): String
}
