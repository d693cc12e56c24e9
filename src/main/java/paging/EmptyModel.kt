package paging

/**
 * Marks a list item that holds no content of its own, such as a load-more row.
 */
interface EmptyModel
