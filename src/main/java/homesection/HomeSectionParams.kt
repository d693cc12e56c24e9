package homesection

import com.lantania.data.repository.layout.HomeSectionTypeRepository
import paging.ListItem
import paging.ModelPack
import tab.params.ContentFilter
import tab.params.SubtabParams
import tab.params.SubtabTabletParams

/**
 * The home sub-tab's section loads over one repository; [kind] selects which one runs:
 * 0 loads the sub-tab's section list (SubtabParams, forced when forceLoad is set),
 * 1 loads the sub-tab's layout source list (SubtabTabletParams).
 * Items meant only for the other device type (the params' isTablet) are dropped from the pack.
 * invoke hands back the loaded value, or the exception that the load threw, as a Result.
 */
class HomeSectionParams(
    val repository: HomeSectionTypeRepository,
    val kind: Int
) {

    suspend operator fun invoke(params: Any): Result<Any?> = runCatching {
        when (kind) {
            0 -> {
                params as SubtabParams
                filter(repository.getHomeSectionTypeList(params.subtabId, params.forceLoad), params.isTablet)
            }
            else -> (params as SubtabTabletParams).let { filter(repository.getLayoutSourceList(it.subtabId), it.isTablet) }
        }
    }

    companion object {
        /** The pack without the items meant only for the other device type (also the home's recent-viewed reload, RedeemActions). */
        fun filter(pack: com.lantania.model.ModelPack, isTablet: Boolean) =
            (pack as ModelPack).copy(models = ContentFilter.filterByViewMode(pack.models, isTablet) as List<ListItem>)
    }
}
