package pagedlist

/**
 * A marker row of a paged transaction list; every occurrence is the same item.
 */
object PagedItem
