package com.lantania.model.app

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One reason a reader may give when reporting an episode or a comment: its type key and the text
 * shown for it.
 */
@Parcelize
data class Report(
    val type: String,
    val description: String
) : Parcelable
