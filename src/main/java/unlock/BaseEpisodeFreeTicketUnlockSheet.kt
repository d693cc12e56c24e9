package unlock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.base2.BaseBindingBottomSheet
import databinding.SheetEpisodeFreeTicketUnlockBinding

/**
 * Base of EpisodeFreeTicketUnlockSheet (the free-ticket unlock sheet): the sheet inflates its binding in
 * [inflateBinding] and fills it in [bindView], on the app's binding bottom sheet.
 */
abstract class BaseEpisodeFreeTicketUnlockSheet : BaseBindingBottomSheet<SheetEpisodeFreeTicketUnlockBinding>() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SheetEpisodeFreeTicketUnlockBinding

    abstract fun bindView(viewBinding: SheetEpisodeFreeTicketUnlockBinding, savedInstanceState: Bundle?)

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflateBinding(inflater, container)

    final override fun onBindingReady(binding: ViewBinding, savedInstanceState: Bundle?) =
        bindView(binding as SheetEpisodeFreeTicketUnlockBinding, savedInstanceState)
}
