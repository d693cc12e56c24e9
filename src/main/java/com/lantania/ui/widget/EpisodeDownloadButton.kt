/*
 * Shows a download icon inside a circular progress ring, both following a download's state and
 * percentage. Assigning downloadStatus or downloadProgress only redraws when the value differs.
 * The status decides which icon shows and whether the ring is visible.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import coreresources.ColorResources
import app.resources18.DrawableIds
import coreresources.LayoutIds
import app.resources18.ViewIds

class EpisodeDownloadButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val progressBar: CircularProgressIndicator

    val icon: AppCompatImageView

    var downloadStatus: DownloadState = DownloadState.NOT_DOWNLOADED
        set(value) {
            if (field != value) {
                field = value
                updateView(value)
            }
        }

    /**
     * Starts at -1 so that the first real value, even 0, is applied; progress changes are
     * animated.
     */
    var downloadProgress: Int = -1
        set(value) {
            if (field != value) {
                field = value
                progressBar.setProgress(value, true)
            }
        }

    init {
        val view = View.inflate(context, LayoutIds.view_episode_download_button, this)
        progressBar = view.findViewById<CircularProgressIndicator>(ViewIds.progress_bar)!!
        icon = view.findViewById<AppCompatImageView>(ViewIds.icon)!!
        // SRC_IN recolours every non-transparent pixel of whichever icon is set with the base60
        // colour.
        icon.colorFilter =
            PorterDuffColorFilter(context.getColor(ColorResources.base60), PorterDuff.Mode.SRC_IN)
        // Puts the views into the NOT_DOWNLOADED look before any status is assigned, because the
        // setter would skip an unchanged value.
        updateView(downloadStatus)
    }

    fun updateView(state: DownloadState) {
        when (state) {
            DownloadState.DOWNLOADING -> {
                progressBar.visibility = View.VISIBLE
                icon.setImageResource(DrawableIds.ico_download_cancel)
            }
            DownloadState.DOWNLOADED -> {
                // Shows the completed icon and fills the bar, which a runnable posted 120 ms later
                // hides.
                icon.setImageResource(DrawableIds.ico_download_completed)
                progressBar.setProgress(100)
                postDelayed({ progressBar.visibility = View.GONE }, 120)
            }
            else -> {
                progressBar.visibility = View.GONE
                icon.setImageResource(DrawableIds.ico_download)
            }
        }
    }
}
