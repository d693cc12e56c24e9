/*
 * Shows an episode's creator name, creator picture and description text in a layout inflated into
 * this ConstraintLayout. It recolours those texts when the reading view mode changes. The setters
 * only touch the views when the value actually differs, and viewMode holds the mode required by
 * ViewModeHolder.
 */
package com.lantania.ui.widget

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lantania.extensions.primaryTextColor
import com.lantania.model.series.NovelSettings
import com.lantania.model.user.User
import app.databinding.EpisodeDescriptionBinding
import app.timestamps.ImageBinder
import app.novel.view.ViewModeHolder
import uiresources.LayoutIds
import app.resources20.ViewIds

class EpisodeDescriptionLayout : ConstraintLayout, ViewModeHolder {

    val binding: EpisodeDescriptionBinding

    var creator: User? = null
        set(value) {
            if (field != value) {
                field = value
                // Setting null keeps the previous name and picture on screen; only the stored
                // value is cleared.
                value?.let {
                    binding.creatorName.text = value.displayName
                    ImageBinder.loadImage(binding.thumb, value.profilePicUrl)
                }
            }
        }

    var description: String? = null
        set(value) {
            if (field != value) {
                field = value
                // A null description is shown as empty text.
                binding.description.text = value ?: ""
            }
        }

    override var viewMode: NovelSettings.ViewMode? = null

    override fun updateViewMode(viewMode: NovelSettings.ViewMode): Boolean {
        // The texts are recoloured only when the interface's default updateViewMode reports a
        // change, and that result is passed back to the caller.
        val viewModeChanged = super.updateViewMode(viewMode)
        if (viewModeChanged) {
            binding.creatorName.setTextColor(context.getColor(viewMode.primaryTextColor()))
            binding.description.setTextColor(context.getColor(viewMode.primaryTextColor()))
        }
        return viewModeChanged
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // The binding is built by hand. The layout is inflated and added as a child, then each
        // required view is looked up by id, and a NullPointerException names any view that is
        // missing.
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(LayoutIds.view_episode_description, this, false)
        addView(view)
        val creatorName = ViewBindings.findChildViewById<View>(view, ViewIds.creator_name) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.creator_name)
            )
        val description = ViewBindings.findChildViewById<View>(view, ViewIds.description) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.description)
            )
        // The divider is only looked up so that the binding can be constructed; nothing here
        // changes it.
        val divider = ViewBindings.findChildViewById<View>(view, ViewIds.divider)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.divider)
            )
        val thumb = ViewBindings.findChildViewById<View>(view, ViewIds.thumb) as TapasRoundedImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.thumb)
            )
        binding = EpisodeDescriptionBinding(view as ConstraintLayout, creatorName, description, divider, thumb)
    }
}
