package app.collection2

import app.di.UiState
import com.lantania.model.Image
import com.lantania.ui.collection.CollectionFragment

// Mode 0 updates the header image; any other mode forwards load states to the series adapter.
class CollectionUpdateCallback(
    private val fragment: CollectionFragment,
    private val mode: Int
) : (Any?) -> Unit {
    /**
     * The value must match the mode: an Image for 0 and a UiState otherwise, or the cast throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val image = value as Image
                val adapter = fragment.headerAdapter
                adapter.image = image
                adapter.notifyDataSetChanged()
            }
            else -> {
                val loadState = value as UiState<*>
                fragment.seriesAdapter.submitLoadState(loadState)
            }
        }
    }
}
