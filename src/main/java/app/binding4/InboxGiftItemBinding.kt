/*
 * Binds one inbox gift row: a series cover, a genre badge, a subtitle taken from the series title,
 * and a claim button whose state shows whether the gift was claimed or has expired. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose masks meet them. Bit 16 is
 * the full-invalidation bit, and it is the only one that attaches the two click callbacks. Those
 * callbacks return through onIndexChanged and are forwarded to the InboxGiftListener held in
 * mSeries. init runs invalidateAll, so the first pass binds everything.
 */
package app.binding4

import android.util.SparseIntArray
import android.view.View
import app.ui.util.AndroidUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import app.util.AppUtils
import app.series.BannerType
import app.listener.IndexListener
import app.ui.callbacks.IndexClickListener
import com.google.android.material.card.MaterialCardView
import com.lantania.model.genre.Genre
import com.lantania.model.inbox.InboxGift
import com.lantania.model.series.SaleType
import com.lantania.model.series.SeriesSnippet
import com.lantania.ui.widget.ClaimStatus
import com.lantania.ui.widget.GiftClaimButton
import com.lantania.ui.widget.SeriesCoverView
import com.lantania.ui.widget.SeriesGenreView
import cover.CoverBinder
import app.inbox.InboxGiftListener
import app.resource.ViewIds
import org.threeten.bp.OffsetDateTime
import text.TextBinder
import app.binding4.GiftInboxItemBinding as InboxGiftItemBaseBinding

/**
 * Inbox Gift Item Binding Class
 */
class InboxGiftItemBinding private constructor(root: View, bindings: Array<out Any?>) : InboxGiftItemBaseBinding(null, root, bindings[2] as GiftClaimButton, bindings[6] as AppCompatTextView, bindings[4] as SeriesGenreView, bindings[1] as SeriesCoverView, bindings[3] as AppCompatTextView), IndexListener {
  /**
   * Collects seven views from the inflated layout; the slots read in the superclass call and in
   * init match those filled here, with slots 5 and 6 coming from sViewsWithIds.
   */
  constructor(view: View) : this(view, mapBindings(null, view, 7, null, sViewsWithIds))

  val card: MaterialCardView

  /**
   * Callback with index 2; a full rebind attaches it to the claim button, and it is routed to
   * onGiftClicked.
   */
  val mCallback2: IndexClickListener

  /**
   * Callback with index 1; a full rebind attaches it to the card, and it is routed to
   * onGiftLongClicked.
   */
  val mCallback1: IndexClickListener

  /**
   * Pending-change bits: 1 for the gift, 4 for the listener, 8 for the cover text and 16 for a
   * full invalidation; -1 matches every mask until init's invalidateAll sets it to 16.
   */
  var mDirtyFlags: Long = -1

  init {
    val guideline = bindings[5] as Guideline
    this.claimButton.setTag(null)
    this.genreView.setTag(null)
    this.card = bindings[0] as MaterialCardView
    this.card.setTag(null)
    this.coverView.setTag(null)
    this.subtitleText.setTag(null)
    setRootTag(root)
    this.mCallback1 = IndexClickListener(this, 1)
    this.mCallback2 = IndexClickListener(this, 2)
    // Queues the first full pass; without bit 16 the click listeners would never be attached.
    invalidateAll()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        return mDirtyFlags != 0L
    }
  }

  override fun invalidateAll() {
    synchronized(this) {
        // Assigns the bits rather than ORing them in: 16 alone is part of every mask in
        // executeBindings, so every view rebinds.
        mDirtyFlags = 16
    }
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * Both branches read the gift current at click time, and nothing happens when no listener is
   * set; any other index is ignored.
   */
  override fun onIndexChanged(index: Int) {
    if (index == 1) {
        val gift: InboxGift? = this.mGift
        val series: InboxGiftListener? = this.mSeries
        if (series != null) {
            series.onGiftLongClicked(gift)
        }
    }
    else if (index == 2) {
        val gift: InboxGift? = this.mGift
        val series: InboxGiftListener? = this.mSeries
        if (series != null) {
            series.onGiftClicked(gift)
        }
    }
  }

  override fun setGift(gift: InboxGift?) {
    this.mGift = gift
    synchronized(this) {
        // Bit 1 makes the next pass refresh the claim state, the genre badge, the title and the
        // cover from the new gift.
        mDirtyFlags = mDirtyFlags or 1L
    }
    notifyPropertyChanged(28)
    super.requestRebind()
  }
  override fun setSeries(series: InboxGiftListener?) {
    this.mSeries = series
    synchronized(this) {
        // Bit 4 is in none of executeBindings' masks; the listener is only read when a click
        // arrives.
        mDirtyFlags = mDirtyFlags or 4L
    }
    notifyPropertyChanged(23)
    super.requestRebind()
  }
  override fun setText(text: String?) {
    this.mText = text
    synchronized(this) {
        // Bit 8 is only in mask 25, so a new text rebinds the cover and nothing else.
        mDirtyFlags = mDirtyFlags or 8L
    }
    notifyPropertyChanged(32)
    super.requestRebind()
  }
  override fun executeBindings() {
    var onSale: Boolean
    var timerInterval: Int?
    var abbr: String?
    var books: Boolean
    val ratio: Float
    val gift: InboxGift?
    val date: OffsetDateTime?
    val text: String?
    var claimed: Boolean = false
    var saleType: SaleType?
    var title: String?
    var flag: Long
    // Taking and clearing the flags under the lock means a setter that runs during this pass
    // queues a new rebind instead of being lost.
    synchronized(this) {
      flag = mDirtyFlags
      this.mDirtyFlags = 0
    }

    gift = this.mGift
    date = this.mDateTime
    text = this.mText
    // Mask 25 (bits 16, 8 and 1) covers every input of the cover. Example: after setText alone,
    // flag is 8 and 25 and 8 is non-zero, so the cover rebinds while genre and title (mask 17)
    // stay as they are.
    val intAsLong: Long = 25L and flag
    // Zero when the cover is not rebound; the value is not used in that case.
    ratio =
    if (intAsLong != 0L) BannerType.BOOK_COVER.ratio else 0.0f
    // Mask 27 is the cover mask plus bit 2. Outside it every local falls back to false or null,
    // and the later blocks skip those values anyway.
    if ((27L and flag) != 0L) {
        if ((flag and 19L) != 0L && gift != null) {
            claimed = gift.claimed
        } else {
            claimed = false
        }
        if (intAsLong != 0L) {
            // A missing gift or series gives null and false values, so the cover binds as empty
            // instead of failing.
            val series: SeriesSnippet? = if (gift != null) gift.series else null
            if ((flag and 17L) != 0L) {
                val genre: Genre?
                if (series != null) {
                    genre = series.genre
                    title = series.title
                } else {
                    genre = null
                    title = null
                }
                if (genre != null) {
                    books = genre.books
                    abbr = genre.abbr
                } else {
                    books = false
                    abbr = null
                }
            } else {
                books = false
                abbr = null
                title = null
            }
            if (series != null) {
                onSale = series.onSale
                timerInterval = series.timerInterval
                saleType = series.saleType
            } else {
                onSale = false
                saleType = null
                timerInterval = null
            }
        } else {
            books = false
            timerInterval = null
            onSale = false
            abbr = null
            title = null
            saleType = null
        }
    } else {
        books = false
        onSale = false
        timerInterval = null
        abbr = null
        title = null
        saleType = null
    }
    // Mask 19 (bits 16, 2 and 1) decides whether the claim button state is recomputed.
    val flag2: Long = flag and 19L
    // Listeners are attached only on a full invalidation, so plain data changes never reattach
    // them.
    if ((flag and 16L) != 0L) {
        AppUtils.setOnClickListenerSafe(claimButton, mCallback2)
        AppUtils.setOnClickListenerSafe(card, mCallback1)
    }
    if (flag2 != 0L) {
        // Claimed wins over expired; expired when the expiry date lies before now
        claimButton.state = if (!claimed) if (date != null && date.isBefore(OffsetDateTime.now())) ClaimStatus.EXPIRED else ClaimStatus.NORMAL else ClaimStatus.CLAIMED
    }
    if ((flag and 17L) != 0L) {
        TextBinder.bindText(genreView, abbr)
        AndroidUtils.bindNovelGenre(genreView, books)
        TextBinder.bindText(subtitleText, title)
    }
    if (intAsLong != 0L) {
        // The text goes in as the cover's third argument; the series supplies the sale type, the
        // sale flag and the timer.
        CoverBinder.bindSeriesCover(coverView, ratio, text, null, saleType, onSale, null, timerInterval)
    }
  }

  companion object {
    /**
     * Static maps
     */
    val sViewsWithIds: SparseIntArray = SparseIntArray()
    /**
     * Adds layout ids to the bindings slots that are filled by id rather than by tag.
     */
    init {
        sViewsWithIds.put(ViewIds.guide_text, 5)
        sViewsWithIds.put(ViewIds.free_ep_num, 6)
    }
  }
}
