package toggle

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** A filter with two sides (comics or novels, free or premium): the side that is on shows in bold. */
class FilterToggleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    enum class Position { LEFT, RIGHT, NONE }

    private val left = TextView(context).apply { setPadding(24, 12, 24, 12) }
    private val right = TextView(context).apply { setPadding(24, 12, 24, 12) }

    init {
        orientation = HORIZONTAL
        addView(left)
        addView(right)
    }

    fun bind(leftText: CharSequence, rightText: CharSequence, position: Position) {
        left.text = leftText
        right.text = rightText
        left.typeface = if (position == Position.LEFT) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        right.typeface = if (position == Position.RIGHT) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
