package unlock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.base2.BaseBindingBottomSheet
import databinding.SheetEpisodeWufUnlockBinding

/**
 * Base of EpisodeWufUnlockSheet (the wait-until-free unlock sheet): the sheet inflates its binding in
 * [inflateBinding] and fills it in [bindView], on the app's binding bottom sheet.
 */
abstract class BaseEpisodeWufUnlockSheet : BaseBindingBottomSheet<SheetEpisodeWufUnlockBinding>() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SheetEpisodeWufUnlockBinding

    abstract fun bindView(viewBinding: SheetEpisodeWufUnlockBinding, savedInstanceState: Bundle?)

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflateBinding(inflater, container)

    final override fun onBindingReady(binding: ViewBinding, savedInstanceState: Bundle?) =
        bindView(binding as SheetEpisodeWufUnlockBinding, savedInstanceState)
}
