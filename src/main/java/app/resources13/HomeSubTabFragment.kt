/*
 * Shows a set of sub-tabs in a ViewPager2 with a linked TabLayout. The list of Subtab items, the
 * menu title, the menu position and the menu group are read from the fragment arguments in
 * onCreate. initView then builds the pager adapter, registers SubTabSelectedListener for both page
 * changes and tab selections, and restores the selected page from the view model, which keeps it
 * in its SavedStateHandle. A savedSubTabPosition set from outside before initView overrides that
 * restored position once. The analytics label is the lowercased menu title, and the description
 * comes from whichever child fragment is currently shown.
 */
package app.resources13

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics2.AnalyticsEventSource
import com.google.android.material.tabs.TabLayoutMediator
import com.lantania.extensions.findCurrentFragment
import com.lantania.model.MenuGroup
import com.lantania.model.layout.Subtab
import common.R
import compat.getParcelableArrayListCompat
import compat.getSerializableCompat
import ui.layout.TabPagerBinding
import java.util.Locale

class HomeSubTabFragment :
    HiltBaseSimpleFragment<TabPagerBinding>(), AnalyticsEventSource {

    val viewModel: HomeSubTabViewModel by viewModels()
    private val pageChangeListener = SubTabSelectedListener(this)
    var ready = true

    private var menuPosition: Int? = null
    private var menuTitleText: String? = null
    private var subtabList: ArrayList<Subtab>? = null
    private var menuGroup: MenuGroup? = null
    var savedSubTabPosition :Int? = null
    companion object {
        const val KEY = "subtab_list"
        const val KEY_POSITION = "menu_position"
        const val KEY_TITLE = "menu_title_text"

    }



    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): TabPagerBinding =
        TabPagerBinding.inflate(inflater, container, false)

    override fun initView(binding: TabPagerBinding, savedInstanceState: Bundle?) {
        with(binding) {
            if(resources.getBoolean(R.bool.isTablet)) {
                headerView.visibility = View.VISIBLE
                footerView.visibility = View.VISIBLE
            }

            // A pending position is written to both the saved state and the view model, then
            // cleared, so a later initView uses the view model's value instead.
            savedSubTabPosition?.let {
                viewModel.savedStateHandle["saved_state_sub_tab_position"] = it
                viewModel.selectedPosition = it
                savedSubTabPosition = null
            }
            subtabList?.let { list ->
                this@HomeSubTabFragment.binding?.run {
                    // An empty list leaves the pager without an adapter and leaves the tabs
                    // untouched.
                    list.takeIf { it.isNotEmpty() }?.let {
                        with(viewPager) {
                            pageChangeListener.apply { subtabs = list }
                            adapter = SubtabPagerAdapter(list, menuTitleText, menuPosition, menuGroup, this@HomeSubTabFragment)
                            // Unregistering first keeps the listener from being registered twice
                            // when initView runs again.
                            unregisterOnPageChangeCallback(pageChangeListener)
                            registerOnPageChangeCallback(pageChangeListener)
                            // Turn off overscroll on the pager's inner list view
                            getChildAt(0)?.apply { overScrollMode = View.OVER_SCROLL_NEVER }

                            // Keep one page on each side of the current one loaded
                            offscreenPageLimit = 1

                            with(tabLayout) {
                                // Existing tabs and listeners are cleared before the mediator
                                // re-creates the tabs from the list.
                                removeAllTabs()
                                clearOnTabSelectedListeners()
                                overScrollMode = View.OVER_SCROLL_NEVER
                            }
                            // Selects the saved page without smooth scrolling, before the mediator
                            // is attached.
                            setCurrentItem(viewModel.selectedPosition, false)
                            TabLayoutMediator(tabLayout, viewPager, SubtabTabsAdapter(list)).attach()
                            tabLayout.addOnTabSelectedListener(pageChangeListener)
                            ready = true
                        }
                    }
                }
            }

        }
    }


    override fun getLabel(): String =
        menuTitleText?.lowercase(Locale.US) ?: ""

    override fun getDescription(): String =
        (binding?.viewPager?.findCurrentFragment(childFragmentManager) as? AnalyticsEventSource)?.description.orEmpty()

    /** Shows the sub-tab at [position] (HomeFragment's pending sub-tab). */
    fun selectSubtab(position: Int) {
        binding?.viewPager?.setCurrentItem(position, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let{
            // getInt gives 0 when the position key is absent, so menuPosition is never null once
            // arguments exist.
            menuPosition = it.getInt(KEY_POSITION)
            menuTitleText = it.getString(KEY_TITLE)
            subtabList = it.getParcelableArrayListCompat(KEY, Subtab::class.java)
            menuGroup = it.getSerializableCompat("menu_group", MenuGroup::class.java)
        }

    }
}
