/*
 * Pushes the episode view state, the fast-scroll toggle and the series data into the views of a
 * NovelPageFragment. NovelObserver stores and applies changed reading settings and starts a
 * ScrollResetCoroutine for them. It then shows or hides the ad, related collection, custom ad and
 * top-comment sections, hiding the collection and custom ad during infinity reading. The view
 * updates go through fragment.binding and are skipped while it is null, but FastScrollerObserver
 * requires a non-null binding.
 */
package app.novel.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.decoration.SpacingDecoration
import app.resources14.ColorRes
import com.lantania.R
import app.resources20.EpisodeViewState
import app.resources20.ToggleState
import com.google.android.material.button.MaterialButton
import com.lantania.extensions.initDecoration
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.model.series.NovelSettings
import com.lantania.model.series.Series
import com.lantania.model.series.CustomAd
import kotlinx.coroutines.launch

internal class NovelObserver(private val fragment: NovelPageFragment) : (EpisodeViewState) -> Unit {
    override fun invoke(state: EpisodeViewState) {
        state.let {
            val newNovelSettings = state.novelSettings
            val infinityReading = state.infinityReading

            // Only non-null settings that differ from the fragment's current ones are applied, so
            // a repeated emission of the same settings does not trigger the settings work and
            // scroll reset again.
            if (newNovelSettings != null && fragment.novelSettings != newNovelSettings) {
                // Only a font size change asks for the scroll refresh. For example, a change of
                // view mode alone gives false. With no previous settings, the old size reads as
                // null.
                val resetScroll = fragment.novelSettings?.fontSize != newNovelSettings.fontSize
                fragment.novelSettings = newNovelSettings
                fragment.applySettings(newNovelSettings)
                // Running in the fragment's lifecycle scope lets the reset wait without blocking
                // this observer, and it is cancelled with the fragment.
                fragment.lifecycleScope.launch {
                    ScrollResetCoroutine(fragment, resetScroll, newNovelSettings).invoke()
                }
            }


            // show ad
            fragment.binding?.run {
                layoutAd.visibility = if (state.displayAd) View.VISIBLE else View.GONE
            }

            // show collection
            val collection = state.relatedCollection
            val viewMode = fragment.currentNovelSettings().viewMode
            fragment.binding?.run {
                // The collection is hidden during infinity reading even when one exists, and the
                // binding below runs only once the container is visible.
                relatedCollectionContainer.visibility = if (collection != null && !infinityReading) View.VISIBLE else View.GONE
                if (relatedCollectionContainer.isVisible && collection != null) {

                    (recommendation.c as MaterialButton).run {
                        visibility =
                            if (fragment.cardRowDimensions.fullCardsPerRow < collection.series.size) {
                                View.VISIBLE
                            } else View.GONE

                        setOnDebounceClickListener {
                            fragment.viewModel.onCollectionSelected(collection)
                        }
                    }

                    (recommendation.e as AppCompatTextView).run {
                        setTextColor(
                            context.getColor(
                                if (viewMode == NovelSettings.ViewMode.NIGHT) ColorRes.white
                                else ColorRes.heavy_ink
                            )
                        )
                        // A title given as a string resource takes precedence over the plain
                        // title.
                        text = collection.titleResId?.let { context.getString(it) } ?: collection.title
                    }

                    (recommendation.d as RecyclerView).run {
                        // The decoration and adapter are attached only on the first state, so
                        // later states only resubmit the series list.
                        if (adapter == null) {
                            initDecoration(SpacingDecoration(context.resources.getDimensionPixelSize(R.dimen.default_recyclerview_item_spacing)))
                            adapter = fragment.recommendationPresenter
                        }
                        fragment.recommendationPresenter?.submitList(collection.series)
                    }
                }
            }

            // show custom ad
            state.customAds.let {
                fragment.binding?.layoutCustomAd?.apply {
                    // An empty list or infinity reading hides the custom ad view, and its data and
                    // event handler are set only while it is visible.
                    visibility = if (it.isEmpty() || infinityReading) View.GONE else View.VISIBLE
                    if (isVisible) {
                        customAds = it as List<CustomAd>
                        eventActions = fragment.viewModel
                    }
                }
            }

            // show comments
            fragment.bindTopComments(fragment.viewModel.contentData.value?.topComments
                    ?: emptyList(), state.infinityReading)
        }
    }
}


internal class FastScrollerObserver(private val fragment: NovelPageFragment) : (ToggleState?) -> Unit {
    override fun invoke(state: ToggleState?) {
        // Show or hide the fast scroll bar
        requireNotNull(fragment.binding).fastScroller.run {
            // A null state matches neither case and leaves the scroll bar as it is.
            when (state) {
                ToggleState.SHOW -> setScrollBarVisible(true)
                ToggleState.HIDE -> setScrollBarVisible(false)
                else -> return@run
            }
        }
    }
}

internal class SeriesDataObserver(private val fragment: NovelPageFragment) : (Series?) -> Unit {
    override fun invoke(t: Series?) {

        fragment.viewModel.settingsData.value.run {
            // Missing settings or series fall back to false for offline, bookmarked and completed,
            // so the footer can be bound before the data arrives.
            fragment.bindEpisodeFooter(this?.offline ?: false, t?.bookmarked ?: false, this?.completed ?: false, fragment.episode?.nextEpisode)
        }
    }
}
