/*
 * Binds one inbox message row and turns a tap on it into analytics, a viewed mark and a navigation
 * event. executeBindings uses the same dirty-bit scheme as the gift row: any bit in mask 5
 * rebuilds every content view from mMessage, and the full-invalidation bit 4 also attaches the
 * card's click callback. A tap returns through onIndexChanged, which treats mViewModel as an
 * InboxViewModel. It launches a load block that marks an unviewed message and tracks a click
 * event. It then does one of three things: posts an action built from a message-detail link, posts
 * the landing URL to be opened, or builds an action from the message type.
 */
package app.binding4

import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.EventMeta
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import app.ui.util.AndroidUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.viewModelScope
import app.util.AppUtils
import app.listener.IndexListener
import app.ui.callbacks.IndexClickListener
import com.google.android.material.card.MaterialCardView
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.extensions.convertSchemeToUrl
import com.lantania.model.collection.CollectionType
import com.lantania.model.eventPairsOf
import com.lantania.model.genre.Genre
import com.lantania.model.inbox.InboxMessage
import com.lantania.model.inbox.InboxMessageType
import com.lantania.model.series.SaleType
import com.lantania.model.series.SeriesSnippet
import com.lantania.ui.widget.DateTextView
import com.lantania.ui.widget.SeriesCoverView
import com.lantania.ui.widget.SeriesGenreView
import com.lantania.util.Event
import kotlinx.coroutines.launch
import app.series3.InboxLoadBlock
import cover.CoverBinder
import inbox.InboxViewModel
import app.binding.InboxBindingAdapters
import app.resource.ActionToCollection
import app.resource.ActionToEpisode
import app.resource.ActionToSeries
import app.resource.ActionToWebviewEvent
import app.resource.ViewIds
import java.util.regex.Pattern
import kotlin.Pair as KeyValuePair
import label.LabelBinder
import com.lantania.extensions.toCustomProps
import navigation.createInboxAction
import org.threeten.bp.OffsetDateTime
import text.TextBinder
import app.binding4.InboxMessageItemBinding as InboxMessageItemBaseBinding

/**
 * Inbox Message Item Binding Class
 */
class InboxMessageItemBindingImpl private constructor(root: View, bindings: Array<out Any?>) : InboxMessageItemBaseBinding(null, root, bindings[7] as DateTextView, bindings[6] as SeriesGenreView, bindings[4] as AppCompatTextView, bindings[3] as AppCompatImageView, bindings[1] as View, bindings[2] as SeriesCoverView, bindings[5] as AppCompatTextView), IndexListener {
  /**
   * Collects nine views; slot 8 is the guideline, found through sViewsWithIds.
   */
  constructor(view: View) : this(view, mapBindings(null, view, 9, null, sViewsWithIds))

  val card: MaterialCardView

  /**
   * The only callback, with index 1 and attached to the card; onIndexChanged ignores the index.
   */
  val mCallback5: IndexClickListener

  /**
   * Starts at -1 so every mask matches until init's invalidateAll sets it to 4.
   */
  var mDirtyFlags: Long = -1

  init {
    val guideline = bindings[8] as Guideline
    this.dateText.setTag(null)
    this.genreView.setTag(null)
    this.subtitleText.setTag(null)
    this.iconView.setTag(null)
    this.divider.setTag(null)
    this.card = bindings[0] as MaterialCardView
    this.card.setTag(null)
    this.coverView.setTag(null)
    this.titleText.setTag(null)
    setRootTag(root)
    this.mCallback5 = IndexClickListener(this, 1)
    // Queues the first pass with bit 4, which both fills the views and attaches the card listener.
    invalidateAll()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        return mDirtyFlags != 0L
    }
  }

  override fun invalidateAll() {
    synchronized(this) {
        // Bit 4 alone meets mask 5 and the listener check, so all views and the listener rebind.
        mDirtyFlags = 4
    }
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  @Suppress("NAME_SHADOWING")
  override fun onIndexChanged(index: Int) {
        // Nothing happens when no view model is set. A set view model is cast to InboxViewModel,
        // and mMessage must be non-null here or the !! throws.
        val listener = this.mViewModel
        if (listener != null) {
            val viewModel = listener as InboxViewModel
            val actionEvent = viewModel.dialogEvent
            val message = this.mMessage!!
            val viewed = message.viewed
            var seriesId: Long? = null
            // Only unviewed messages that are not anonymous are marked as read; the launch runs in
            // the view model's scope and does not hold up the click.
            if (!viewed && !message.isAnonymousMessage) {
                val id = message.id
                viewModel.viewModelScope.launch { InboxLoadBlock(viewModel.sender, id, null, 1).invoke(this) }
            }
            var one: KeyValuePair<String, String>?
            try {
                one = when (message.type) {
                    InboxMessageType.COLLECTION -> {
                        message.collection?.let { KeyValuePair(it.id.toString(), "collection_id") }
                    }
                    InboxMessageType.WUF, InboxMessageType.HELIX_SERIES, InboxMessageType.SERIES -> {
                        message.series?.let { KeyValuePair(it.id.toString(), "series_id") }
                    }
                    InboxMessageType.EPISODE -> {
                        message.episode?.let { KeyValuePair(it.id.toString(), "episode_id") }
                    }
                    InboxMessageType.WEBVIEW_EVENT -> {
                        // Prefer the last path segment of the event's link, else the event id
                        val eventId: String? = message.webViewEvent?.scheme?.let { convertSchemeToUrl(it) }?.let { Uri.parse(it) }?.lastPathSegment
                            ?: message.webViewEvent?.id?.toString()
                        eventId?.let { KeyValuePair(it, "webview_event_id") }
                    }
                    else -> {
                        null
                    }
                }
            }
            catch (e: Exception) {
                // Any exception while deriving the id drops the id instead of aborting the click.
                one = null
            }
            val value: String? = if (one != null) one.first else null
            val keyValue: String? = if (one != null) one.second else null
            val series: SeriesSnippet? = message.series
            val seriesTitle: String? = if (series != null) series.title else null
            val series1: SeriesSnippet? = message.series
            val seriesIdText: String? = if (series1 != null) series1.id.toString() else null
            // The meta carries the content id and its key name and, when the message has a series,
            // the series title and id.
            val eventMeta = EventMeta(value, keyValue, null, seriesTitle, seriesIdText)
            val click2 = TiaraClickData("content_list")
            val map = mapOf(CustomPropsKey.USER_ACTION to "click").toCustomProps()
            // Tracked before navigation, so every click is counted even when no action is posted.
            viewModel.trackEvent(TiaraActionEvent("inbox", "inbox_messages", "message_click", null, eventMeta, click2, map))
            val landingUrl = convertSchemeToUrl(message.landingUrl)
            // Stays -1 unless a message-detail link yields an id; the xref fallbacks below then
            // use -1.
            var dataAsLong = -1L
            // Three routes, in priority order: a message-detail link, then any other non-empty
            // landing URL, then an action chosen by message type.
            if (landingUrl.startsWith("lantania://message-detail/")) {
                val pattern = Pattern.compile("lantania://message-detail/(\\w+)(\\?type=(\\w+))?")
                val matcher = pattern.matcher(landingUrl)
                // Example: a link ending in message-detail/42?type=SERIES gives group 1 "42" and
                // group 3 "SERIES"; without the query, group 3 is null and typeName is empty.
                val matchResult = pattern.toRegex().find(landingUrl)
                if (matchResult != null) {
                    val matchGroup = matchResult.groups[1]
                    if (matchGroup != null) {
                        dataAsLong = matchGroup.value.toLong()
                    }
                }
                val matchGroup3 = if (matchResult != null) matchResult.groups[3] else null
                val typeName: String = if (matchGroup3 != null) matchGroup3.value else ""
                // The copy is marked viewed, carries the parsed id as heroInboxMessageId and keeps
                // the message's own type when the link names none; a named type must match an
                // InboxMessageType constant, or valueOf throws.
                val action = createInboxAction(message.copy(heroInboxMessageId = dataAsLong, type = InboxMessageType.valueOf(if (typeName.length == 0) message.type.name else typeName), viewed = true))
                actionEvent.setValue(Event(action))
            }
            else if (landingUrl.length > 0) {
                // Any other non-empty link is passed to the view model to be opened as it is.
                viewModel.openUrlEvent.setValue(Event(landingUrl))
            }
            else {
                // Reached only when the landing URL converts to an empty string.
                when (message.type) {
                    InboxMessageType.COLLECTION -> {
                        val xref = StringBuilder("IB_MC_")
                        val collection = message.collection
                        // The xref is the prefix plus the content id, so collection 12 gives
                        // IB_MC_12; the same string is also put into the event pairs.
                        val formatted = xref.append(if (collection != null) collection.id else dataAsLong).toString()
                        val type = CollectionType.Default
                        val collection2 = message.collection
                        // A collection message without a collection throws here.
                        val id2 = collection2!!.id
                        val screenName = Screen.INBOX_MESSAGE.screenName
                        val eventPairs = eventPairsOf(KeyValuePair("entry_path", screenName), KeyValuePair("xref", formatted))
                        val action = ActionToCollection(eventPairs, type, id2)
                        actionEvent.setValue(Event(action))
                    }
                    InboxMessageType.WUF, InboxMessageType.HELIX_SERIES, InboxMessageType.SERIES -> {
                        val xref = StringBuilder("IB_MS_")
                        val series2 = message.series
                        val formatted = xref.append(if (series2 != null) series2.id else dataAsLong).toString()
                        val series3 = message.series
                        if (series3 != null) {
                            seriesId = series3.id
                        }
                        // Throws when a series-type message has no series.
                        val longValue: Long = seriesId!!
                        val screenName = Screen.INBOX_MESSAGE.screenName
                        val eventPairs = eventPairsOf(KeyValuePair("entry_path", screenName), KeyValuePair("xref", formatted))
                        val messageId = message.id.toString()
                        val action = ActionToSeries(longValue, eventPairs, formatted, messageId)
                        actionEvent.setValue(Event(action))
                    }
                    InboxMessageType.EPISODE -> {
                        val xref = StringBuilder("IB_ME_")
                        val series2 = message.series
                        val formatted = xref.append(if (series2 != null) series2.id else dataAsLong).toString()
                        val series3 = message.series
                        // An episode action needs both the series and the episode, and its xref
                        // uses the series id.
                        val id = series3!!.id
                        val episode = message.episode
                        val episodeId = episode!!.id
                        val screenName = Screen.INBOX_MESSAGE.screenName
                        val eventPairs = eventPairsOf(KeyValuePair("entry_path", screenName), KeyValuePair("xref", formatted))
                        val action = ActionToEpisode(id, episodeId, eventPairs, formatted)
                        actionEvent.setValue(Event(action))
                    }
                    InboxMessageType.WEBVIEW_EVENT -> {
                        val webViewEvent = message.webViewEvent
                        // A web-view message without an event posts nothing.
                        if (webViewEvent != null) {
                            val action = ActionToWebviewEvent(webViewEvent)
                            actionEvent.setValue(Event(action))
                        }
                    }
                    else -> {
                        // Any other type falls back to the inbox action built from a viewed copy
                        // of the message.
                        val action = createInboxAction(message.copy(viewed = true))
                        actionEvent.setValue(Event(action))
                    }
                }
            }
        }
  }

  override fun executeBindings() {
    var books: Boolean
    val ratio: Float
    var timerInterval: Int?
    val isCollection: Boolean
    var isNotCollection = false
    var hasSeriesGenre: Boolean
    var label: String?
    var createdDate: OffsetDateTime?
    var subject: String?
    var abbr: String?
    var onSale: Boolean
    val notViewed: Boolean
    // Same take-and-clear as in the gift binding, so a setter that runs during the pass schedules
    // another one.
    var flag: Long
    synchronized(this) {
      flag = mDirtyFlags
      this.mDirtyFlags = 0
    }

    val message: InboxMessage? = this.mMessage
    // Mask 5 covers bit 1 and the full-invalidation bit 4; every content view depends on it.
    val contentFlags: Long = flag and 5L
    if (contentFlags != 0L) {
        val type: InboxMessageType?
        val series: SeriesSnippet?
        val viewed: Boolean
        val hasBookCover: Boolean
        if (message != null) {
            subject = message.subject
            type = message.type
            series = message.series
            viewed = message.viewed
            hasSeriesGenre = message.hasSeriesGenre
            createdDate = message.createdDate
            label = message.label
            hasBookCover = message.hasBookCover
        }
        else {
            viewed = false
            hasSeriesGenre = false
            hasBookCover = false
            subject = null
            type = null
            series = null
            createdDate = null
            label = null
        }
        if (contentFlags != 0L) {
            // Bits 8 and 16 record the cover kind only in the local copy; mDirtyFlags itself is
            // left unchanged.
            flag = if (hasBookCover) flag or 16L else flag or 8L
        }
        isCollection = type == InboxMessageType.COLLECTION
        isNotCollection = type != InboxMessageType.COLLECTION
        notViewed = !viewed
        // Book covers use a 1.5 aspect ratio; all others use 1.0.
        ratio = if (hasBookCover) 1.5f else 1.0f
        if ((flag and 5L) != 0L) {
            // Bit 64 marks a message that is not a collection; only then is its sale type read
            // below.
            flag = if (isNotCollection) flag or 64L else flag or 32L
        }
        val genre: Genre?
        if (series != null) {
            onSale = series.onSale
            genre = series.genre
            timerInterval = series.timerInterval
        }
        else {
            onSale = false
            timerInterval = null
            genre = null
        }
        // When there is no series or no genre, the badge text is null and the novel flag is false.
        if (genre != null) {
            books = genre.books
            abbr = genre.abbr
        }
        else {
            books = false
            abbr = null
        }
    }
    else {
        // Defaults for a pass with no content bits; the bind block below is skipped in that case.
        ratio = 0.0f
        isCollection = false
        hasSeriesGenre = false
        books = false
        notViewed = false
        onSale = false
        subject = null
        createdDate = null
        label = null
        abbr = null
        timerInterval = null
    }
    // Example: a series message sets bit 64 and yields its sale type, while a collection sets bit
    // 32 and yields null.
    val messageSaleType: SaleType? = if ((flag and 64L) != 0L && message != null) message.saleType else null
    val bindFlags: Long = flag and 5L
    // Collections show no sale badge
    val saleType: SaleType? = if (bindFlags != 0L && isNotCollection) messageSaleType else null
    if (bindFlags != 0L) {
        dateText.date = createdDate
        TextBinder.bindText(genreView, abbr)
        AndroidUtils.bindNovelGenre(genreView, books)
        AppUtils.setVisibleOrGone(genreView, hasSeriesGenre)
        LabelBinder.bindLabel(subtitleText, label)
        AppUtils.setVisibleOrGone(iconView, isCollection)
        // The divider is shown only for messages not yet viewed.
        AppUtils.setVisibleOrGone(divider, notViewed)
        // The image adapter gets the whole message first; bindSeriesCover then applies the ratio,
        // the sale badge and the timer to the same view.
        InboxBindingAdapters.bindInboxMessageImage(coverView, message)
        CoverBinder.bindSeriesCover(coverView, ratio, null, null, saleType, onSale, null, timerInterval)
        TextBinder.bindText(titleText, subject)
    }
    if ((flag and 4L) != 0L) {
        // Runs only on a full invalidation, so changing the message does not reattach the
        // listener.
        AppUtils.setOnClickListenerSafe(card, mCallback5)
    }
  }

  companion object {
    /**
     * Static maps
     */
    val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
        // Adds the guideline's layout id at slot 8.
        sViewsWithIds.put(ViewIds.guide_text, 8)
    }
  }
}
