/*
 * A Material Chip whose text color and font follow its checked state.
 */
package app.ui.chip

import android.content.Context
import android.util.AttributeSet
import app.resources18.AttrRes
import app.resources18.FontIds
import com.google.android.material.chip.Chip
import font.TypefaceLoader
import util.AppServiceLocator

class StyledChip(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : Chip(context, attrs, defStyleAttr) {

  /**
   * updateStyle runs after super so that it reads the new isChecked. Checked gives colorSurface
   * text in semibold, and unchecked gives textColorSecondary text in regular.
   */
  override fun setChecked(checked: Boolean) {
    super.setChecked(checked)
    updateStyle()
  }

  fun updateStyle() {
    val context = context
    setTextColor(
      AppServiceLocator.resolveColor(
        context,
        if (isChecked) AttrRes.colorSurface else android.R.attr.textColorSecondary,
      )
    )
    setTypeface(
      TypefaceLoader.load(context, if (isChecked) FontIds.opensans_semibold else FontIds.opensans_regular)
    )
  }
}
