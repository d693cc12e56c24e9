package com.lantania.extensions

import android.content.res.Resources
import android.text.Spanned
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

/**
 * The string [id] formatted with [formatArgs] and read as HTML (bold, links and line breaks of the
 * string resource become spans).
 */
fun Resources.getHtmlSpannedString(@StringRes id: Int, vararg formatArgs: Any?): Spanned =
    HtmlCompat.fromHtml(getString(id, *formatArgs), HtmlCompat.FROM_HTML_MODE_LEGACY)
