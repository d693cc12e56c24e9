package helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

/**
 * Sets up the horizontal lists nested in a screen's vertical list: one view pool shared by all of
 * them, so rows scrolled back into view reuse the cards of the others.
 */
class RecyclerViewHelper @Inject constructor() {

    val viewPool = RecyclerView.RecycledViewPool()

    fun initNestedList(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setRecycledViewPool(viewPool)
        recyclerView.adapter = adapter
    }
}
