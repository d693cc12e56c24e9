package pagedlist

/** A paged list's screen, which the list asks for its next page (the app's LoadMoreListener). */
typealias PagedScrollListener = paging.LoadMoreListener
