package app.ui.base2

/**
 * The state of a screen whose request is under way: [param] is what the next pass loads with.
 */
class Loading(val param: Any?) : ValueHolder(param), UiState {

    override fun toString() = "Loading(param=$param)"
}
