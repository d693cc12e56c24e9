package sn

import androidx.lifecycle.Observer
import com.lantania.model.collection.Collection
import com.lantania.ui.starterpack.ExplorePackFragment

/** Hands the explore pack's series to the page's list. */
class ExplorePackItemsObserver(private val fragment: ExplorePackFragment) : Observer<Collection> {
    override fun onChanged(value: Collection) = fragment.adapter.submitList(value.series)
}
