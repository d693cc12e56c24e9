package sn

import androidx.lifecycle.Observer
import com.lantania.model.collection.Collection
import com.lantania.ui.starterpack.PremiumPackFragment

/** Hands the premium packs to the page's list. */
class PremiumPackObserver(private val fragment: PremiumPackFragment) : Observer<List<Collection>> {
    override fun onChanged(value: List<Collection>) = fragment.adapter.submitList(value)
}
