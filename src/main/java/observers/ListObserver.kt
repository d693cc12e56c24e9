package observers

import androidx.lifecycle.Observer

/** An observer of a list that hands each new list to [action] ([kind] names the list: 4, a screen's items). */
class ListObserver<T>(private val kind: Int, private val action: (List<T>) -> Unit) : Observer<List<T>> {
    override fun onChanged(value: List<T>) = action(value)
}
