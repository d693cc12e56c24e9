/*
 * Shows the ink wallet screen as a two-tab pager and chooses the first tab from the navCode
 * argument. Code 20 opens page 0, tracks the ink shop screen and may send an entry event, and any
 * other code opens page 1 and tracks the free ink screen. Toolbar menu clicks and tab setup go
 * through InkShopMenuListener, while error and dialog events from the view model go to
 * InkShopActionHandler with codes 0 and 1. A fragment result keyed "InkShopWelcomeSheet" shows a
 * welcome popup anchored to the toolbar's info action. That popup is tied to the fragment
 * lifecycle and is dismissed when the view is destroyed.
 */
package com.lantania.ui.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.ui.util.AndroidUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.lantania.analytics.Screen
import com.lantania.extensions.setOnDebounceMenuItemClickListener
import com.lantania.ui.widget.HelpPopupLayout
import com.lantania.util.EventObserver
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.resources3.AppBarOffsetListener
import app.resources3.InjectableFragment
import app.resources3.InkShopActionHandler
import app.resources3.InkShopFragmentArgs
import app.resources3.InkShopMenuListener
import app.resources3.InkShopViewModel
import com.lantania.R
import android.view.View
import app.resources3.TabPagerAdapter
import app.store.databinding.AbstractInkWalletBinding

class InkShopFragment : InjectableFragment<AbstractInkWalletBinding>() {

    /**
     * One view model instance feeds the layout binding, the help popup and the event handlers.
     */
    val viewModel by viewModels<InkShopViewModel>()
    private val navArgs by navArgs<InkShopFragmentArgs>()
    @JvmField
    var welcomePopup: PopupWindow? = null
    private val navController by lazy { findNavController() }

    /** The help popup's content (popup_help_ink), built on the first tap on help. */
    val helpPopupLazy = lazy {
        // The balance value is copied once, at first access, so later balance changes are not
        // pushed into this layout here.
        HelpPopupLayout(requireContext()).apply {
            sessionState = viewModel.balance.value
            eventActions = viewModel
        } as View
    }
    override fun getSection() = "inkshop"

    override fun getPage() = "inkshop"

    override fun getTag2() = "inkshop_screen"

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = AbstractInkWalletBinding.inflate(inflater, container, false)

    override fun initView(binding: AbstractInkWalletBinding, savedInstanceState: Bundle?) {
        binding.apply {
            // The binding is tied to the view lifecycle so LiveData bound in the layout stops
            // updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@InkShopFragment.viewModel
            toolbar.apply {
                setNavigationOnClickListener { navController.navigateUp() }
                setOnDebounceMenuItemClickListener(InkShopMenuListener(this@InkShopFragment))
            }
            // The offset listener receives the whole binding, so it can react on other views as
            // the app bar collapses.
            appBar.addOnOffsetChangedListener(AppBarOffsetListener(binding, 0))

            pager.adapter = TabPagerAdapter(this@InkShopFragment, 0)
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
            TabLayoutMediator(tabLayout, pager, InkShopMenuListener(this@InkShopFragment)).attach()
        }
        // The two handlers differ only in their second argument: 0 for error events and 1 for
        // dialog events.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver<Any>(InkShopActionHandler(this, 0)::invoke))
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver<Any>(InkShopActionHandler(this, 1)::invoke))

        // The if-expression yields the page index: navCode 20 gives page 0, and 21 or any other
        // value gives page 1. smoothScroll false makes the pager jump with no animation.
        binding.pager.setCurrentItem(
            if (navArgs.navCode == 20) {
                trackScreen(Screen.INK_SHOP)
                val inkShopViewModel = viewModel
                val eventPairs = navArgs.eventPairs
                // Only the first pair keyed "entry_path" counts. Without one, no entry event is
                // sent.
                val entryPath = eventPairs.firstOrNull { it.key == "entry_path" }
                if (entryPath != null) {
                    // For any other entry path this list stays empty, and sendEntryEvent receives
                    // no extra property keys.
                    val eventPropertyKeys = ArrayList<String>()
                    val value = entryPath.value
                    // Entries from series or episode screens also report the series details
                    if (value == Screen.DIALOG_UNLOCK.screenName || value == Screen.SERIES.screenName
                        || value == Screen.EPISODE.screenName
                    ) {
                        eventPropertyKeys.add("series_title")
                        eventPropertyKeys.add("total_episode_number")
                        eventPropertyKeys.add("total_read_episode")
                        eventPropertyKeys.add("max_episode_scene_number")
                        eventPropertyKeys.add("genres")
                        eventPropertyKeys.add("creator_id")
                        eventPropertyKeys.add("creator_name")
                        eventPropertyKeys.add("episode_title")
                        eventPropertyKeys.add("episode_scene_number")
                    }
                    // GlobalScope is not tied to the fragment, so this send is not cancelled when
                    // the view or fragment is destroyed.
                    GlobalScope.launch {
                        inkShopViewModel.sendEntryEvent(eventPairs, eventPropertyKeys)
                    }
                }
                0
            } else {
                trackScreen(Screen.FREE_INK)
                1
            },
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate so it survives view recreation. Its body reads
        // requireBinding, so it relies on the result arriving while a view exists.
        setFragmentResultListener("InkShopWelcomeSheet") { _, _ ->
            welcomePopup = welcomePopup(
                activity = requireActivity(),
                anchorView = AndroidUtils.getActionItemView(requireBinding.toolbar, R.id.menu_ink_shop_get_ink_info)!!,
                title = getString(R.string.get_ink_welcome_title),
                message = getString(R.string.get_ink_welcome_message)
            ).also { popup -> lifecycle.addObserver(PopupWindowObserver(popup)) }
        }
    }

    override fun onDestroyView() {
        // Dismissing before super.onDestroyView keeps the popup window from outliving the view it
        // is anchored to.
        welcomePopup?.dismiss()
        super.onDestroyView()
    }
}
