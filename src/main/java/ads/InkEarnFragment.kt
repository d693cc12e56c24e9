/*
 * Shows the ink-earning list and turns the view model's one-shot events into toasts, dialogs,
 * navigation and the offer wall. initView connects a MixedItemAdapter to the list, registers its
 * observers and then asks for the first load. Loading state is mirrored into the parent fragment's
 * InkShopViewModel, so the parent can show progress while the offer wall runs. InkEarnEventHandler
 * instances serve as the offer wall callbacks; the one for earned ink sets suppressLoad, which
 * makes trackPageView skip exactly one page view.
 */
package ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import tracking.PageViewEvent
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import announcement.InviteCodeDialog
import app.library.downloaded.MixedItemAdapter
import app.resources2.ScreenIndex
import app.resources3.InkShopViewModel
import app.resources3.R
import app.store.databinding.AbstractListStatusBinding
import com.lantania.analytics.Screen
import com.lantania.extensions.init
import com.lantania.model.user.UserReferrerData
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import toast.Message
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment as FragmentNavigation

@AndroidEntryPoint
public class InkEarnFragment : BaseAdFragment<AbstractListStatusBinding>() {
    /**
     * Set by the earned-ink callback, then read and cleared by trackPageView, so it silences only
     * the next page view.
     */
    public var suppressLoad: Boolean = false
    private val screenIndex = ScreenIndex(6)
    /**
     * Created lazily from the parent fragment, which must exist when this is first read; the
     * parent and this fragment share the same instance.
     */
    public val inkShopViewModel: InkShopViewModel by viewModels(ownerProducer = { requireParentFragment() })
    public val viewModel: InkEarnViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): AbstractListStatusBinding = AbstractListStatusBinding.inflate(inflater, container, false)

    override fun getPage(): String = screenIndex.description

    override fun getTag2(): String = screenIndex.displayName2

    override fun getSection(): String = screenIndex.label

    override fun initView(viewBinding: AbstractListStatusBinding, savedInstanceState: Bundle?) {
        val adapter = MixedItemAdapter(viewLifecycleOwner, viewModel)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.viewModel = viewModel
        viewBinding.recyclerView.init(adapter)
        viewModel.isLoading.observe(viewLifecycleOwner, InkEarnEventHandler(this, 0))
        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver { message: Any ->
            showToast(message as Message)
        })
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { showError(it) })
        viewModel.gotInkEvent.observe(viewLifecycleOwner, EventObserver { userId: Long ->
            inkShopViewModel.setLoading(true)
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.adMediationHelper.showOfferWall(
                    requireActivity(),
                    userId,
                    InkEarnEventHandler(this@InkEarnFragment, 1),
                    InkEarnEventHandler(this@InkEarnFragment, 2),
                    InkEarnEventHandler(this@InkEarnFragment, 3),
                )
            }
        })
        viewModel.gotInkConfirmEvent.observe(viewLifecycleOwner, EventObserver { data: UserReferrerData ->
            trackScreen(Screen.DIALOG_INVITE_CODE)
            InviteCodeDialog(requireContext(), data).show()
        })
        viewModel.navigateToDirection.observe(viewLifecycleOwner, EventObserver { directions: NavDirections ->
            if (directions.actionId == R.id.open_got_ink) {
                trackScreen(Screen.DIALOG_INK_CONFIRM)
            }
            com.bumptech.glide.NavigationUtils.navigateSafely(FragmentNavigation.findNavController(this), directions)
        })
        viewModel.selectedTabEvent.observe(viewLifecycleOwner, adapter::submitList)
        // Called once the observers above are registered, so results and errors from this load go
        // through them.
        viewModel.loadData(false)
    }

    override fun trackPageView(event: PageViewEvent) {
        // For example, after ink is earned one page view is dropped and the flag is reset, so the
        // following page view is tracked again.
        if (!suppressLoad) {
            super.trackPageView(event)
        }

        suppressLoad = false
    }
}
