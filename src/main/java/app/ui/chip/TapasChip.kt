package app.ui.chip

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip

/** The app's chip (the series detail's genre and tag chips): a material Chip of a given height. */
class TapasChip(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : Chip(context, attrs, defStyleAttr) {

    /** Makes the chip this tall: its minimum height, so the chip background fills the view. */
    fun applyHeight(height: Int) {
        chipMinHeight = height.toFloat()
    }
}
