/*
 * Supplies the home sub-tab pager with one fragment per Subtab, created on demand by
 * FragmentStateAdapter under the host fragment's child manager and view lifecycle. The adapter
 * must be built while the host has a view, since viewLifecycleOwner is read in the constructor.
 * Each page gets its setup as a Bundle: listing pages receive category, genre and landing data
 * plus a category-filter flag, other pages only the shared identity keys.
 */
package app.resources13

import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import kotlin.Pair as KeyValuePair
import com.lantania.model.MenuGroup
import com.lantania.model.layout.Subtab
import androidx.viewpager2.adapter.FragmentStateAdapter as BaseFragmentAdapter
import app.resources13.SubTabLandingFragment as ListingFragment

class SubtabPagerAdapter(
    private val subtabs: ArrayList<Subtab>,
    private val menuTitle: String?,
    private val startPosition: Int?,
    private val menuGroup: MenuGroup?,
    fragment: HomeSubTabFragment
) : BaseFragmentAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
    /**
     * An unlabelled host fragment passes an empty section to every page.
     */
    private val section = fragment.label ?: ""

    override fun getItemCount() = subtabs.size

    override fun createFragment(position: Int): Fragment {
        val subtab = subtabs[position]
        // True only when the pager starts at 0 and this is page 0; a null startPosition or any
        // later page gives false.
        val isOpenFirstLanding = startPosition == 0 && position == 0
        // Only the subtab type with ordinal 1 opens the filterable listing; every other type opens a section.
        when (subtab.type.ordinal) {
            1 -> {
                return ListingFragment().apply {
                    // show_category_filter is false only for exactly one category type; a null
                    // list gives null != 1, which is true.
                    arguments = bundleOf(
                            KeyValuePair("subtab_id", subtab.id),
                            KeyValuePair("subtab_title", subtab.title),
                            KeyValuePair("static_landing_type", subtab.landingType),
                            KeyValuePair("saved_state_category_type", subtab.category),
                            KeyValuePair("saved_state_category_type_list", subtab.categoryTypeList),
                            KeyValuePair("saved_state_genre_type_key", subtab.genreType),
                            KeyValuePair("show_category_filter", subtab.categoryTypeList?.size != 1),
                            KeyValuePair("common_section", this@SubtabPagerAdapter.section),
                            KeyValuePair("menu_title_text", menuTitle),
                            KeyValuePair("performance_trace_required", isOpenFirstLanding),
                            KeyValuePair("saved_state_menu_group_key", menuGroup)
                        )
                }
            }

            else -> {
                // Section pages receive no category, genre or landing keys.
                return SectionFragment().apply {
                    arguments = bundleOf(
                        KeyValuePair("subtab_id", subtab.id),
                        KeyValuePair("subtab_title", subtab.title),
                        KeyValuePair("common_section", this@SubtabPagerAdapter.section),
                        KeyValuePair("performance_trace_required", isOpenFirstLanding),
                        KeyValuePair("saved_state_menu_group_key", menuGroup)
                    )
                }
            }
        }
    }
}
