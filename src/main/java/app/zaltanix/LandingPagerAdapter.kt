/*
 * Supplies ViewPager2 with one ZaltaNixFragment per page. Each page gets a Bundle that fixes its
 * category, genre and daily filter keys for its position. The page count comes from the
 * constructor, and the keys for each page are read from the filter option lists by page index, so
 * any list that is present needs an entry at every index the pager shows.
 */
package app.zaltanix

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantania.model.layout.CategoryType
import com.lantania.model.layout.CommonContent
import com.lantania.model.layout.LandingType
import com.lantania.ui.zaltanix.ZaltaNixParentFragment

class LandingPagerAdapter(
  private val itemCount: Int,
  private val categoryType: CategoryType,
  private val categoryTypeList: List<CategoryType>,
  private val landingType: LandingType,
  private val rankingTypeKey: String?,
  private val genreTypeKey: String?,
  private val sortOptionKey: String?,
  private val bmTypeKey: String?,
  private val filterOptions: CommonContent.FilterOptionContainer?,
  fragment: ZaltaNixParentFragment
) : FragmentStateAdapter(fragment) {

  override fun getItemCount() = itemCount

  override fun createFragment(position: Int): Fragment {
    // These landing types take the category of the page from the filter option at its position
    val categoryTypeKeyValue = when (landingType) {
      LandingType.COMPLETED, LandingType.NEW_RELEASE, LandingType.FREE_TO_READ -> {
        // A missing list, entry or key falls back to the adapter's categoryType. A key that is not
        // a CategoryType constant makes valueOf throw.
        filterOptions?.categoryTypeList?.get(position)?.key?.let { CategoryType.valueOf(it) }
          ?: categoryType
      }
      else -> {
        categoryType
      }
    }
    val genreTypeValue = when (landingType) {
      // For these types the passed genre key applies only while the page keeps the adapter's own
      // category. For example, a COMPLETED page whose filter option picks a different category
      // gets a null genre.
      LandingType.COMPLETED, LandingType.SUBTAB_RANKING, LandingType.RANKING ->
        if (categoryTypeKeyValue == categoryType) genreTypeKey else null
      LandingType.ENTIRE_GENRE -> filterOptions?.genreTypeList?.get(position)?.key
      else -> genreTypeKey
    }
    // A missing daily list, entry or key gives an empty string, not null.
    val dailyKeyValue = filterOptions?.dailyTypeList?.get(position)?.key.orEmpty()
    return ZaltaNixFragment().apply {
      arguments = bundleOf(
        Pair("position", position),
        Pair("landing_type", this@LandingPagerAdapter.landingType),
        Pair("saved_state_category_type", categoryTypeKeyValue),
        Pair("saved_state_category_type_list", categoryTypeList),
        Pair("saved_state_genre_type_key", genreTypeValue),
        Pair("saved_state_bm_type_key", bmTypeKey),
        Pair("saved_state_sort_option_key", sortOptionKey),
        Pair("saved_state_ranking_type_key", rankingTypeKey),
        Pair("saved_state_daily_type_key", dailyKeyValue)
      )
    }
  }
}
