package androidx.compose.foundation.lazy.layout

import android.widget.TextView
import app.menu.chip.MenuChipData
import app.menu.chip.MenuChipItemType
import com.lantania.model.layout.sheet.SwitchChipType
import app.menu.chip.SwitchMenuChipData
import com.lantania.model.app.BrowseFilter
import com.lantania.model.browse.SeriesContentType
import com.lantania.ui.library.comment.LibraryCommentFragment
import com.lantania.ui.widget.ClockTimerTextView
import com.lantania.ui.widget.LayoutStatus
import androidx.lifecycle.Observer
import com.lantania.util.TimerText
import app.comic.pages.PageComicFragment
import app.di.UiState as ContentState
import app.databinding.ComicListBinding
import app.resources2.SeriesFilterViewModel
import app.resources7.FilterState
import app.resources20.ToggleState
import app.ui.chip.ChipState as SwitchPosition
import app.series.databinding.ScrollToolbarBinding

/**
 * A single function object shared by many call sites. `kind` picks the branch, `target` is the
 * value captured for that branch, and `args` is the one call argument. Every branch casts `target`
 * and `args` to its own types, so a mismatched pair throws ClassCastException instead of being
 * ignored.
 */
class ViewUpdateObserver(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any?, Observer<Any?> {
    /**
     * Any `kind` without its own branch falls through to the clock-timer branch at the end.
     */
    override operator fun invoke(args: Any?): Any? {
        return when (kind) {
            // Kinds 0-9, 13, 14 and 16-21 were pieces of outside libraries (Compose runtime and foundation internals,
            // painters, flings, ironSource, the tracking sink) and call their internal classes, which no served version
            // has; kinds 22-28 were copies of the mapping lambdas that the remote data sources and DownloadedEpisodeDao_Impl
            // in the build hold themselves. They are not kept here.
            10 -> {
                val fragment = target as PageComicFragment
                val visibility = args as ToggleState?
                val verticalScrollBar = (fragment.binding as ComicListBinding).fastScroller
                // A null state leaves the scrollbar visibility as it is.
                when (visibility) {
                    ToggleState.SHOW -> verticalScrollBar.setScrollBarVisible(true)
                    ToggleState.HIDE -> verticalScrollBar.setScrollBarVisible(false)
                    else -> {}
                }
                Unit
            }
            11 -> {
                val viewModel = target as SeriesFilterViewModel
                val filterState = args as FilterState
                val browseFilter = filterState.browseFilter
                val contentType = filterState.contentType
                val list = ArrayList<Any>()
                // Each known menu id yields the same series-type switch chip followed by a sort
                // chip. They differ only in the default sort used when no filter is chosen. Any
                // other id yields an empty list.
                when (viewModel.filterType) {
                    -107, -102 -> {
                        // A null content type counts as ALL, which maps to the NONE switch
                        // position.
                        list.add(
                            SwitchMenuChipData(
                                SwitchChipType.SERIES_TYPE,
                                when (contentType ?: SeriesContentType.ALL) {
                                    SeriesContentType.COMICS -> SwitchPosition.LEFT
                                    SeriesContentType.NOVELS -> SwitchPosition.RIGHT
                                    else -> SwitchPosition.NONE
                                },
                            ),
                        )
                        list.add(MenuChipData(MenuChipItemType.SORT_BY, browseFilter ?: BrowseFilter.UPDATED))
                    }
                    -105 -> {
                        list.add(
                            SwitchMenuChipData(
                                SwitchChipType.SERIES_TYPE,
                                when (contentType ?: SeriesContentType.ALL) {
                                    SeriesContentType.COMICS -> SwitchPosition.LEFT
                                    SeriesContentType.NOVELS -> SwitchPosition.RIGHT
                                    else -> SwitchPosition.NONE
                                },
                            ),
                        )
                        list.add(MenuChipData(MenuChipItemType.SORT_BY, browseFilter ?: BrowseFilter.NEWEST))
                    }
                    -103 -> {
                        list.add(
                            SwitchMenuChipData(
                                SwitchChipType.SERIES_TYPE,
                                when (contentType ?: SeriesContentType.ALL) {
                                    SeriesContentType.COMICS -> SwitchPosition.LEFT
                                    SeriesContentType.NOVELS -> SwitchPosition.RIGHT
                                    else -> SwitchPosition.NONE
                                },
                            ),
                        )
                        list.add(MenuChipData(MenuChipItemType.SORT_BY, browseFilter ?: BrowseFilter.FREE))
                    }
                    -101 -> {
                        list.add(
                            SwitchMenuChipData(
                                SwitchChipType.SERIES_TYPE,
                                when (contentType ?: SeriesContentType.ALL) {
                                    SeriesContentType.COMICS -> SwitchPosition.LEFT
                                    SeriesContentType.NOVELS -> SwitchPosition.RIGHT
                                    else -> SwitchPosition.NONE
                                },
                            ),
                        )
                        list.add(MenuChipData(MenuChipItemType.SORT_BY, browseFilter ?: BrowseFilter.ADDED))
                    }
                    else -> {}
                }
                list
            }
            12 -> {
                val binding = target as ScrollToolbarBinding
                // Pull-to-refresh is disabled only while loading. A null status enables it.
                val status = args as LayoutStatus?
                binding.refreshLayout.isEnabled = status != LayoutStatus.LOADING
                Unit
            }
            15 -> {
                val fragment = target as LibraryCommentFragment
                val state = args as ContentState<*>
                fragment.adapter.submitLoadState(state)
                Unit
            }
            else -> {
                val view: TextView = target as ClockTimerTextView
                val value = args as Long
                // Milliseconds are truncated to whole seconds by integer division, e.g. 61999
                // becomes 61.
                val seconds = value / 1000
                view.text = TimerText.toElapsedTime(seconds)
                Unit
            }
        }
    }

    /** As an observer (LibraryFragment's status), each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
