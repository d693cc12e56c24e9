package app.comic.pages

/**
 * The ad row of a comic page (one at most, after the description): any two count as the same item.
 */
object DividerItem : UiContent()
