/*
 * A ConstraintLayout row that inflates view_menu_row as its only child and binds the badge, icon
 * and title views, throwing if any expected view is missing. In init, the XML attributes
 * android:src and android:text set the icon and title. The secondary constructor instead sets
 * height, title, icon and badge from resource ids; it runs after init, so its values win. The
 * badge property maps a three-value state to the badge icon's visibility, and two setters recolor
 * the title and tint the icon from color resources.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import bindings.ViewMenuRowBinding as PasswordConfirmBinding
import com.lantania.ui.widget.ToggleState as BadgeStatus
import com.lantania.ui.widget.ToggleState.DISABLE
import com.lantania.ui.widget.ToggleState.OFF
import com.lantania.ui.widget.ToggleState.ON
import app.resources18.LayoutIds
import app.resources18.StyleableRes
import uiresources.ViewIds

class MenuRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * Inflating against this parent without attaching lets the child's XML layout params be
     * resolved before also(::addView) adds it.
     */
    private val binding: PasswordConfirmBinding =
        LayoutInflater.from(context).inflate(LayoutIds.view_menu_row, this, false).also(::addView)
            .let { view ->
                // Look up the row's child views, failing on the first one that is missing
                var missingId = ViewIds.badge_icon
                val badgeIcon = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatImageView?
                if (badgeIcon != null) {
                    missingId = ViewIds.guide_start
                    // guide_start and text_description are only checked for presence; the binding
                    // is built from the root, badge icon, icon image and title.
                    if (ViewBindings.findChildViewById<View>(view, missingId) as Guideline? != null) {
                        missingId = ViewIds.img_icon
                        val iconImage = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatImageView?
                        if (iconImage != null) {
                            missingId = ViewIds.text_description
                            if (ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView? != null) {
                                missingId = ViewIds.text_title
                                val titleText = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?
                                if (titleText != null) {
                                    return@let PasswordConfirmBinding(
                                        view as ConstraintLayout, badgeIcon, iconImage, titleText
                                    )
                                }
                            }
                        }
                    }
                }
                // missingId holds the last id tried, so the message names the first view that was
                // not found.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

    /**
     * Starts as OFF without running the setter, so the badge icon keeps the visibility from the
     * inflated layout until badge is first assigned.
     */
    var badge: BadgeStatus = OFF
        set(newBadge) {
            val badgeIcon = binding.badgeIcon
            when (newBadge) {
                ON -> badgeIcon.visibility = View.VISIBLE
                // INVISIBLE hides the badge but keeps its space in the layout, while DISABLE's
                // GONE removes it from layout.
                OFF -> badgeIcon.visibility = View.INVISIBLE
                DISABLE -> badgeIcon.visibility = View.GONE
            }
            field = newBadge
        }

    init {
        context.obtainStyledAttributes(attrs, StyleableRes.MenuRow)
            .run {
                val srcId = getResourceId(StyleableRes.MenuRow_android_src, 0)
                val titleId = getResourceId(StyleableRes.MenuRow_android_text, 0)

                with(binding) {
                    // A missing android:src reads as 0 and hides the icon entirely; a row with
                    // only android:text shows just the title.
                    iconImage.visibility = if (srcId == 0) View.GONE else View.VISIBLE

                    if (iconImage.visibility == View.VISIBLE) {
                        iconImage.setImageResource(srcId)
                    }
                    if (titleId != 0) {
                        titleText.setText(titleId)
                    }
                }
                recycle()
            }
    }

    /**
     * A row built in code (app.parcel.MenuBottomSheet): its height from a dimension resource, the
     * title and icon from resource ids (no icon for 0), and the given badge.
     */
    constructor(
        context: Context,
        @DimenRes height: Int,
        @StringRes textRes: Int,
        @DrawableRes drawableRes: Int,
        badgeState: BadgeStatus
    ) : this(context) {
        // Runs after init, so these values replace whatever the styled attributes set; for
        // example, drawableRes 0 hides the icon even if init showed one. Width is MATCH_PARENT and
        // height is the dimension converted to pixels.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(height)
        )
        binding.titleText.setText(textRes)
        binding.iconImage.visibility = if (drawableRes == 0) View.GONE else View.VISIBLE
        if (drawableRes != 0) {
            binding.iconImage.setImageResource(drawableRes)
        }
        badge = badgeState
    }

    fun setTitleTextColor(@ColorRes resId: Int) {
        // The argument is a color resource id, resolved through the context, not a raw ARGB value.
        binding.titleText.setTextColor(context.getColor(resId))
    }

    fun setIconTint(@ColorRes resId: Int) {
        // setColorFilter with a single color uses the default SRC_ATOP mode, tinting the icon's
        // opaque pixels.
        binding.iconImage.setColorFilter(context.getColor(resId))
    }
}
