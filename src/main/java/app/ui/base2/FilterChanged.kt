package app.ui.base2

/**
 * The state of a landing list that loaded: its items, shown as a Success, and the filter options
 * ([container]) that came with them.
 */
class FilterChanged(items: Any?, val container: Any?) : Success<Any?>(items) {

    override fun toString() = "FilterChanged(items=$data, container=$container)"
}
