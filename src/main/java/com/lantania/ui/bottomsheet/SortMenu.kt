/*
 * Holds one sort option for a menu: its Sort value, a title string resource and an optional
 * drawable icon, made parcelable through Parcelize.
 */
package com.lantania.ui.bottomsheet

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lantania.data.Sort
import kotlinx.parcelize.Parcelize

@Parcelize
data class SortMenu(
    val sort: Sort,
    @StringRes val titleResId: Int,
    @DrawableRes val iconResId: Int? = null
) : Parcelable
