/*
 * Parcelable value that pairs an action id with an optional navigation code.
 */
package com.lantania.ui.starterpack

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StarterPackBackState(
    val actionId: Int,
    val navCode: Int?
) : Parcelable
