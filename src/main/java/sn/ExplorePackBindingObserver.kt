package sn

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.lantania.ui.starterpack.ExplorePackFragment
import com.lantania.ui.starterpack.databinding.FragmentExplorePackBinding
import com.lantania.ui.widget.ScreenStatus

/** Shows the explore pack's list once it has loaded. */
class ExplorePackBindingObserver(
    private val binding: FragmentExplorePackBinding,
    private val fragment: ExplorePackFragment
) : Observer<ScreenStatus> {
    override fun onChanged(value: ScreenStatus) {
        binding.recyclerView.isVisible = value.isSuccess
    }
}
