package app.viewholder

/**
 * Marks a list item holder that swipe callbacks may draw behind (LibrarySwipeCallback).
 */
interface HasBinding
