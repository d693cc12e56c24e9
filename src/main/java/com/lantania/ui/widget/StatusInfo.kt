/*
 * Describes what a status screen shows as resource ids, with 0 where nothing is set, plus the
 * showImageBackground and isTextButton flags and optional messageArgs. The companion holds
 * ready-made presets.
 */
package com.lantania.ui.widget

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources18.ColorResources
import app.resources18.DrawableIds
import app.resources18.StringResources

data class StatusInfo(
    @DrawableRes val image: Int = 0,
    @ColorRes val imageTint: Int = 0,
    @StringRes val title: Int = 0,
    @StringRes val message: Int = 0,
    @StringRes val button: Int = 0,
    val showImageBackground: Boolean = true,
    val messageArgs: List<Any>? = null,
    val isTextButton: Boolean = false
) {
    override fun toString(): String =
        "Status(image=$image, imageTint=$imageTint, title=$title, message=$message, button=$button, " +
            "showImageBackground=$showImageBackground, messageArgs=$messageArgs, isTextButton=$isTextButton)"

    companion object {
        /**
         * EMPTY, BLANK, NONE and DEFAULT all use only defaults, so data-class equality treats them
         * as equal; only identity tells them apart.
         */
        val EMPTY = StatusInfo()
        val BLANK = StatusInfo()
        val NONE = StatusInfo()
        /** The plain status a list returns to once its content shows (the episode pages, TaskCoroutine). */
        val DEFAULT = StatusInfo()
        /**
         * LOADING and NO_RESULTS set only a title.
         */
        val LOADING = StatusInfo(title = StringResources.loading)
        val NO_RESULTS = StatusInfo(title = StringResources.status_no_results_title)
        /**
         * The bookmark presets tint their image with base60 and turn the image background off.
         */
        val PRIVATE_BOOKMARK = StatusInfo(
            image = DrawableIds.ico_bigbookmarkprivate,
            imageTint = ColorResources.base60,
            title = StringResources.status_private_bookmark_title,
            showImageBackground = false
        )
        val NO_BOOKMARKS = StatusInfo(
            image = DrawableIds.bg_no_bookmarks,
            imageTint = ColorResources.base60,
            title = StringResources.status_no_bookmarks_title,
            showImageBackground = false
        )
    }
}
