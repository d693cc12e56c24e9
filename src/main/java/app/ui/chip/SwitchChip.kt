/*
 * Builds a two-option switch chip: a horizontal LinearLayout that inflates a left and a right
 * checked text view with a divider between them. The constructor finds the required children,
 * reads padding from styled attributes and wires each side's click to setState. It then styles
 * both sides by ChipType and sets their text and start drawables. setState checks one side,
 * unchecks the other and hides the divider, then reports the requested state to listener.
 */
package app.ui.chip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.viewbinding.ViewBindings
import app.resources18.ColorResources
import app.resources18.DimenRes
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import app.resources18.StyleableRes
import app.resources18.ViewIds
import callback.StateCallback
import com.lantania.extensions.setOnDebounceClickListener
import theme.resolveColorStateList
import viewbinding.PasswordConfirmBinding

class SwitchChip(
    context: Context,
    chipType: ChipType,
    selected: Boolean,
    @StringRes leftRes: Int,
    @StringRes rightRes: Int,
    @DrawableRes leftDrawableStartId: Int = 0,
    @DrawableRes rightDrawableStartId: Int = 0,
  ) : LinearLayout(context, null, 0) {
  private val binding: PasswordConfirmBinding

  /**
   * Public but read-only; it is set only inside init and ends up as the selected constructor
   * argument.
   */
  var chipSelected = true
    private set

  /**
   * Invoked with the requested ChipState on every setState call, including when that side was
   * already checked or the state is NEUTRAL.
   */
  var listener: StateCallback? = null

  init {
    // Inflated unattached and then added, so root is the inflated layout, which the binding
    // constructor requires to be a LinearLayout.
    val root = LayoutInflater.from(context).inflate(LayoutIds.view_switch_chip, this, false)
    addView(root)
    // A missing required child throws NullPointerException naming the resource id, so construction
    // fails right away.
    fun missingView(viewId: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(viewId))
    val divider = ViewBindings.findChildViewById<View>(root, ViewIds.divider) as View? ?: throw missingView(ViewIds.divider)
    val left = ViewBindings.findChildViewById<View>(root, ViewIds.left) as AppCompatCheckedTextView? ?: throw missingView(ViewIds.left)
    val right = ViewBindings.findChildViewById<View>(root, ViewIds.right) as AppCompatCheckedTextView? ?: throw missingView(ViewIds.right)
    // 10 identifies this layout within the shared binding class
    binding = PasswordConfirmBinding(root as LinearLayout, divider, left, right, 10)
    chipSelected = true

    val defaultType = ChipType.NORMAL

    val horizontalPadding: Int
    val innerPadding: Int
    run {
      // The attribute text is replaced later by leftRes and rightRes. Both paddings fall back to
      // dimension resources when their attributes are absent.
      val a = context.obtainStyledAttributes(null, StyleableRes.SwitchChip)
      left.text = a.getString(StyleableRes.SwitchChip_leftText)
      right.text = a.getString(StyleableRes.SwitchChip_rightText)
      horizontalPadding = a.getDimensionPixelSize(
        StyleableRes.SwitchChip_paddingHorizontal,
        a.resources.getDimensionPixelSize(DimenRes.default_chip_horizontal_padding)
      )
      innerPadding = a.getDimensionPixelSize(
        StyleableRes.SwitchChip_innerSpacing,
        a.resources.getDimensionPixelSize(DimenRes.spacing_inner_switch_chip)
      )

      alpha = 0.9f

      a.recycle()
    }

    // Padding is mirrored: each side keeps horizontalPadding on its outer edge and innerPadding
    // next to the divider. With 16 and 4 px, for example, left gets start 16 and end 4, and right
    // gets start 4 and end 16.
    left.apply {
      setPaddingRelative(horizontalPadding, 0, innerPadding, 0)
      setOnDebounceClickListener {
        setState(ChipState.LEFT)
      }
    }
    right.apply {
      setPaddingRelative(innerPadding, 0, horizontalPadding, 0)
      setOnDebounceClickListener {
        setState(ChipState.RIGHT)
      }
    }

    // Styling comes before the text and drawables are set. An INFLUX type throws
    // UnsupportedOperationException here, so such a chip cannot be built.
    setChipType(chipType)
    chipSelected = selected
    left.apply {
      setText(leftRes)
      // A drawable id of 0, the default, means no start drawable; the other three drawable slots
      // are always cleared.
      setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawableStartId, 0, 0, 0)
    }
    right.apply {
      setText(rightRes)
      setCompoundDrawablesRelativeWithIntrinsicBounds(rightDrawableStartId, 0, 0, 0)
    }
  }

  private fun setChipType(chipType: ChipType) {
    setType(chipType)
  }

  /**
   * NORMAL uses the content selector for both text color and drawable tint, so colors follow each
   * side's checked state. GREY_SCALE gives the text one fixed color and uses the greyscale
   * selector only for the drawable tint.
   */
  private fun setType(type: ChipType) {
    val context = this.context
    with(binding) {
      when (type) {
        ChipType.NORMAL -> {
          (left as AppCompatCheckedTextView).apply {
            setTextColor(resolveColorStateList(context, ColorResources.checkable_chip_content_selector))
            setBackgroundResource(DrawableIds.bg_switch_chip_left_side)
            compoundDrawableTintList =
                resolveColorStateList(context, ColorResources.checkable_chip_content_selector)
          }
          (right as AppCompatCheckedTextView).apply {
            setTextColor(resolveColorStateList(context, ColorResources.checkable_chip_content_selector))
            setBackgroundResource(DrawableIds.bg_switch_chip_right_side)
            compoundDrawableTintList =
                resolveColorStateList(context, ColorResources.checkable_chip_content_selector)
          }
        }

        ChipType.INFLUX ->
            throw UnsupportedOperationException()

        ChipType.GREY_SCALE -> {
          (left as AppCompatCheckedTextView).apply {
            setTextColor(
                context.getColor(ColorResources.default_chip_background_activated_color)
            )
            setBackgroundResource(DrawableIds.bg_switch_chip_left_side_greyscale)
            compoundDrawableTintList =
                resolveColorStateList(context, ColorResources.checkable_chip_greyscale_content_selector)
          }
          (right as AppCompatCheckedTextView).apply {
            setTextColor(
                context.getColor(ColorResources.default_chip_background_activated_color)
            )
            setBackgroundResource(DrawableIds.bg_switch_chip_right_side_greyscale)
            compoundDrawableTintList =
                resolveColorStateList(context, ColorResources.checkable_chip_greyscale_content_selector)
          }
        }
      }
    }
  }

  /**
   * A side that is already checked is left as it is. Otherwise the other side is unchecked before
   * this one is checked, so after the call exactly the requested side is checked. The divider
   * becomes INVISIBLE rather than GONE, so it keeps its width and the sides do not shift. NEUTRAL
   * changes no view.
   */
  fun setState(state: ChipState) {
    when (state) {
      ChipState.LEFT ->
        if (!(binding.left as AppCompatCheckedTextView).isChecked) {
          (binding.divider as View).visibility = View.INVISIBLE
          (binding.right as AppCompatCheckedTextView).isChecked = false
          (binding.left as AppCompatCheckedTextView).isChecked = true
        }

      ChipState.RIGHT ->
        if (!(binding.right as AppCompatCheckedTextView).isChecked) {
          (binding.divider as View).visibility = View.INVISIBLE
          (binding.left as AppCompatCheckedTextView).isChecked = false
          (binding.right as AppCompatCheckedTextView).isChecked = true
        }

      ChipState.NEUTRAL -> {}
    }
    listener?.invoke(state)
  }
}
