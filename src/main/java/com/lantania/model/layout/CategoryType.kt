/*
 * Maps category strings to six constants, each flagged as comic or novel, and groups them into
 * comic-and-novel pairs of the same tier.
 */
package com.lantania.model.layout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CategoryType(val value: String, val isComic: Boolean) : Parcelable {
    COMIC(value = "COMIC", isComic = true),
    NOVEL(value = "NOVEL", isComic = false),
    MATURE_COMIC(value = "MATURE_COMIC", isComic = true),
    MATURE_NOVEL(value = "MATURE_NOVEL", isComic = false),
    COMMUNITY_COMIC(value = "COMMUNITY_COMIC", isComic = true),
    COMMUNITY_NOVEL(value = "COMMUNITY_NOVEL", isComic = false);

    /**
     * get matches value exactly and case-sensitively, so null or an unmatched string such as
     * "comic" yields COMIC; getCategoryTypeList returns the same two-member pair, comic first, for
     * either member.
     */
    companion object {
        /**
         * Get proper CategoryType matching with value
         *
         * @return [CategoryType] default: [COMIC]
         * */
        operator fun get(value: String?) = entries.firstOrNull { it.value == value } ?: COMIC

        /**
         * get CategoryType Pair with given CategoryType
         * */

        fun getCategoryTypeList(categoryType: CategoryType) = when (categoryType) {
            COMIC, NOVEL -> listOf(COMIC, NOVEL)
            MATURE_COMIC, MATURE_NOVEL -> listOf(MATURE_COMIC, MATURE_NOVEL)
            // The case lists the novel first, but the result keeps the comic-first order of the
            // other pairs.
            COMMUNITY_NOVEL, COMMUNITY_COMIC -> listOf(COMMUNITY_COMIC, COMMUNITY_NOVEL)
        }
    }
}
