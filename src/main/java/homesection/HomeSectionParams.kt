package homesection

import com.lantania.data.repository.layout.HomeSectionTypeRepository
import tab.params.SubtabParams
import tab.params.SubtabTabletParams

/**
 * The home sub-tab's section loads over one repository; [kind] selects which one runs:
 * 0 loads the sub-tab's section list (SubtabParams, forced when forceLoad is set),
 * 1 loads the sub-tab's layout source list (SubtabTabletParams).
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
                repository.getHomeSectionTypeList(params.subtabId, params.forceLoad)
            }
            else -> repository.getLayoutSourceList((params as SubtabTabletParams).subtabId)
        }
    }
}
