package app.items

/** Holds a list of items; SwitchingCollector case 1 forwards its ItemEntry items. */
interface ItemHolder {
    val items: List<Any?>
}
