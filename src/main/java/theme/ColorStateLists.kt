package theme

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources

/** The colour state list resource [id], resolved against [context]'s theme. */
fun resolveColorStateList(context: Context, @ColorRes id: Int): ColorStateList? =
    AppCompatResources.getColorStateList(context, id)
