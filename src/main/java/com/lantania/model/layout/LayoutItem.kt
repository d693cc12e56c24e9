/*
 * Describes one layout section: its order, texts, display and response types and flags, with its
 * payload kept in content. hasHelpInfo is derived from the two optional help-note fields.
 */
package com.lantania.model.layout

data class LayoutItem(
    val id: Long,
    val order: Int,
    val title: String,
    val blurb: String,
    val xref: String?,
    val vueType: VueType,
    val responseType: ResponseType,
    val bookCoverType: BookCoverType,
    val hasMore: Boolean,
    val showGenre: Boolean,
    val showSubTitle: Boolean,
    val reloadable: Boolean,
    val hasShow: Boolean,
    val hasSortBy: Boolean,
    val helpNoteTitle: String? = null,
    val helpNoteDescription: String? = null,
    val hasGenre: Boolean = false,
    val hasBg: Boolean = false,
    val content: LayoutContent
) : HomeLayout {

    /**
     * True only when both the help-note title and the description hold non-blank text. A null,
     * empty or whitespace-only value in either field makes it false.
     */
    val hasHelpInfo
        inline get() = !helpNoteTitle.isNullOrBlank() && !helpNoteDescription.isNullOrBlank()

}
