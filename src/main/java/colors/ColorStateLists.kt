package colors

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources

/** The colour state list of a colour resource. */
fun colorStateListOf(context: Context, @ColorRes id: Int): ColorStateList? = AppCompatResources.getColorStateList(context, id)
