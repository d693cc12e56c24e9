package app.items

/** One entry of an ItemHolder's items. */
interface ItemEntry
