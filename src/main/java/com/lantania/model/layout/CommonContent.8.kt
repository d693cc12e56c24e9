package com.lantania.model.layout

import com.lantania.model.zaltanix.FilterOption
import kotlinx.serialization.Serializable
import paging.ListItem

@Serializable
public sealed class CommonContent : ListItem() {

    /**
     * Every field has a default, so decoding succeeds when keys are missing; absent lists stay
     * null and hasOperation stays false.
     */
    @Serializable
    public data class FilterOptionContainer(
        val categoryTypeList: List<FilterOption>? = null,
        val dailyTypeList: List<FilterOption>? = null,
        val genreTypeList: List<FilterOption>? = null,
        val bmTypeList: List<FilterOption>? = null,
        val sortOptionList: List<FilterOption>? = null,
        val hasOperation: Boolean = false,
        val selectedSortOption: FilterOption? = null,
        val selectedGenre: FilterOption? = null,
        val selectedBm: FilterOption? = null,
    )

}
