package app.comments

/**
 * What the comment-history rows (CommentItemBinding.viewModel) are bound to: PagedViewModel, the
 * library's comment list, implements it. No member is called on it.
 */
interface CommentViewModel
