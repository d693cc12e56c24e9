/*
 * Hosts an inflated data-bound layout inside a BottomAppBar. Property setters forward the episode,
 * reading progress, offline flag and support state into that binding. Each of the five buttons
 * gets an EpisodeBarClickListener tagged with an index from 0 to 4.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.bottomappbar.BottomAppBar
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.model.series.Episode
import com.lantania.model.series.SeriesNavigation
import app.databinding.EpisodeBottomBarBinding
import uiresources.AttributeIds
import util.AppServiceLocator

class EpisodeBottomBar(context: Context, attrs: AttributeSet?) : BottomAppBar(context, attrs, 0) {

    var currentEpisode: Episode? = null
        set(value) {
            field = value
            binding.episode = value
        }
    var navigation: SeriesNavigation? = null
        set(value) {
            field = value
            // A null navigation resets the bar to 0; otherwise the last read point is converted by
            // AppServiceLocator.toProgress.
            binding.progressBar.progress =
                if (value != null) AppServiceLocator.toProgress(value.lastReadEpisodePoint) else 0
        }
    var eventActions: ButtonActions? = null
    var offline = false
        set(value) {
            field = value
            binding.offline = value
        }

    var joinedSupport: Boolean? = null
        set(value) {
            field = value
            binding.joinedSupport = value
        }

    val binding: EpisodeBottomBarBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = EpisodeBottomBarBinding.inflate(inflater, this, false)

        // Removes the toolbar content insets so that the inflated row is not indented from the
        // edges.
        setContentInsetsAbsolute(0, 0)

        setBackgroundColor(AppServiceLocator.colorFromAttr(context, AttributeIds.colorSurface))

        // The like button uses a plain click listener, while the other four are debounced.
        binding.btnLike.setOnClickListener(EpisodeBarClickListener(this, 0))
        binding.btnComment.setOnDebounceClickListener(EpisodeBarClickListener(this, 1))
        binding.btnSupport.setOnDebounceClickListener(EpisodeBarClickListener(this, 2))
        binding.btnPrev.setOnDebounceClickListener(EpisodeBarClickListener(this, 3))
        binding.btnNext.setOnDebounceClickListener(EpisodeBarClickListener(this, 4))

        addView(binding.root)
    }
}
