package app.resources

/**
 * An item of a filter sheet's chip menu (MenuChipData, SwitchMenuChipData), handed around in one
 * list.
 */
interface MenuChipItem
