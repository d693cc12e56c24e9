package com.lantania.ui.home

import analytics.TiaraClickData
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.model.MenuGroup
import com.lantania.model.layout.Menu
import com.lantania.ui.widget.BubbleTextView
import com.lantania.util.Event
import com.lantania.util.EventObserver
import coroutines.launchRepeating
import databinding.FragmentHomeBinding
import app.navigation3.OpenGotInkDirections
import kotlinx.coroutines.Dispatchers
import app.resources13.AnchorLayoutListener
import home.DismissEvent
import app.resources13.EventMarkerBase
import app.resources13.HomeClickListener
import app.resources13.HomeSubTabFragment
import app.resources13.HomeUpdateHandler
import home.MainTabRoute
import app.resources13.MainTabSelectedListener
import app.resources13.MainViewModel
import app.resources13.OpenGotInkPopup
import home.R
import app.resources13.ShowToast
import app.resources13.TabFragmentStateAdapter
import app.resources13.HiltBaseFragment
import java.util.Locale
import logging.Logger
import navigation.R as NavigationR
import app.preferences.ThemePreferences
import app.ui.base2.EmptyUiState
import app.ui.base2.Failure
import app.ui.base2.Loading as LoadingUiState
import app.ui.base2.Success as SuccessUiState
import app.ui.base2.ValueHolder as UiState
import presentation.trackClick
import toolbar.ToolbarMenuListener
import util.AppServiceLocator.dpToPx
import util.AppServiceLocator.density as screenDensity

/**
 * Hosts a tab row of menus over a pager whose pages come from TabFragmentStateAdapter;
 * renderViewState drives loading, error and tab building, and the pending menu and subtab ids are
 * consumed once the tabs are selected.
 */
@Suppress("UNCHECKED_CAST")
class HomeFragment : HiltBaseFragment<FragmentHomeBinding, EventMarkerBase, MainTabRoute, MainViewModel>() {

    /**
     * Dropping the reference after the view is gone means a later removeTooltip call finds null
     * and returns early, instead of touching a bubble from the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tooltipView = null
    }

    public override val viewModel: MainViewModel by viewModels()
    /**
     * Returns the same instance as viewModel.
     */
    val baseViewModel: MainViewModel get() = viewModel

    /**
     * Zero means no pending menu. selectPendingMenuTab resets it to zero after the lookup, whether
     * or not a matching menu was found.
     */
    @JvmField var pendingMenuId = 0L
    /**
     * Zero means no pending subtab. It is reset only after the current main tab's subtab list is
     * found, so it stays pending while that list is missing.
     */
    @JvmField var pendingSubtabId = 0L
    var tooltipView: BubbleTextView? = null
    /**
     * Set to false just before selectPendingMenuTab selects a tab from code.
     */
    @JvmField var tabListenerEnabled = true
    private var screenName = ""
    private val logTag: String? = "HomeFragment"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?) =
        FragmentHomeBinding.inflate(inflater, container, false)

    override fun initView(binding: FragmentHomeBinding, savedState: Bundle?) {
        screenName = baseViewModel.menuGroup.name
        // Dims the offer wall icon and removes any leftover bubble before the view is first shown.
        updateOfferWallTooltip(false)
        val toolbar = binding.toolbar
        toolbar.setOnMenuItemClickListener(ToolbarMenuListener(this, 1))
        // Only HOME and COMMUNITY groups subscribe to navigator events, each with its own handler
        // mode (0 or 1); other groups observe neither stream.
        if (baseViewModel.menuGroup == MenuGroup.HOME) {
            navigator.homeNavigationEvents.observe(viewLifecycleOwner, EventObserver(HomeUpdateHandler(this, 0)))
        }
        if (baseViewModel.menuGroup == MenuGroup.COMMUNITY) {
            @Suppress("UNCHECKED_CAST")
            (navigator.secondaryEvents as LiveData<Event<Any>>).observe(viewLifecycleOwner, EventObserver(HomeUpdateHandler(this, 1)))
        }
        // The adapter starts with the view model's current menus; initMenuTab swaps in the
        // delivered list only if it differs.
        binding.homePager.adapter =
            TabFragmentStateAdapter(childFragmentManager, baseViewModel.getMenus(), baseViewModel.menuGroup)
        // Fixed width for every toolbar action item
        (toolbar.getChildAt(0) as? ViewGroup)?.children?.forEach { child ->
            child.updateLayoutParams { width = dpToPx(44) }
        }
        // The block passed here hides the offer wall bubble and dims its icon.
        launchRepeating(
            viewLifecycleOwner.lifecycle,
            Dispatchers.Main,
            Lifecycle.State.RESUMED,
            { updateOfferWallTooltip(false) }
        )
    }

    /**
     * OpenGotInkPopup passes its type, amount and balance to the navigation directions,
     * DismissEvent is ignored, and any other event type throws.
     */
    override fun handleSingleEvent(event: EventMarkerBase) {
        when (event) {
            is OpenGotInkPopup -> findNavController().navigate(
                OpenGotInkDirections(event.type, event.amount, event.balance)
            )
            is ShowToast -> showToast(event.message)
            is DismissEvent -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * States are ignored once the binding is gone. Empty sends MainTabRoute to the view model,
     * Success hands its data, cast to List<Menu>, to initMenuTab, and Failure shows the error view
     * with a refresh button.
     */
    override fun renderViewState(state: UiState) {
        if (logTag == null) Logger.onMissingTag()
        Logger.log(Log.INFO, null, "renderViewState: %s", state)
        val viewBinding = binding ?: return
        when (state) {
            is EmptyUiState -> baseViewModel.sendAction(MainTabRoute)
            is LoadingUiState -> {
                viewBinding.loadingView.visibility = View.VISIBLE
                viewBinding.errorView.root.visibility = View.GONE
            }
            is SuccessUiState<*> -> {
                viewBinding.loadingView.visibility = View.GONE
                initMenuTab(state.data as List<Menu>)
            }
            is Failure<*> -> {
                viewBinding.loadingView.visibility = View.GONE
                val errorView = viewBinding.errorView
                errorView.root.visibility = View.VISIBLE
                errorView.errorTitleTextView.text = getString(R.string.internal_server_error)
                errorView.errorButton.text = getString(R.string.internal_server_error_refresh_button)
                // The refresh click is handled by HomeClickListener in mode 0.
                errorView.errorButton.setOnClickListener(HomeClickListener(this, 0))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun initMenuTab(menus: List<Menu>) {
        val viewBinding = binding ?: return
        if (logTag == null) Logger.onMissingTag()
        Logger.log(
            3,
            null,
            "initMenuTab mainTabPosition: %d, menuLayout.tabCount: %d",
            baseViewModel.mainTabPosition,
            viewBinding.menuLayout.tabCount
        )
        // Tabs are built only once
        val menuLayout = viewBinding.menuLayout.takeIf { it.tabCount == 0 } ?: return

        val adapter = viewBinding.homePager.adapter as? TabFragmentStateAdapter
        // Compared with equals, so an equal list delivered again does not reset the pager's pages.
        if (adapter != null && adapter.menus != menus) {
            adapter.menus = menus
            adapter.notifyDataSetChanged()
        }
        for (menu in menus) {
            val tab = menuLayout.newTab()
            // Tab ids hold the menu id truncated to Int.
            tab.id = menu.id.toInt()
            // Returning true consumes long presses, so the tab's default long-press handling never
            // runs.
            tab.view.setOnLongClickListener { true }
            tab.setCustomView(R.layout.main_home_menu_item)
            tab.text = menu.title
            tab.customView?.findViewById<AppCompatTextView>(R.id.menuTextView)?.text = menu.title
            menuLayout.setPadding(0, 0, 0, 0)
            menuLayout.addTab(tab)
        }
        // Horizontal spacing between tabs, none after the last one
        (menuLayout.getChildAt(0) as? ViewGroup)?.let { group ->
            group.children.forEachIndexed { index, child ->
                child.setPadding(dpToPx(5), 0, if (group.children.count() == index + 1) 0 else dpToPx(5), 0)
            }
        }
        // A pending menu wins. If it is missing, unknown or already the current tab, the saved
        // mainTabPosition is selected instead.
        if (!selectPendingMenuTab()) {
            menuLayout.selectTab(menuLayout.getTabAt(baseViewModel.mainTabPosition), true)
        }
        // The listener is attached only after the initial selection, so that selection does not
        // reach it. Clearing first leaves exactly one MainTabSelectedListener.
        menuLayout.clearOnTabSelectedListeners()
        menuLayout.addOnTabSelectedListener(MainTabSelectedListener(this, menus, viewBinding))
        // Runs after the main tab is fixed, because it looks up subtabs under mainTabPosition.
        selectPendingSubtab()
    }

    /**
     * With setSeen true, the tooltipOfferWall preference is stored as false. Otherwise the bubble
     * is only detached from the root.
     */
    fun removeTooltip(setSeen: Boolean) {
        val tooltip = tooltipView ?: return
        binding?.root?.removeView(tooltip)
        if (setSeen) {
            (baseViewModel.layoutRepository.preferences as ThemePreferences).putBoolean("tooltipOfferWall", false)
        }
    }

    /**
     * Returns true only when a different, existing menu is selected. Example: pending id 42, menu
     * ids [10, 42, 7] and mainTabPosition 0 give index 1, so tab 1 and pager page 1 are selected.
     * With mainTabPosition 1 it just clears the id and returns false.
     */
    fun selectPendingMenuTab(): Boolean {
        if (pendingMenuId == 0L) return false
        val index = baseViewModel.getMenus().indexOfFirst { it.id == pendingMenuId }
        pendingMenuId = 0L
        if (index < 0 || index == baseViewModel.mainTabPosition) return false
        val viewBinding = binding ?: return false
        val viewModel = baseViewModel
        // Written to the SavedStateHandle as well as the field, so the chosen position is kept
        // when the view model is restored.
        viewModel.savedStateHandle["saved_state_main_tab_position"] = index
        viewModel.mainTabPosition = index
        tabListenerEnabled = false
        viewBinding.menuLayout.getTabAt(index)?.select()
        viewBinding.homePager.setCurrentItem(index)
        return true
    }

    /**
     * Returns false when there is no pending id, no match, or the match is already the current
     * page's selected subtab.
     */
    fun selectPendingSubtab(): Boolean {
        if (pendingSubtabId == 0L) return false
        val subtabList = baseViewModel.getMenus().getOrNull(baseViewModel.mainTabPosition)?.subtabList ?: return false
        val position = subtabList.indexOfFirst { it.id == pendingSubtabId }
        pendingSubtabId = 0L
        if (position < 0) return false
        val currentPage = binding?.homePager?.currentObject as? HomeSubTabFragment
        if (currentPage != null && position == currentPage.viewModel.selectedPosition) return false
        val viewBinding = binding ?: return false
        // Deferred to a later main-thread message. The current page is read again at that point,
        // so nothing happens if it is no longer a HomeSubTabFragment. A true result means the
        // request was posted, not that it was done.
        Handler(Looper.getMainLooper()).post {
            (viewBinding.homePager.currentObject as? HomeSubTabFragment)?.selectSubtab(position)
        }
        return true
    }

    /**
     * Alpha 255 is fully opaque and 51 is 20% opacity. The icon is dimmed whenever show is false.
     */
    fun updateOfferWallTooltip(show: Boolean) {
        binding?.let { currentBinding ->
            currentBinding.toolbar.menu.findItem(R.id.action_offer_wall).icon?.alpha = if (show) 255 else 51
        }
        // A bubble is built only when showing is requested and the tooltipOfferWall flag is
        // enabled. Otherwise any existing bubble is removed without marking it as seen.
        if (show && baseViewModel.layoutRepository.isEnabled("tooltipOfferWall")) {
            BubbleTextView(requireContext()).apply {
                anchorGravity = 1
                // 40dp converted to pixels, so a density of 2.0 gives an 80px downward shift.
                val offset = screenDensity() * 40.0f
                translationX = 0.0f
                translationY = offset
                postInvalidate()
                setText("Get your free Ink!")
                // Tapping the bubble removes it, clears the reference and stores the preference as
                // false, just like removeTooltip(true).
                setOnDebounceClickListener(View.OnClickListener {
                    binding?.let { currentBinding -> currentBinding.root.removeView(tooltipView) }
                    this@HomeFragment.tooltipView = null
                    (baseViewModel.layoutRepository.preferences as ThemePreferences).putBoolean("tooltipOfferWall", false)
                })
                this@HomeFragment.tooltipView = this
                binding?.let { currentBinding ->
                    val root = currentBinding.root
                    root.addView(this)
                    // Positioning is left to AnchorLayoutListener, which gets the root and the
                    // bubble. It is registered only while the tree observer is alive.
                    if (root.viewTreeObserver.isAlive) {
                        root.viewTreeObserver.addOnGlobalLayoutListener(AnchorLayoutListener(root, this))
                    }
                }
            }
        } else {
            removeTooltip(false)
        }
    }

    // ── Analytics helpers ──

    /** Returns the description of the current pager page, or empty. */
    fun getCurrentTabName(): String {
        // Empty when there is no binding or the current page is not a HomeSubTabFragment.
        val navigationCurrentObject = binding?.homePager?.currentObject as? HomeSubTabFragment
        return navigationCurrentObject?.description ?: ""
    }

    /** Returns the lowercased text of the tab at [index] (or selected), or empty. */
    fun getTabName(index: Int?): String {
        val menuLayout = binding?.menuLayout ?: return ""
        // A null index means the selected tab. Lowercasing with Locale.US keeps names independent
        // of the device locale, so "Comics" becomes "comics".
        val tabListTabAtIndex = menuLayout.getTabAt(index ?: menuLayout.selectedTabPosition)
        return tabListTabAtIndex?.text?.toString()?.lowercase(Locale.US) ?: ""
    }

    /** Sends a click event; layer1 names the menu screen currently shown. */
    fun sendMenuEvent(layer2: String, layer3: String, layer4: String, position: Int?) {
        // With no back stack entry, or an unlisted destination, layer1 falls back to
        // "unknown_menu".
        val currentNavDestinationId = findNavController().currentBackStackEntry?.destination?.id
        val layer1 = when (currentNavDestinationId) {
            NavigationR.id.homeScreen -> "home_menu"
            NavigationR.id.communityHomeScreen -> "community_menu"
            NavigationR.id.libraryScreen -> "library_menu"
            NavigationR.id.inboxScreen -> "inbox_menu"
            NavigationR.id.moreScreen -> "more_menu"
            else -> "unknown_menu"
        }

        // ordNum is 1-based, so position 0 is sent as 1 and a null position stays null.
        trackClick(
            layer2,
            layer3,
            layer4,
            click = TiaraClickData(layer1 = layer1, ordNum = position?.plus(1))
        )
    }

    /** Tracks a click with the selected tab name and the current page description. */
    fun trackEvent(layer4: String) = sendMenuEvent(getTabName(null), getCurrentTabName(), layer4, null)

    /**
     * Both values are recomputed from the current binding on every read.
     */
    val label: String get() = getTabName(null)
    val description: String get() = getCurrentTabName()
}
