package buttons

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import kotlin.math.min

/**
 * Base of the app's floating buttons: a MaterialButton that also reports its collapsed (icon only)
 * size, as Material's extended floating action button does when no collapsed size is set.
 */
open class BaseButton(context: Context, attributeSet: AttributeSet?) : MaterialButton(context, attributeSet) {

    /** Side of the collapsed square: the icon plus the smaller of the start and end paddings on each side. */
    val collapsedSize: Int
        get() = min(paddingStart, paddingEnd) * 2 + iconSize

    /** Padding that centres the icon in the collapsed square. */
    val collapsedPadding: Int
        get() = (collapsedSize - iconSize) / 2
}
