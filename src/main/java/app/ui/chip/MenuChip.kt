/*
 * Builds a selectable menu chip: a ConstraintLayout that inflates a row with an icon, a text, a
 * divider and an open arrow, then styles them by ChipType. The constructor looks up each required
 * child and reads styled attributes. It then applies the constructor's type, icon and title, which
 * replace whatever the attributes set. Clicking the inflated row toggles the selected state and
 * reports it through checkedChangeListener, while setChecked drives the activated state, so the
 * two states move separately. The drawable setIcon also decides the text's start margin and the
 * divider's visibility from whether an icon is shown.
 */
package app.ui.chip

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.chip.ViewMenuChipBinding as EpisodeDescriptionBinding
import com.lantania.model.layout.sheet.ChipType
import app.resources18.ColorResources
import app.resources18.DimenRes
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import app.resources18.StyleableRes
import app.resources18.ViewIds
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.ui.widget.ListenerMarker
import com.lantania.ui.widget.SettingsMarker
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as f_2
import theme.resolveColorStateList
import util.AppServiceLocator

class MenuChip(
  context: Context,
  @IdRes id: Int,
  chipType: ChipType,
  @StringRes titleRes: Int?,
  title: String?,
  @DrawableRes iconRes: Int?,
) : ConstraintLayout(context, null, 0), SettingsMarker {
  /**
   * Holds the inflated root and its four children, which are cast back to their concrete types
   * wherever they are used.
   */
  private val binding: EpisodeDescriptionBinding
  /**
   * Read by the drawable setIcon to decide divider visibility. It starts false, is loaded from the
   * attributes, and is set back to false at the end of init.
   */
  private var showDivider: Boolean = false

  /**
   * Receives the new isSelected value after each click on the inflated row. When it is null,
   * clicks still toggle selection but no one is told.
   */
  var checkedChangeListener: ListenerMarker? = null

  init {
    // Inflated with attachToRoot false and added by hand, so root is the inflated layout itself,
    // which the binding constructor requires to be a ConstraintLayout.
    val root = LayoutInflater.from(context).inflate(LayoutIds.view_menu_chip, this, false)
    addView(root)
    // Each required child is looked up by id; a missing one throws NullPointerException naming the
    // resource, so construction fails right away.
    fun missingView(viewId: Int) =
      NullPointerException("Missing required view with ID: " + root.resources.getResourceName(viewId))
    val divider = ViewBindings.findChildViewById<View>(root, ViewIds.divider) as View? ?: throw missingView(ViewIds.divider)
    val icoOpen = ViewBindings.findChildViewById<View>(root, ViewIds.ico_open) as AppCompatImageView? ?: throw missingView(ViewIds.ico_open)
    val icon = ViewBindings.findChildViewById<View>(root, ViewIds.icon) as AppCompatImageView? ?: throw missingView(ViewIds.icon)
    val text = ViewBindings.findChildViewById<View>(root, ViewIds.text) as AppCompatTextView? ?: throw missingView(ViewIds.text)
    binding = EpisodeDescriptionBinding(root as ConstraintLayout, divider, icoOpen, icon, text)

    val defaultType = ChipType.NORMAL
    // With a null AttributeSet the values come from the context theme, and each getter falls back
    // to its default when the attribute is absent.
    val a = context.obtainStyledAttributes(null, StyleableRes.MenuChip)
    setIcon(a.getDrawable(StyleableRes.MenuChip_android_src))
    text.text = a.getString(StyleableRes.MenuChip_android_text)
    showDivider = a.getBoolean(StyleableRes.MenuChip_showDivider, false)
    // The TypedArray must be recycled after its last read and must not be read again afterwards.
    a.recycle()

    divider.visibility = if (showDivider) View.VISIBLE else View.GONE
    // The listener sits on the inflated root rather than on this view. It flips isSelected and
    // then passes the new value on.
    root.setOnDebounceClickListener {
      isSelected = !isSelected
      checkedChangeListener?.onCheckedChanged(this, isSelected)
    }

    alpha = 0.9f
    this.id = id
    // Applied after the attribute values, so the constructor's type, icon and title replace them;
    // a null iconRes removes any icon the attributes set.
    setChipType(chipType)
    setIcon(iconRes)
    // title takes precedence over titleRes; when both are null, construction fails with
    // IllegalArgumentException.
    setText(title ?: titleRes?.let {
      context.getString(it)
    } ?: throw IllegalArgumentException("Must provide title or titleRes"))
    this.showDivider = false
  }

  private fun setChipType(chipType: ChipType) {
    setType(chipType)
  }

  private fun setIcon(@DrawableRes res: Int?) {
    setIcon(res?.let { context.getDrawable(it) })
  }

  /**
   * Each type sets the root background and the tint of text, icon and open arrow. NORMAL and
   * GREYSCALE use selector color lists, so their colors follow the view state. ALWAYS_ON resolves
   * quince for both the state_empty and the not-state_empty entries, so its color never changes
   * with state.
   */
  private fun setType(type: ChipType) {
    when (type) {
      ChipType.NORMAL -> {
        with(binding) {
          (root as ConstraintLayout).setBackgroundResource(DrawableIds.bg_chip)
          (text as AppCompatTextView).setTextColor(
            resolveColorStateList(context, ColorResources.checkable_chip_content_selector)
          )
          (icon as AppCompatImageView).imageTintList =
            resolveColorStateList(context, ColorResources.checkable_chip_content_selector)
          (icoOpen as AppCompatImageView).imageTintList =
            resolveColorStateList(context, ColorResources.checkable_chip_content_selector)
        }
      }

      ChipType.ALWAYS_ON -> {
        val contentColor = AppServiceLocator.createColorStateList(
          intArrayOf(-android.R.attr.state_empty) to context.getColor(ColorResources.quince),
          intArrayOf(android.R.attr.state_empty) to context.getColor(ColorResources.quince),
        )
        with(binding) {
          (root as ConstraintLayout).setBackgroundResource(DrawableIds.bg_chip_quince)
          (text as AppCompatTextView).setTextColor(context.getColor(ColorResources.quince))
          (icon as AppCompatImageView).imageTintList = contentColor
          (icoOpen as AppCompatImageView).imageTintList = contentColor
        }
      }

      ChipType.GREYSCALE -> {
        with(binding) {
          (root as ConstraintLayout).setBackgroundResource(DrawableIds.bg_chip_greyscale)
          (text as AppCompatTextView).setTextColor(
            resolveColorStateList(context, ColorResources.checkable_chip_greyscale_content_selector)
          )
          (icon as AppCompatImageView).imageTintList =
            resolveColorStateList(context, ColorResources.checkable_chip_greyscale_content_selector)
          (icoOpen as AppCompatImageView).imageTintList =
            resolveColorStateList(context, ColorResources.checkable_chip_greyscale_content_selector)
        }
      }
    }
  }

  /**
   * Sets activated, not selected, so a programmatic check is kept apart from the click-driven
   * selected state.
   */
  override fun setChecked(checked: Boolean) {
    isActivated = checked
  }

  override fun setOnCheckedChangeListener(listener: ListenerMarker?) {
    checkedChangeListener = listener
  }

  fun setText(@StringRes res: Int) {
    setText(context.getString(res))
  }

  fun setText(text: String) {
    (binding.text as AppCompatTextView).text = text
  }

  /**
   * A null drawable hides the icon and gives the text the horizontal-padding start margin. A
   * non-null drawable shows the icon, and when showDivider is false the text margin becomes the
   * icon end padding. The divider is shown only when showDivider is true and an icon is visible.
   * Margins are changed in place on the existing layout params.
   */
  private fun setIcon(dr: Drawable?) {
    val icon = binding.icon as AppCompatImageView
    val text = binding.text as AppCompatTextView
    icon.visibility = if (dr != null) View.VISIBLE else View.GONE
    if (icon.visibility == View.VISIBLE) {
      icon.setImageDrawable(dr)
    } else {
      val lp = text.layoutParams as f_2
      lp.marginStart = resources.getDimensionPixelSize(DimenRes.default_chip_horizontal_padding)
    }

    (binding.divider as View).visibility =
            if ((showDivider && icon.visibility == View.VISIBLE)) View.VISIBLE else View.GONE
    if (!showDivider && icon.visibility == View.VISIBLE) {
      val lp = text.layoutParams as f_2
      lp.marginStart = resources.getDimensionPixelSize(DimenRes.default_chip_icon_end_padding)
    }
  }
}
