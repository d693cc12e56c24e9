/*
 * Binds an episode row: thumbnail with a status mask, number, title, date, view count, download
 * button, progress bar and a label area for keys, WUF offers and rentals. Inputs are the episode,
 * the view model, a series-details LiveData and a session-state flow. The two observables report
 * changes via onFieldChange, which sets dirtyFlags bits. executeBindings takes and clears those
 * bits, derives display values, ORs extra bits into its local copy to steer later steps of the
 * same pass, and updates only views whose masks match. Clicks return through two
 * IndexClickListener fields to onIndexChanged, which calls the view model.
 */
package app.series2

import app.util.AppUtils as ViewBindingAdapters
import com.lantania.ui.widget.EmptyMarker
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.timestamps.ImageBinder
import ui.callback.IndexCallback as OnIndexChangedListener
import com.lantania.auth.SessionState
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.extensions.toAbbrString
import com.lantania.model.DownloadStatus
import com.lantania.model.Image
import com.lantania.model.series.Episode
import com.lantania.model.series.SaleType
import com.lantania.model.series.SeriesDetails
import com.lantania.model.series.SeriesNavigation
import com.lantania.ui.widget.DateFormatType
import com.lantania.ui.widget.DateTextView
import com.lantania.ui.widget.DownloadState
import com.lantania.ui.widget.EpisodeDownloadButton
import com.lantania.ui.widget.EpisodeItemLabelView
import com.lantania.ui.widget.EpisodeSceneTextView
import com.lantania.ui.widget.EpisodeStatus
import com.lantania.ui.widget.EpisodeThumbImageView
import kotlinx.coroutines.launch
import app.coroutines2.SessionStateFlow
import index.IndexClickListener
import org.threeten.bp.OffsetDateTime as q_2
import app.series.ColorResources
import app.series.DrawableIds
import app.series.ResourceIds
import app.series.SeriesDetailViewModel
import app.series.SeriesTimerSuspendLambda
import app.series.StringResources
import org.threeten.bp.temporal.ChronoUnit as TimeUnitType
import text.TextBinder
import app.theme.AppServiceLocator as ThemeUtils
import app.di.TickingCountDownTimer

class EpisodeItemBindingImpl private constructor(view: View, os: Array<Any?>) :
    EpisodeItemBinding(null, view, os[4] as AppCompatImageView, os[12] as FrameLayout, os[13] as EpisodeDownloadButton, os[9] as DateTextView, os[6] as View, os[5] as AppCompatTextView, os[7] as Group, os[1] as EpisodeThumbImageView, os[3] as AppCompatTextView, os[11] as EpisodeItemLabelView, os[2] as EpisodeSceneTextView, os[14] as ProgressBar, os[8] as AppCompatTextView, os[10] as AppCompatTextView),
    OnIndexChangedListener {
    /**
     * Bits: 0x1 means the series-details LiveData changed, 0x2 the session flow changed, and 0x10
     * a full invalidate. The masks in executeBindings also test 0x4 together with episode values
     * and 0x8 with the view model. The all-bits starting value is replaced by invalidateAll in
     * init.
     */
    var dirtyFlags: Long = -1L
    val clickCallback: IndexClickListener
    val rootClickCallback: IndexClickListener
    val mboundView0: ConstraintLayout

    /**
     * 18 slots: indexes 0 to 14 are the bound views cast in the primary constructor, and
     * VIEW_ID_INDEXES places the guidelines and the barrier in 15 to 17.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 18, null, VIEW_ID_INDEXES))

    init {
        iconView.setTag(null)
        container.setTag(null)
        downloadButton.setTag(null)
        dateText.setTag(null)
        divider.setTag(null)
        titleText.setTag(null)
        lockGroup.setTag(null)
        thumbnailView.setTag(null)
        numberText.setTag(null)
        labelView.setTag(null)
        mboundView0 = os[0] as ConstraintLayout
        mboundView0.setTag(null)
        sceneText.setTag(null)
        progressBar.setTag(null)
        statusText.setTag(null)
        priceText.setTag(null)
        setRootTag(view)

        // Position 2 goes on the download container and position 1 on the root layout, matching
        // the branches of onIndexChanged.
        clickCallback = IndexClickListener(this, 2, 2)
        rootClickCallback = IndexClickListener(this, 1, 2)
        invalidateAll()
    }

    // 1: click on the whole item, 2: click on the download container
    override fun onIndexChanged(listenerPosition: Int) {
        // Both branches do nothing when episode or viewModel is null; a view model of any other
        // type than SeriesDetailViewModel makes the cast throw.
        if (listenerPosition != 1) {
            if (listenerPosition == 2) {
                val eventActions = viewModel
                val episodeValue = episode ?: return
                if (eventActions != null) {
                    (eventActions as SeriesDetailViewModel).onDownloadClick(episodeValue, false)
                    return
                }
            }
        } else {
            val eventActions = viewModel
            val episodeValue = episode ?: return
            if (eventActions != null) {
                (eventActions as SeriesDetailViewModel).onEpisodeClick(episodeValue, false)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is part of every mask in executeBindings, so a full invalidate recomputes
            // every value and also reattaches the click listeners.
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId 0 is the series-details LiveData and 1 is the session-state flow. Only
        // fieldId 0, a change of the whole value, marks them dirty and returns true; any other
        // field id is ignored.
        when (localFieldId) {
            0 -> return onChangeStatus(`object` as LiveData<*>?, fieldId)
            1 -> return onChangeProgressState(`object` as SessionStateFlow?, fieldId)
        }
        return false
    }

    private fun onChangeStatus(StatusData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeProgressState(progressState: SessionStateFlow?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    // Each bit of dirtyFlags marks a variable or a derived value that has to be rebound
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Copied and cleared under the lock so that changes arriving mid-pass set bits for the
            // next pass. The bits ORed into this local copy below never reach the field.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Each variable is read once so every step of this pass uses the same values.
        val statusData = status
        val episodeValue = episode
        val eventActions = viewModel
        val sessionStateFlow = progressState

        var seriesDetailsValue: SeriesDetails? = null
        var sessionState: SessionState? = null
        var navigationObserve: SeriesNavigation? = null
        var hasLastReadDate = false
        var lastReadProgress = 0
        var downloadProgress = 0
        var hasBgm = false
        var scheduledDate: q_2? = null
        var nsfw = false
        var earlyAccess = false
        var sceneInt = 0
        var downloadIconVisibility = false
        var read = false
        var title: String? = null
        var nu = false
        var viewCnt = 0
        var isScheduled = false
        var isNotScheduled = false
        var thumbUrl: String? = null
        var dateType: DateFormatType? = null
        var downloadState: DownloadState? = null

        // 0x17 covers the two observables, the episode and a full invalidate. The latest LiveData
        // and flow values are read only then; otherwise they stay null.
        if ((dirtyFlags and 0x17L) != 0L) {
            if (statusData != null) {
                seriesDetailsValue = statusData.value as SeriesDetails?
            }
            if (sessionStateFlow != null) {
                sessionState = sessionStateFlow.value as SessionState?
            }
            val navigationFlags = dirtyFlags and 0x15L
            if (navigationFlags != 0L) {
                if (seriesDetailsValue != null) {
                    navigationObserve = seriesDetailsValue.navigation
                }

                // Null navigation counts as having no last-read date. The 0x40000 bit set next
                // carries this answer to the lastReadEpisodeId and last-read checks further down.
                hasLastReadDate = navigationObserve?.lastReadEpisodeDate != null

                if (navigationFlags != 0L) {
                    if (hasLastReadDate) {
                        dirtyFlags = dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20000L
                    }
                }

                if ((dirtyFlags and 0x11L) != 0L) {
                    // Rounds the float point to an int for the progress bar, e.g. 42.6 becomes 43;
                    // missing navigation gives 0.
                    lastReadProgress = Math.round(navigationObserve?.lastReadEpisodePoint ?: 0.0f)
                }
            }

            val episodeFlags = dirtyFlags and 0x14L
            if (episodeFlags != 0L) {
                var thumbThumb: Image? = null
                var downloadStatus: DownloadStatus? = null
                // With a null episode every value keeps its default (false, 0 or null), so the row
                // is bound empty.
                if (episodeValue != null) {
                    downloadProgress = episodeValue.downloadProgress
                    hasBgm = episodeValue.hasBgm
                    scheduledDate = episodeValue.scheduledDate
                    nsfw = episodeValue.nsfw
                    earlyAccess = episodeValue.earlyAccess
                    sceneInt = episodeValue.scene
                    thumbThumb = episodeValue.thumb
                    downloadIconVisibility = episodeValue.downloadIconVisibility()
                    downloadStatus = episodeValue.downloadStatus
                    read = episodeValue.read
                    title = episodeValue.title
                    nu = episodeValue.nu
                    viewCnt = episodeValue.viewCnt
                }

                if (episodeFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (earlyAccess) 256L else 128L)
                }
                if ((dirtyFlags and 0x20L) != 0L) {
                    if (read) {
                        dirtyFlags = dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000L
                    }
                }

                isScheduled = scheduledDate != null
                isNotScheduled = scheduledDate == null

                if ((dirtyFlags and 0x14L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isScheduled) 1070080L else 535040L)
                }

                thumbUrl = thumbThumb?.fileUrl
                // Maps DownloadStatus to DownloadState by ordinal, so both enums must list their
                // states in the same order. A null status uses ordinal 0, i.e.
                // DownloadState.values()[0]. An ordinal of 5 with only 4 states gives null, which
                // is bound as NOT_DOWNLOADED.
                val statusInt = downloadStatus?.ordinal ?: 0
                // Scheduled episodes show a release date; all others show a medium date.
                dateType =
                    if (isScheduled) DateFormatType.RELEASE_DATE else DateFormatType.MEDIUM_DATE
                val downloadStates = DownloadState.values()
                downloadState =
                    if (statusInt >= 0 && statusInt < downloadStates.size) downloadStates[statusInt] else null
            }
        }

        val lastReadFlagged = (dirtyFlags and 0x40000L) != 0L
        var lastReadEpisodeId = 0L
        // Set only when the navigation has a last-read date; otherwise the id stays 0.
        if (lastReadFlagged) {
            val lastReadId: Long? = navigationObserve?.lastReadEpisodeId
            if (lastReadId != null) {
                lastReadEpisodeId = lastReadId
            }
        }

        var showEarlyAccessGroup = false
        var showEarlyAccessViews = false
        if ((dirtyFlags and 0x14L) != 0L) {
            // Both flags come out as earlyAccess && isScheduled. For example, early access with no
            // scheduled date shows neither the lock group nor the divider and title.
            showEarlyAccessGroup = if (earlyAccess) isScheduled else false
            showEarlyAccessViews = if (!isScheduled) false else earlyAccess
        }

        var isLastReadEpisode = false
        var createdDate: q_2? = null
        var locked = false
        if ((dirtyFlags and 0xc0200L) != 0L) {
            // A row counts as last read only when the navigation had a last-read date and the
            // episode id equals that id; a null episode compares as id 0.
            isLastReadEpisode = lastReadFlagged && (episodeValue?.id ?: 0L) == lastReadEpisodeId
            createdDate =
                if ((dirtyFlags and 0x80000L) != 0L && episodeValue != null) episodeValue.createdDate else null
            val lockedFlags = dirtyFlags and 0x200L
            // When bit 0x200 is set, locked is read and marks 0x40 or 0x20 in the local copy.
            if (lockedFlags != 0L) {
                if (episodeValue != null) {
                    locked = episodeValue.locked
                }
                if (lockedFlags != 0L) {
                    if (locked) {
                        dirtyFlags = dirtyFlags or 0x40L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                }
            }
        }

        val showProgress =
            if ((dirtyFlags and 0x15L) != 0L) (if (!hasLastReadDate) false else isLastReadEpisode) else false

        var episodeObserveScheduledDate: q_2? = null
        if ((dirtyFlags and 0x14L) != 0L) {
            // Scheduled episodes show their scheduledDate. Others show createdDate, which is read
            // only when bit 0x80000 is set and is otherwise null.
            episodeObserveScheduledDate = if (!isScheduled) createdDate else scheduledDate
        }

        val readFlags = dirtyFlags and 0x20L
        var episodeStatus: EpisodeStatus? = null
        if (readFlags != 0L) {
            if (episodeValue != null) {
                read = episodeValue.read
            }
            if (readFlags != 0L) {
                if (read) {
                    dirtyFlags = dirtyFlags or 0x10000L
                } else {
                    dirtyFlags = dirtyFlags or 0x8000L
                }
            }
            // READ or NONE comes from the read flag. LOCKED below takes over when bit 0x200 is set
            // and the episode is locked; when 0x200 is clear, episodeStatus becomes null.
            episodeStatus = if (read) EpisodeStatus.READ else EpisodeStatus.NONE
        }

        if ((dirtyFlags and 0x200L) != 0L) {
            if (locked) {
                episodeStatus = EpisodeStatus.LOCKED
            }
        } else {
            episodeStatus = null
        }

        val bindFlags = dirtyFlags and 0x14L
        var maskType: EpisodeStatus? = null
        if (bindFlags != 0L) {
            // Scheduling wins over every other state: a scheduled, read episode gets the SCHEDULED
            // mask. A null status falls back to NONE when bound.
            maskType = if (isScheduled) EpisodeStatus.SCHEDULED else episodeStatus
        }

        if (bindFlags != 0L) {
            ViewBindingAdapters.setVisibleOrGone(iconView, hasBgm)
            ViewBindingAdapters.setVisibleOrInvisible(container, downloadIconVisibility)
            downloadButton.downloadProgress = downloadProgress
            downloadButton.downloadStatus = downloadState ?: DownloadState.NOT_DOWNLOADED
            ImageBinder.bindReadState(dateText, read)
            dateText.dateType = dateType ?: DateFormatType.MEDIUM_DATE
            dateText.date = episodeObserveScheduledDate
            ViewBindingAdapters.setVisibleOrGone(divider, showEarlyAccessViews)
            ViewBindingAdapters.setVisibleOrGone(titleText, showEarlyAccessViews)
            ViewBindingAdapters.setVisibleOrGone(lockGroup, showEarlyAccessGroup)
            ImageBinder.bindImageUrl(thumbnailView, thumbUrl)
            thumbnailView.setMaskType(maskType ?: EpisodeStatus.NONE)
            ViewBindingAdapters.setVisibleOrGone(numberText, nsfw)
            ImageBinder.bindReadState(numberText, read)
            ImageBinder.bindReadState(sceneText, read)
            val sceneView = sceneText
            // New episodes get the new-episode drawable at the start and the quince color. Others
            // get no drawable and the theme's tertiary text color, so a rebind clears an earlier
            // marker.
            sceneView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (nu) DrawableIds.drawable_episode_new else 0, 0, 0, 0
            )
            val color: Int = if (nu) {
                sceneView.context.getColor(ColorResources.quince)
            } else {
                ThemeUtils.resolveThemeColor(sceneView.context, android.R.attr.textColorTertiary)
            }
            sceneView.setTextColor(color)
            sceneView.text = sceneView.resources.getString(StringResources.format_ep_num, sceneInt.toString())
            TextBinder.bindText(statusText, title)
            ImageBinder.bindReadState(statusText, read)
            ImageBinder.bindReadState(priceText, read)
            val countView: TextView = priceText
            // priceText shows the abbreviated view count and is visible only for unscheduled
            // episodes; a null abbreviation shows as empty text.
            val abbrString = viewCnt.toAbbrString()
            countView.text = abbrString ?: ""
            ViewBindingAdapters.setVisibleOrGone(priceText, isNotScheduled)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                mboundView0.isActivated = read
            }
        }

        if ((dirtyFlags and 0x10L) != 0L) {
            // The callbacks never change, so they are attached only on a full invalidate.
            container.setOnClickListener(clickCallback)
            ViewBindingAdapters.setOnClickListenerSafe(mboundView0, rootClickCallback)
        }

        if ((dirtyFlags and 0x18L) != 0L) {
            // This is null when the view model is not an EmptyMarker; the rental click below reads
            // this same field.
            labelView.eventActions = eventActions as? EmptyMarker
        }

        if ((dirtyFlags and 0x17L) != 0L) {
            val labelViewValue = labelView
            // Without both series details and an episode, the label area keeps what the previous
            // pass set. Otherwise every label part is hidden and any running rental timer is
            // cancelled first, so a rebind cannot keep an earlier episode's label or countdown.
            if (seriesDetailsValue != null && episodeValue != null) {
                val labelBinding = labelViewValue.binding
                val keyIcon: View = labelBinding.keyIcon
                val rentalLayout: View = labelBinding.rentalLayout
                val wufLabel: View = labelBinding.labelWuf
                keyIcon.visibility = View.GONE
                wufLabel.visibility = View.GONE
                rentalLayout.visibility = View.GONE
                labelViewValue.visibility = View.GONE
                labelBinding.labelRentalTimer.timer?.cancel()
                labelBinding.labelRentalTimer.timer = null
                // Nothing is shown for unauthorized sessions or scheduled episodes. component1 is
                // the series and component3 its key data.
                if (sessionState !is SessionState.Unauthorized && episodeValue.state != Episode.State.SCHEDULED) {
                    val series = seriesDetailsValue.component1()
                    val key = seriesDetailsValue.component3()
                    val isWuf = series.saleType == SaleType.WUF
                    val isThreeHourWuf = series.saleType == SaleType.THREE_HOUR_WUF
                    val timerDone = key != null && key.timerDone
                    val hasKey = key != null && key.hasKey
                    // Priority for locked episodes: a finished key timer without mustPay shows the
                    // WUF badge. Failing that, an owned key shows the key icon. Failing that, a
                    // running WUF or three-hour WUF offer without mustPay shows the running label.
                    // Otherwise the label stays hidden. With a finished timer and another sale
                    // type, the label area becomes visible but no badge style is applied.
                    if (episodeValue.locked) {
                        if (timerDone && !episodeValue.mustPay) {
                            labelViewValue.visibility = View.VISIBLE
                            wufLabel.visibility = View.VISIBLE
                            if (isWuf) {
                                labelViewValue.showWufLabel(DrawableIds.bg_label_quince, ColorResources.ink)
                            } else if (isThreeHourWuf) {
                                labelViewValue.showWufLabel(DrawableIds.bg_three_hour_wuf_badge, ColorResources.ink)
                            }
                        } else if (hasKey) {
                            labelViewValue.visibility = View.VISIBLE
                            labelBinding.keyIcon.visibility = View.VISIBLE
                        } else if ((isWuf || isThreeHourWuf) && !episodeValue.mustPay) {
                            labelViewValue.visibility = View.VISIBLE
                            wufLabel.visibility = View.VISIBLE
                            labelViewValue.showWufLabel(
                                DrawableIds.bg_label_extra_ghost,
                                ColorResources.item_episode_wuf_running
                            )
                        }
                    } else if (episodeValue.state == Episode.State.RENTED) {
                        labelViewValue.visibility = View.VISIBLE
                        rentalLayout.visibility = View.VISIBLE
                        // Resolves the view model at click time and opens the episode the same way
                        // a row click does.
                        rentalLayout.setOnDebounceClickListener { (labelViewValue.eventActions as? SeriesDetailViewModel)?.onEpisodeClick(episodeValue, false) }
                        val rentalTimer = labelBinding.labelRentalTimer
                        val closingDate = episodeValue.closingDate
                        if (closingDate != null) {
                            // Milliseconds left until closing. For example, a closing date 90
                            // minutes ahead gives 5,400,000, which starts a countdown of that
                            // length; its ticks rewrite the text and its finish hides it.
                            val until = q_2.now().until(closingDate, TimeUnitType.MILLIS)
                            rentalTimer.text = rentalTimer.formatTimeLeft(episodeValue.closingDate, until)
                            if (until > 0L) {
                                // Any earlier timer is cancelled before the new one is stored, so
                                // only one countdown updates this view.
                                rentalTimer.timer?.cancel()
                                rentalTimer.timer = null
                                rentalTimer.visibility = View.VISIBLE
                                val countDownTimer = TickingCountDownTimer(
                                    until,
                                    { left -> rentalTimer.text = rentalTimer.formatTimeLeft(episodeValue.closingDate, left) },
                                    { rentalTimer.visibility = View.GONE }
                                )
                                rentalTimer.timer = countDownTimer
                                countDownTimer.start()
                            } else {
                                rentalTimer.visibility = View.GONE
                                val finishHandler = rentalTimer.eventActions
                                if (finishHandler != null) {
                                    val id = episodeValue.id
                                    val viewModel = finishHandler as SeriesDetailViewModel
                                    viewModel.viewModelScope.launch { SeriesTimerSuspendLambda(viewModel, id, 0).invoke() }
                                }
                                rentalTimer.timer?.cancel()
                                rentalTimer.timer = null
                            }
                        }
                    }
                }
            }
        }

        // The progress value follows the 0x11 mask and the visibility follows the 0x15 mask,
        // matching where each value was computed above.
        if ((dirtyFlags and 0x11L) != 0L) {
            progressBar.progress = lastReadProgress
        }
        if ((dirtyFlags and 0x15L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(progressBar, showProgress)
        }
    }

    companion object {
        /**
         * Maps the layout ids of the two guidelines and the barrier to slots 15 to 17, so
         * mapBindings stores them after the bound views; nothing else here reads those slots.
         */
        val VIEW_ID_INDEXES = SparseIntArray()

        init {
            VIEW_ID_INDEXES.put(ResourceIds.guideline_start, 15)
            VIEW_ID_INDEXES.put(ResourceIds.guideline_end, 16)
            VIEW_ID_INDEXES.put(ResourceIds.barrier, 17)
        }
    }
}
