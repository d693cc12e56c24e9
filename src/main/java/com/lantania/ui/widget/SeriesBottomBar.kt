/*
 * Bottom app bar for a series page that inflates its own content layout and fills it from a
 * SeriesBottomViewState. init looks up the continue button, the title text and the thumbnail,
 * fails with the missing view's resource name if one is absent, wraps them in a ThreeViewBinding
 * and adds the layout. Each new state shows either a first-read prompt with the title and
 * thumbnail hidden, or the last-read episode's title and thumbnail with a continue label. The
 * setter and init each end by posting a BottomBarRunnable with a different number.
 */
package com.lantania.ui.widget

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.button.MaterialButton

import app.timestamps.ImageBinder
// The series page's view model (SeriesFragmentContract) is what the binding hands the bar; the
// bar calls nothing on it, so it is typed by one of that contract's widget markers.
import com.lantania.ui.widget.EmptyMarker as SeriesBottomBarEventActions
import app.series.LayoutIds
import app.series.ResourceIds
import app.series.SeriesBottomViewState
import series.StringResources

class SeriesBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomAppBar(context, attrs, 0) {

    private val views: com.google.firebase.messaging.ThreeViewBinding
    var eventActions: SeriesBottomBarEventActions? = null
    var viewState: SeriesBottomViewState? = null
        set(value) {
            // A state equal by equals is ignored, so repeated assignments cause no rebinding or
            // image load.
            if (field == value) return
            field = value
            // Without navigation or a known lock flag, the views keep their current content and
            // only the runnable with 1 is posted.
            if (value?.navigation == null || value.firstReadEpLocked == null) {
                post(BottomBarRunnable(this, 1))
                return
            }

            val navState = value.navigation ?: return
            // The free wording needs the first episode to be unlocked and the series type to be
            // non-community. A null lastReadEpisodeDate selects the first-read label instead of
            // the last-read episode.
            val showFreeText = value.firstReadEpLocked != true && !value.seriesType.isCommunity()
            val showFirstReadButtonText = navState.lastReadEpisodeDate == null

            if (showFirstReadButtonText) {
                (views.c as MaterialButton).setText(
                    if (showFreeText) {
                        StringResources.read_first_episode_for_free
                    } else {
                        StringResources.read_first_episode
                    }
                )
                // Hide title and thumb
                (views.d as AppCompatTextView).visibility = View.GONE
                (views.e as TapasRoundedImageView).visibility = View.GONE
            } else {
                views.apply {
                    (d as AppCompatTextView).apply {
                        text = navState.lastReadEpisodeTitle
                        visibility = View.VISIBLE
                    }
                    (e as TapasRoundedImageView).apply {
                        ImageBinder.loadImage(
                            this,
                            navState.lastReadEpisodeThumbUrl ?: ""
                        )
                        visibility = View.VISIBLE
                    }
                    (c as MaterialButton).setText(StringResources.continue_text)
                }
            }
            post(BottomBarRunnable(this, 0))
        }

    init {
        // Inflated without attaching, so the views can be looked up before the root is added with
        // addView below. Each lookup throws NullPointerException naming the resource if the layout
        // lacks that id.
        val root = LayoutInflater.from(context).inflate(LayoutIds.layout_series_bottom_bar, this, false)
        val button = ViewBindings.findChildViewById<View>(root, ResourceIds.btn_continue) as MaterialButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(ResourceIds.btn_continue)
            )
        val layout = root as ConstraintLayout
        val titleText = ViewBindings.findChildViewById<View>(root, ResourceIds.text_title) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(ResourceIds.text_title)
            )
        val thumb = ViewBindings.findChildViewById<View>(root, ResourceIds.thumb) as TapasRoundedImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(ResourceIds.thumb)
            )
        views = com.google.firebase.messaging.ThreeViewBinding(layout, button, titleText, thumb, 0)
        // Elevation 0 removes the bar's shadow.
        elevation = 0f
        addView(layout)
        post(BottomBarRunnable(this, 2))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
