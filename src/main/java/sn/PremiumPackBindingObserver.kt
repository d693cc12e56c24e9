package sn

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.lantania.ui.starterpack.PremiumPackFragment
import com.lantania.ui.starterpack.databinding.FragmentPremiumPackBinding
import com.lantania.ui.widget.ScreenStatus

/** Shows the premium packs' list once it has loaded. */
class PremiumPackBindingObserver(
    private val binding: FragmentPremiumPackBinding,
    private val fragment: PremiumPackFragment
) : Observer<ScreenStatus> {
    override fun onChanged(value: ScreenStatus) {
        binding.recyclerView.isVisible = value.isSuccess
    }
}
