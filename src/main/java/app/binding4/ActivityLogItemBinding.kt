/*
 * Binds one activity-log entry to a card row: executeBindings turns mActivity and mFormatter into
 * a type icon, an unread dot and a styled message line, and a tap on the card hands the entry to
 * mListener. Work is tracked as bits in mDirtyFlags, which invalidateAll sets and executeBindings
 * reads and clears under the object lock, so each pass redoes only the parts whose bits are set.
 * The message joins bold spans for names and titles with plain resource strings, and ends with the
 * formatted creation date.
 */
package app.binding4

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingBase
import app.format.SeriesDataHolder
import app.fragment.ActivityLogListener
import app.listener.IndexListener
import com.lantania.R
import text.TextBinder
import app.ui.callbacks.IndexClickListener
import app.util.AppUtils
import com.google.android.material.card.MaterialCardView
import com.lantania.model.inbox.ActivityLog
import com.lantania.model.inbox.ActivityLogType
import kotlin.NoWhenBranchMatchedException

class ActivityLogItemBinding private constructor(root: View, bindings: Array<Any?>) :
    DataBindingBase(null, root, 0), IndexListener {

    /**
     * Maps four views out of the root, and the fields below depend on that index order: slot 0 is
     * the card, 1 the unread dot, 2 the icon and 3 the message text.
     */
    constructor(root: View) : this(root, DataBindingBase.mapBindings(null, root, 4, null, null))

    // variables
    @JvmField
    var mActivity: ActivityLog? = null

    /**
     * Receives onClickActivity when the card is tapped; while it is null, taps do nothing.
     */
    @JvmField
    var mListener: ActivityLogListener? = null

    /**
     * Supplies the Context for string lookups and the date formatting; while it is null, the
     * message is bound as null even if an activity is set.
     */
    @JvmField
    var mFormatter: SeriesDataHolder? = null

    // views
    @JvmField
    val typeIcon: AppCompatImageView = bindings[2] as AppCompatImageView

    @JvmField
    val unreadDot: View = bindings[1] as View

    /**
     * Text view that receives the composed message.
     */
    @JvmField
    val mboundView1: AppCompatTextView = bindings[3] as AppCompatTextView

    // 0x2 = activity, 0x4 = formatter, 0x8 = full rebind
    @JvmField
    var mDirtyFlags: Long = -0x1

    /**
     * Root card; it gets the click listener only on a full rebind.
     */
    @JvmField
    val card: MaterialCardView

    /**
     * Built with this binding as its IndexListener and the fixed index 1; onIndexChanged does not
     * read the index.
     */
    @JvmField
    val clickListener: IndexClickListener

    /**
     * Each bound view's tag is reset and the root is tagged before clickListener is created, and
     * clickListener exists before invalidateAll because a full rebind attaches it to the card.
     */
    init {
        typeIcon.setTag(null)
        unreadDot.setTag(null)
        card = bindings[0] as MaterialCardView
        card.setTag(null)
        mboundView1.setTag(null)
        setRootTag(root)
        clickListener = IndexClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Ignores the index and passes the current entry to the listener; with no listener set nothing
     * happens.
     */
    override fun onIndexChanged(index: Int) {
        // localize variables for thread safety
        val listener: ActivityLogListener? = mListener
        val activity: ActivityLog? = mActivity
        if (listener != null) {
            listener.onClickActivity(activity!!)
        }
    }

    /**
     * Takes the bits and zeroes them inside the lock, so a change flagged after that point stays
     * set for the next pass rather than being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // localize variables for thread safety
        val activityLog: ActivityLog? = mActivity
        val formatter: SeriesDataHolder? = mFormatter
        // 0xe covers the activity, formatter and full-rebind bits, which are all inputs of the
        // message. For example, a formatter-only change (0x4) rebuilds the text but fails the 0xa
        // test, so the icon and dot are left as they are.
        val textDirtyFlags = dirtyFlags and 0xeL
        var unread = false
        var message: CharSequence? = null
        var activityLogType: ActivityLogType? = null
        if (textDirtyFlags != 0L) {
            // 0xa is the activity bit or the full-rebind bit, the only inputs of read state and
            // type. A null activity counts as not viewed, so unread becomes true and the dot is
            // shown.
            if ((dirtyFlags and 0xaL) != 0L) {
                val viewed: Boolean
                if (activityLog != null) {
                    viewed = activityLog.viewed
                    activityLogType = activityLog.type
                } else {
                    viewed = false
                    activityLogType = null
                }
                unread = !viewed
            }
            // Without a formatter there is no Context, so message stays null; with a formatter but
            // no activity it becomes empty text.
            if (formatter != null) {
                val context = formatter.context
                if (activityLog != null) {
                    message = when (activityLog.type) {
                        // New series: the series title and the actor in bold, joined by the
                        // splitter_by string, then a space and the body, with the date appended
                        // straight after the body.
                        ActivityLogType.NEW_SERIES -> {
                            val builder = SpannableStringBuilder()
                            var start = builder.length
                            builder.append(activityLog.series?.title)
                            builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            builder.append(context.getString(R.string.splitter_by))
                            start = builder.length
                            builder.append(activityLog.actor)
                            builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            builder.append(" " + activityLog.body)
                            builder.append(formatter.formatDate(activityLog.createdDate))
                            SpannedString(builder)
                        }
                        else -> {
                            // Actors arrive as one comma-separated string plus a count. A count of
                            // 1 bolds the whole string, 2 bolds the first two names around
                            // splitter_and, and any other count bolds the first name followed by
                            // the plural format_more_user text.
                            val actor = activityLog.actor
                            var actorCnt = activityLog.actorCnt
                            val actorBuilder = SpannableStringBuilder()
                            if (actorCnt != 1) {
                                if (actorCnt != 2) {
                                    val actors = actor.split(",")
                                    var start = actorBuilder.length
                                    actorBuilder.append(actors[0])
                                    actorBuilder.setSpan(StyleSpan(Typeface.BOLD), start, actorBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                    actorBuilder.append(context.getText(R.string.splitter_and))
                                    start = actorBuilder.length
                                    // The first actor is named, so the plural text counts the
                                    // rest: actorCnt 4 shows the first name and the quantity
                                    // string for 3.
                                    actorCnt--
                                    actorBuilder.append(
                                        context.resources.getQuantityString(R.plurals.format_more_user, actorCnt, actorCnt)
                                    )
                                    actorBuilder.setSpan(StyleSpan(Typeface.BOLD), start, actorBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                } else {
                                    val actors = actor.split(",")
                                    var start = actorBuilder.length
                                    actorBuilder.append(actors[0])
                                    actorBuilder.setSpan(StyleSpan(Typeface.BOLD), start, actorBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                    actorBuilder.append(context.getText(R.string.splitter_and))
                                    start = actorBuilder.length
                                    actorBuilder.append(actors[1])
                                    actorBuilder.setSpan(StyleSpan(Typeface.BOLD), start, actorBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                }
                            } else {
                                val start = actorBuilder.length
                                actorBuilder.append(actor)
                                actorBuilder.setSpan(StyleSpan(Typeface.BOLD), start, actorBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                            val actorText = SpannedString(actorBuilder)

                            val bodyBuilder = SpannableStringBuilder()
                            // The body is padded with a space on each side so it sits between the
                            // actor names and whatever the type appends next.
                            bodyBuilder.append(" " + activityLog.body + " ")
                            when (activityLog.type) {
                                // These types add nothing after the body. NEW_SERIES never reaches
                                // here because the outer when handles it first.
                                ActivityLogType.NEW_SERIES, ActivityLogType.GOT_INK_SUPPORT -> Unit
                                ActivityLogType.EPISODE_COMMENT -> {
                                    val start = bodyBuilder.length
                                    bodyBuilder.append(activityLog.episode?.title)
                                    bodyBuilder.setSpan(StyleSpan(Typeface.BOLD), start, bodyBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                    bodyBuilder.append(
                                        context.getString(R.string.format_activity_comment, activityLog.comment?.body)
                                    )
                                }
                                // Reply: the your string when the comment is the user's own,
                                // otherwise the commenter in bold. Then come
                                // someones_comment_postfix, the bold episode title and the comment
                                // body filled into format_activity_comment.
                                ActivityLogType.EPISODE_COMMENT_REPLY -> {
                                    val comment = activityLog.comment
                                    if (comment != null && comment.myComment) {
                                        bodyBuilder.append(context.getString(R.string.your))
                                    } else {
                                        val start = bodyBuilder.length
                                        bodyBuilder.append(activityLog.comment?.commenter)
                                        bodyBuilder.setSpan(StyleSpan(Typeface.BOLD), start, bodyBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                    }
                                    bodyBuilder.append(context.getString(R.string.someones_comment_postfix))
                                    val start = bodyBuilder.length
                                    bodyBuilder.append(activityLog.episode?.title)
                                    bodyBuilder.setSpan(StyleSpan(Typeface.BOLD), start, bodyBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                    bodyBuilder.append(
                                        context.getString(R.string.format_activity_comment, activityLog.comment?.body)
                                    )
                                }
                                ActivityLogType.EPISODE_LIKE -> {
                                    val start = bodyBuilder.length
                                    bodyBuilder.append(activityLog.episode?.title)
                                    bodyBuilder.setSpan(StyleSpan(Typeface.BOLD), start, bodyBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                }
                                // The episode title and the series title, both bold, joined by the
                                // splitter_of string.
                                ActivityLogType.EPISODE_UPDATED -> {
                                    var start = bodyBuilder.length
                                    bodyBuilder.append(activityLog.episode?.title)
                                    bodyBuilder.setSpan(StyleSpan(Typeface.BOLD), start, bodyBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                    bodyBuilder.append(context.getString(R.string.splitter_of))
                                    start = bodyBuilder.length
                                    bodyBuilder.append(activityLog.series?.title)
                                    bodyBuilder.setSpan(StyleSpan(Typeface.BOLD), start, bodyBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                }
                                ActivityLogType.SERIES_SUBSCRIPTION -> {
                                    val start = bodyBuilder.length
                                    bodyBuilder.append(activityLog.series?.title)
                                    bodyBuilder.setSpan(StyleSpan(Typeface.BOLD), start, bodyBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                }
                                // A fixed your_support_message string, then the reply message
                                // filled into format_activity_comment.
                                ActivityLogType.SUPPORT_REPLY -> {
                                    bodyBuilder.append(context.getString(R.string.your_support_message))
                                    bodyBuilder.append(
                                        context.getString(R.string.format_activity_comment, activityLog.supportReply?.message)
                                    )
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // Actor text, body and date are joined into one CharSequence;
                            // TextUtils.concat keeps the spans of the Spanned parts.
                            TextUtils.concat(
                                actorText,
                                SpannedString(bodyBuilder),
                                formatter.formatDate(activityLog.createdDate)
                            )
                        }
                    }
                    if (message == null) {
                        message = ""
                    }
                } else {
                    message = ""
                }
            } else {
                message = null
            }
        }
        // Icon and dot update on the same 0xa bits that read the type. When the type is null
        // because there is no activity, the icon view keeps whatever image it already had.
        if ((dirtyFlags and 0xaL) != 0L) {
            if (activityLogType != null) {
                // The seven handled types share five icons: both comment types map to one, episode
                // update and new series to another, and both support types to a third.
                val iconRes = when (activityLogType) {
                    ActivityLogType.EPISODE_COMMENT, ActivityLogType.EPISODE_COMMENT_REPLY -> R.drawable.tab_comments_noti
                    ActivityLogType.EPISODE_LIKE -> R.drawable.tab_likes_noti
                    ActivityLogType.EPISODE_UPDATED, ActivityLogType.NEW_SERIES -> R.drawable.tab_series_noti
                    ActivityLogType.SERIES_SUBSCRIPTION -> R.drawable.tab_subs_noti
                    ActivityLogType.GOT_INK_SUPPORT, ActivityLogType.SUPPORT_REPLY -> R.drawable.tab_supporters_noti
                    else -> throw NoWhenBranchMatchedException()
                }
                typeIcon.setImageResource(iconRes)
            }
            AppUtils.setVisibleOrGone(this.unreadDot, unread)
        }
        // The click listener is attached only on the full-rebind bit, which invalidateAll sets.
        if ((dirtyFlags and 0x8L) != 0L) {
            AppUtils.setOnClickListenerSafe(this.card, clickListener)
        }
        // The text is rebound whenever any of its inputs changed, including the null message
        // produced when there is no formatter.
        if (textDirtyFlags != 0L) {
            TextBinder.setText(mboundView1, message)
        }
    }

    /**
     * Any set bit means executeBindings still has work to do.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces all bits with the full-rebind bit 0x8, which both the 0xe and 0xa masks include, so
     * the next pass rebinds the whole row.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so field changes never mark this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

}
