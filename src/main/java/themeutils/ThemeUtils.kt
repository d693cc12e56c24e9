package themeutils

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources

/** The colour state list of a resource, selectors included, on every API level. */
fun Context.getColorStateListCompat(@ColorRes id: Int): ColorStateList? = AppCompatResources.getColorStateList(this, id)
