/*
 * Binds the ticket row declared by SeriesTicketBinding and reads that class's public fields
 * directly. Those fields have no setters here, so assigning them marks no dirty bit; to redraw
 * after changing them, call invalidateAll(). executeBindings() swaps the flags for zero under the
 * lock, derives the title and ticket count from the series, and applies each view group whose mask
 * matches. Clicks reach onClick() through two IndexClickListener objects and are passed on to the
 * callback.
 */
package app.series.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import bindingadapter.ViewBindingAdapters;
import callback.EventListener;
import index.IndexClickListener;
import app.resources2.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.lantania.model.series.SaleType;
import com.lantania.model.series.Series;
import com.lantania.ui.widget.SeriesCoverView;

import cover.CoverBinder;
import library.EventTrackerContract;
import library.LibraryViewModel;
import text.TextBinder;

/**
 * Binds a ticket row: cover, title, ticket count, and an action button whose state follows
 * liveData. onFieldChange() sets bit 1 and invalidateAll() sets bit 32. In executeBindings(), mask 42 guards the cover, 34 the texts, 33
 * the button state and 32 the listeners.
 */
public final class TicketStatusBinding extends SeriesTicketBinding implements EventListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final IndexClickListener rootClickListener;
    public final IndexClickListener actionClickListener;
    // Bit set of bindings that still have to be rebound.
    public long mDirtyFlags;

    static {
        // Maps the view with id text_ticket_status to slot 5 of the mapBindings array, which the
        // constructor passes on as statusView.
        sViewsWithIds.put(ViewIds.text_ticket_status, 5);
    }

    public TicketStatusBinding(View root) {
        // mapBindings gathers 6 views; slot 0 is the root layout, 1 the button, 2 the cover, 3 the
        // title, 4 the count and 5 the status view.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private TicketStatusBinding(View root, Object[] objects) {
        super(null, root, (MaterialButton) objects[1], (SeriesCoverView) objects[2], (AppCompatTextView) objects[4], (AppCompatTextView) objects[5], (AppCompatTextView) objects[3]);
        // invalidateAll() replaces this at the end of the constructor, leaving only bit 32. Bit 32 lies in
        // every mask executeBindings() tests, so the first bind fills every view.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.coverView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.countView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Both listeners hold this binding and read callback, series and position at click time.
        this.rootClickListener = new IndexClickListener(this, 1, 1);
        this.actionClickListener = new IndexClickListener(this, 2, 1);
        invalidateAll();
    }

    // 1: the whole item was clicked, 2: the action button was clicked.
    @Override
    public final void onClick(int _internalCallbackNumInsideCallback_0) {
        switch (_internalCallbackNumInsideCallback_0) {
            case 1:
                EventTrackerContract eventTrackerContract = this.callback;
                Series series = this.series;
                Integer num = this.position;
                // With a callback set, a null position throws on intValue(), and a callback that
                // is not a LibraryViewModel fails the cast.
                if (eventTrackerContract != null) {
                    ((LibraryViewModel) eventTrackerContract).onSeriesSelected(series, num.intValue());
                    return;
                }
                return;
            case 2:
                EventTrackerContract eventTrackerContract2 = this.callback;
                Series series2 = this.series;
                // The button click passes only the series.
                if (eventTrackerContract2 != null) {
                    ((LibraryViewModel) eventTrackerContract2).onSeriesSelected(series2);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean action = false;
        String emptyCount = null;
        boolean hasTickets;
        boolean up;
        boolean onSale;
        Integer timerInterval;
        SaleType saleType;
        int totalTicketCnt;
        String title;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a bit set during drawing for the
            // next pass.
            this.mDirtyFlags = 0;
        }
        Series series = this.series;
        String subtitle = this.subtitle;
        LiveData liveData = this.liveData;
        if ((dirtyFlags & 42) != 0) {
            if (series != null) {
                up = series.getUp();
                onSale = series.getOnSale();
                timerInterval = series.getTimerInterval();
                saleType = series.getSaleType();
            } else {
                up = false;
                onSale = false;
                timerInterval = null;
                saleType = null;
            }
            if ((dirtyFlags & 34) != 0) {
                if (series != null) {
                    title = series.getTitle();
                    totalTicketCnt = series.getTotalTicketCnt();
                } else {
                    totalTicketCnt = 0;
                    title = null;
                }
                // Any positive total counts as having tickets; zero, a negative count or a null
                // series do not.
                if (totalTicketCnt > 0) {
                    hasTickets = true;
                } else {
                    hasTickets = false;
                }
                if ((dirtyFlags & 34) != 0) {
                    // Bits 128 and 64 are added to the local copy only and never reach
                    // mDirtyFlags; 128 marks a positive count for the text below.
                    if (hasTickets) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
            } else {
                totalTicketCnt = 0;
                hasTickets = false;
                title = null;
            }
        } else {
            totalTicketCnt = 0;
            up = false;
            onSale = false;
            hasTickets = false;
            title = null;
            timerInterval = null;
            saleType = null;
        }
        if ((dirtyFlags & 33) != 0) {
            // safeUnbox maps a null LiveData or a null value to false.
            action = safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
        }
        // Example: a total of 3 sets bit 128 and yields "3"; a total of 0 yields the null
        // emptyCount, so countView gets null through bindText().
        String ticketCount = (dirtyFlags & 128) != 0 ? String.valueOf(totalTicketCnt) : null;
        String count = (dirtyFlags & 34) != 0 && hasTickets ? ticketCount : emptyCount;
        if ((dirtyFlags & 33) != 0) {
            ViewBindingAdapters.setButtonState(this.actionButton, action);
        }
        // Listeners are attached only on a full invalidation.
        if ((dirtyFlags & 32) != 0) {
            ViewBindingAdapters.setOnClick(this.actionButton, this.actionClickListener);
            ViewBindingAdapters.setOnClick(this.rootLayout, this.rootClickListener);
        }
        if ((dirtyFlags & 42) != 0) {
            CoverBinder.bindSeriesCover(this.coverView, null, subtitle, null, saleType, onSale, up, timerInterval);
        }
        if ((dirtyFlags & 34) != 0) {
            TextBinder.bindText(this.countView, count);
            TextBinder.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings().
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits; bit 32 alone passes masks 42, 34, 33 and 32, so nothing is
            // lost.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean _localFieldId = false;
        // Only field 0 of local field 0 counts; other changes return false and mark nothing.
        if (localFieldId != 0) {
            _localFieldId = false;
        } else if (fieldId != 0) {
            _localFieldId = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return _localFieldId;
    }
}
