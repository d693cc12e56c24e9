package comment.actions

/**
 * A change to a comment that the comment use case sends: write, edit or remove.
 */
abstract class CommentAction
