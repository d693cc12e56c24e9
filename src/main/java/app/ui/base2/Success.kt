package app.ui.base2

/**
 * The state of a screen whose request succeeded: [data] is what it shows.
 */
open class Success<T>(val data: T) : ValueHolder(data), UiState {

    override fun toString() = "Success(data=$data)"
}
