/*
 * Binds an InboxMessage and an InboxDetailViewModel to the inbox detail screen, which embeds a
 * gift item layout as a nested binding. invalidateAll sets bit 0x8, which selects both the message
 * block (mask 0xa) and the view-model block (mask 0xc) of executeBindings. A change reported by
 * the gift layout sets bit 0x1, which runs only the nested gift pass. The message block derives
 * visibility, genre, cover and sale-type values from the message type, pushes them into the views
 * and drives the gift layout by hand.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.model.genre.Genre;
import com.lantania.model.inbox.InboxGift;
import com.lantania.model.inbox.InboxMessage;
import com.lantania.model.inbox.InboxMessageType;
import com.lantania.model.series.SaleType;
import com.lantania.model.series.SeriesSnippet;
import com.lantania.ui.widget.DateTextView;
import com.lantania.ui.widget.InboxMessageDetailTextView;
import com.lantania.ui.widget.ReadingCampaignLayout;
import com.lantania.ui.widget.SeriesCoverView;
import com.lantania.ui.widget.SeriesGenreView;

import cover.CoverBinder;
import app.ui.util.AndroidUtils;
import inbox.InboxDetailViewModel;
import label.LabelBinder;
import app.binding.InboxBindingAdapters;
import app.resource.LayoutRes;
import app.resource.ViewIds;
import text.TextBinder;
import app.util.AppUtils;

public final class InboxDetailBinding extends AbstractInboxDetailBinding {
    // region static
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The view at slot 8, firstRowLayout, holds an include of item_inbox_gift whose binding
        // lands in slot 12 and is read back as giftLayout.
        includedLayouts.setIncludes(8, new String[]{"item_inbox_gift"}, new int[]{12}, new int[]{LayoutRes.item_inbox_gift});
        // Toolbar and message guideline are found by id at slots 13 and 14; the 15 passed to
        // mapBindings matches the slot count.
        viewIdMap.put(ViewIds.toolbar, 13);
        viewIdMap.put(ViewIds.guide_message_text, 14);
    }

    // endregion
    // region content fields
    public final InboxMessageDetailTextView messageTextView;
    public final LinearLayout firstRowLayout;
    public final LinearLayout secondRowLayout;
    // endregion
    // region dirty flags
    public long dirtyFlags = -1L;
    // endregion

    public InboxDetailBinding(View root) {
        this(root, mapBindings(null, root, 15, includedLayouts, viewIdMap));
    }

    private InboxDetailBinding(View root, Object[] bindings) {
        // Slot map: 0 root CoordinatorLayout, 1 cover, 2 cover badge, 3 label, 4 subject, 5 genre,
        // 6 date, 7 body, 8 and 9 the two row layouts, 10 campaign layout, 11 message text, 12
        // gift binding, 13 toolbar, 14 guideline.
        super(null, root, (AppCompatTextView) bindings[7], (DateTextView) bindings[6], (GiftInboxItemBinding) bindings[12], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[2], (SeriesGenreView) bindings[5], (SeriesCoverView) bindings[1], (AppCompatTextView) bindings[4], (ReadingCampaignLayout) bindings[10], (MaterialToolbar) bindings[13]);
        final Guideline messageGuide = (Guideline) bindings[14];
        this.bodyView.setTag(null);
        this.dateView.setTag(null);
        // Registers the included gift binding with this one; setLifecycleOwner, invalidateAll and
        // hasPendingBindings below also forward to it.
        setContainedBinding(this.giftLayout);
        this.labelView.setTag(null);
        this.coverBadge.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.messageTextView = (InboxMessageDetailTextView) bindings[11];
        this.messageTextView.setTag(null);
        this.firstRowLayout = (LinearLayout) bindings[8];
        this.firstRowLayout.setTag(null);
        this.secondRowLayout = (LinearLayout) bindings[9];
        this.secondRowLayout.setTag(null);
        this.genreView.setTag(null);
        this.coverView.setTag(null);
        this.subjectView.setTag(null);
        this.campaignLayout.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 flags with 0x8, so the first pass binds both message and view
        // model.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.giftLayout.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final InboxMessage message = this.message;
        final InboxDetailViewModel viewModel = this.viewModel;
        // Bits 0x2 and 0x8 select the message block; bit 0x1 alone skips it. Example: after
        // invalidateAll the flags are 0x8, and 0x8 & 0xa is nonzero.
        long messageChanged = dirtyFlags & 0xaL;
        SaleType saleType = null;
        InboxMessageType type;
        org.threeten.bp.OffsetDateTime createdDate;
        boolean isCollection;
        boolean isFreeEpisode;
        boolean isReadingCampaign;
        String abbr;
        String body;
        Integer timerInterval;
        org.threeten.bp.OffsetDateTime expirationDate;
        int notCollection;
        String label;
        int isSeries;
        boolean books;
        float coverRatio;
        String bookCoverUrl;
        InboxGift gift;
        String subject;
        if (messageChanged != 0L) {
            SeriesSnippet series;
            boolean hasBookCover;
            // A null message leaves every value null or false. Its type is then not COLLECTION, so
            // it takes the not-collection path with no sale type, and with no book cover the cover
            // ratio is 1.0.
            if (message != null) {
                body = message.getBody();
                series = message.getSeries();
                expirationDate = message.getExpirationDate();
                gift = message.getGift();
                subject = message.getSubject();
                type = message.getType();
                createdDate = message.getCreatedDate();
                label = message.getLabel();
                hasBookCover = message.getHasBookCover();
            } else {
                type = null;
                createdDate = null;
                body = null;
                series = null;
                expirationDate = null;
                gift = null;
                subject = null;
                label = null;
                hasBookCover = false;
            }
            if (messageChanged != 0L) {
                // Bits 0x10 and 0x20 record the book-cover branch; nothing later in this pass
                // reads them.
                dirtyFlags |= hasBookCover ? 32L : 16L;
            }
            Genre genre;
            if (series != null) {
                genre = series.getGenre();
                timerInterval = series.getTimerInterval();
            } else {
                genre = null;
                timerInterval = null;
            }
            SeriesSnippet giftSeries;
            if (gift != null) {
                giftSeries = gift.getSeries();
            } else {
                giftSeries = null;
            }
            InboxMessageType collectionType = InboxMessageType.COLLECTION;
            // The type checks compare by identity against the enum constants, so a null type gives
            // false for each flag and 1 for notCollection.
            isCollection = type == collectionType;
            if (type != collectionType) {
                notCollection = 1;
            } else {
                notCollection = 0;
            }
            if (type == InboxMessageType.SERIES) {
                isSeries = 1;
            } else {
                isSeries = 0;
            }
            isFreeEpisode = type == InboxMessageType.FREE_EPISODE;
            isReadingCampaign = type == InboxMessageType.READING_CAMPAIGN;
            // 1.5 when the message has a book cover, otherwise 1.0; the value is only passed on to
            // CoverBinder.bindSeriesCover.
            if (hasBookCover) {
                coverRatio = 1.5F;
            } else {
                coverRatio = 1.0F;
            }
            // Records the collection branch: 0x200 for any type other than COLLECTION, which later
            // gates the sale-type lookup, or 0x100 for COLLECTION.
            if ((dirtyFlags & 0xaL) != 0L) {
                if (notCollection != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Records the series branch: 0x80 for SERIES, otherwise 0x40, which later gates the
            // WUF check.
            if ((dirtyFlags & 0xaL) != 0L) {
                if (isSeries != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (genre != null) {
                books = genre.getBooks();
                abbr = genre.getAbbr();
            } else {
                abbr = null;
                books = false;
            }
            // The cover URL given to the gift layout comes from the gift's own series; the
            // message's series supplies only the genre and the timer interval.
            if (giftSeries != null) {
                bookCoverUrl = giftSeries.getBookCoverUrl();
            } else {
                bookCoverUrl = null;
            }
        } else {
            // Defaults for a pass without a message change. None of them reach a view, since every
            // view write that uses them sits inside the bindMessage block, which this path skips.
            coverRatio = 0.0F;
            gift = null;
            subject = null;
            type = null;
            createdDate = null;
            label = null;
            abbr = null;
            bookCoverUrl = null;
            body = null;
            expirationDate = null;
            timerInterval = null;
            isCollection = false;
            books = false;
            isFreeEpisode = false;
            isReadingCampaign = false;
            notCollection = 0;
            isSeries = 0;
        }
        // Bits 0x4 and 0x8 select the view-model block.
        long viewModelChanged = dirtyFlags & 0xcL;
        // getSaleType is called only on the not-collection path; for COLLECTION the sale type
        // stays null.
        SaleType messageSaleType = (dirtyFlags & 0x200L) != 0L && message != null ? message.getSaleType() : null;
        boolean isWuf;
        // Checked only when the type is not SERIES. Example: WUF sets 0x40, so isWuf becomes true
        // and the genre view is shown; SERIES shows it through isSeries instead.
        if ((dirtyFlags & 0x40L) != 0L && type == InboxMessageType.WUF) {
            isWuf = true;
        } else {
            isWuf = false;
        }
        long bindMessage = dirtyFlags & 0xaL;
        boolean genreVisible;
        if (bindMessage != 0L) {
            genreVisible = isSeries != 0 ? true : isWuf;
            if (notCollection != 0) {
                saleType = messageSaleType;
            }
        } else {
            genreVisible = false;
        }
        if (bindMessage != 0L) {
            TextBinder.bindText(this.bodyView, body);
            this.dateView.setDate(createdDate);
            this.giftLayout.setText(bookCoverUrl);
            this.giftLayout.setGift(gift);
            // The cast throws ClassCastException if the included binding is any
            // GiftInboxItemBinding other than InboxGiftItemBinding.
            final InboxGiftItemBinding giftLayoutImpl = (InboxGiftItemBinding) this.giftLayout;
            // The expiration date is written straight into the gift binding's field, so its dirty
            // bit 2 has to be set by hand for the change to be bound.
            giftLayoutImpl.mDateTime = expirationDate;
            // Locks on the gift binding object while read-modify-writing its flags.
            synchronized(giftLayoutImpl) {
                giftLayoutImpl.setMDirtyFlags(giftLayoutImpl.getMDirtyFlags() | 2L);
            }
            giftLayoutImpl.notifyPropertyChanged(24);
            // The gift layout's own rebind request is protected; it binds with this pass below.
            giftLayoutImpl.executePendingBindings();
            LabelBinder.bindLabel(this.labelView, label);
            // The cover badge shows only for COLLECTION messages, the first row only for
            // FREE_EPISODE and the second row only for READING_CAMPAIGN; each is otherwise gone.
            AppUtils.setVisibleOrGone(this.coverBadge, isCollection);
            this.messageTextView.setMessage(message);
            AppUtils.setVisibleOrGone(this.firstRowLayout, isFreeEpisode);
            AppUtils.setVisibleOrGone(this.secondRowLayout, isReadingCampaign);
            TextBinder.bindText(this.genreView, abbr);
            // genreVisible is true for SERIES and WUF types only.
            AppUtils.setVisibleOrGone(this.genreView, genreVisible);
            AndroidUtils.bindNovelGenre(this.genreView, books);
            InboxBindingAdapters.bindInboxMessageImage(this.coverView, message);
            CoverBinder.bindSeriesCover(this.coverView, coverRatio, null, null, saleType, null, null, timerInterval);
            TextBinder.bindText(this.subjectView, subject);
            this.campaignLayout.setMessage(message);
        }
        if (viewModelChanged != 0L) {
            // The same view model goes to the gift layout through setSeries and to the campaign
            // layout as its event actions.
            this.giftLayout.setSeries(viewModel);
            this.campaignLayout.eventActions = viewModel;
        }
        // Runs on every pass, including one triggered only by bit 0x1 from the gift layout, after
        // this pass has pushed its values into it.
        executeBindingsOn(this.giftLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Also pending while the nested gift binding has work, even when this binding's own flags
        // are clear.
        if (this.giftLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x8L;
        }
        // Invalidates the gift binding too before requesting a rebind, so the next pass rebinds
        // both.
        this.giftLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeGiftLayout((GiftInboxItemBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeGiftLayout(final GiftInboxItemBinding giftLayout, final int fieldId) {
        // Only fieldId 0 from the gift binding marks bit 0x1; anything else is reported as
        // unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }
}
