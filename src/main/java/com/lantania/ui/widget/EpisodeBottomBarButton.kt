/*
 * Builds an icon-and-title button from an inflated layout whose icon, title and optional tint can
 * be set from XML attributes or from code. applyViewMode switches the colours between a day and a
 * night palette. Opacity reflects the enabled state and, for the comment button, the activated
 * state as well.
 */
package com.lantania.ui.widget

import android.view.View
import androidx.viewbinding.ViewBindings
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lantania.model.series.NovelSettings
import uiresources.ColorResources
import uiresources.LayoutIds
import app.resources20.ViewIds
import uiresources.StyleableIds
import app.pool.EpisodeBottomBarButtonBinding

class EpisodeBottomBarButton(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    val binding: EpisodeBottomBarButtonBinding

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(LayoutIds.view_episode_bottom_bar_button, this, false)
        addView(view)
        // A missing child fails at construction with a NullPointerException that names the
        // resource id.
        val icon = ViewBindings.findChildViewById<View>(view, ViewIds.icon) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.icon)
            )
        val title = ViewBindings.findChildViewById<View>(view, ViewIds.title) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.title)
            )
        binding = EpisodeBottomBarButtonBinding(view as LinearLayout, icon, title)

        // A resource id of 0 means the attribute was not given, so the layout's default stays. The
        // typed array is recycled once all three attributes are read.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.EpisodeBottomBarButton)
        typedArray.getResourceId(
            StyleableIds.EpisodeBottomBarButton_android_icon,
            0
        ).let { if (it != 0) binding.icon.setImageResource(it) }
        typedArray.getResourceId(
            StyleableIds.EpisodeBottomBarButton_android_text,
            0
        ).let { if (it != 0) binding.title.setText(it) }
        typedArray.getColorStateList(
            StyleableIds.EpisodeBottomBarButton_iconTint
        )?.let { binding.icon.imageTintList = it }
        typedArray.recycle()
    }

    fun setIconTint(colorStateList: ColorStateList) {
        binding.icon.imageTintList = colorStateList
    }

    fun setText(text: String) {
        binding.title.text = text
    }

    fun applyViewMode(viewMode: NovelSettings.ViewMode) {
        if (viewMode == NovelSettings.ViewMode.DAY) {
            // The like button gets a colour state list, so its tint can follow view state; every
            // other button gets a single flat colour.
            binding.icon.imageTintList =
                if (id == ViewIds.btn_like) context.getColorStateList(ColorResources.color_ico_like_day_selector)
                else ColorStateList.valueOf(context.getColor(ColorResources.color_on_surface_day_emphasis_high))
            binding.title.setTextColor(context.getColor(ColorResources.ink))
        } else {
            binding.icon.imageTintList =
                if (id == ViewIds.btn_like) context.getColorStateList(ColorResources.color_ico_like_night_selector)
                else ColorStateList.valueOf(context.getColor(ColorResources.color_on_surface_night_emphasis_high))
            binding.title.setTextColor(context.getColor(ColorResources.white_translucent_87))
        }
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        // Only the comment button's opacity depends on activation. It is fully opaque only when it
        // is both activated and enabled, and 0.6 otherwise.
        if (id == ViewIds.btn_comment) binding.root.alpha =
            if (activated && isEnabled) 1f else .6f
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Other buttons drop to 0.6 opacity whenever they are disabled. The comment button also
        // needs to be activated, not just enabled, to be fully opaque.
        binding.root.alpha =
            if (id == ViewIds.btn_comment) if (isActivated && enabled) 1f else .6f
            else if (enabled) 1f else .6f
    }
}
