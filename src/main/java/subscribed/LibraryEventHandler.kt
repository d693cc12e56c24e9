package subscribed

import android.content.Context
import androidx.fragment.app.viewModels
import app.library.LibraryViewModel
import app.resources2.FilterContentFragment
import app.ui.base2.BaseTrackingFragment

/**
 * The subscribed list's filter sheet content: the host list's LibraryViewModel (the host's store
 * and factory) and the host's analytics and performance helpers (the host is injected before its
 * children attach).
 */
class LibraryEventHandler : FilterContentFragment<LibraryViewModel>() {

    override val viewModel: LibraryViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { requireParentFragment().defaultViewModelProviderFactory }
    )

    override fun onAttach(context: Context) {
        (requireParentFragment() as BaseTrackingFragment).let { host ->
            analyticsHelper = host.analyticsHelper
            performanceTraceHelper = host.performanceTraceHelper
        }
        super.onAttach(context)
    }
}
