/*
 * Fills a new-episode series row from its fields and turns clicks back into callback calls.
 * Setters store a value, OR a bit into mDirtyFlags under the lock and request a rebind.
 * executeBindings() swaps the flags for zero and redraws the cover (mask 42), the texts (34), the
 * button state (33) and the click listeners (32) as their bits allow. Both click listeners route
 * to onClick(), which passes mSeries, and for the whole row also mPosition, to mCallback.
 */
package app.series.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingBase;
import androidx.lifecycle.LiveData;

import bindingadapter.ViewBindingAdapters;
import callback.EventListener;
import index.IndexClickListener;
import app.resources2.SeriesCallback;
import app.resources2.StringRes;

import com.google.android.material.button.MaterialButton;
import com.lantania.model.series.SaleType;
import com.lantania.model.series.Series;
import com.lantania.ui.widget.SeriesCoverView;
import com.lantania.ui.widget.StringListTextView;

import cover.CoverBinder;
import java.util.List;
import app.library2.ItemSource;
import app.series.SeriesSelectListener;
import text.TextBinder;

/**
 * Binds a series row with new episodes: cover, title, creators, a plural new-episode count, and an
 * action button driven by mLiveData. The setters mark bit 2 (series), 4 (position), 8 (subtitle)
 * and 16 (callback). onFieldChange() marks bit 1 and invalidateAll() marks bit 32.
 */
public final class SeriesNewEpisodeBinding extends DataBindingBase implements EventListener {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final IndexClickListener actionClickListener;
    public final IndexClickListener rootClickListener;
    public final MaterialButton actionButton;
    public final SeriesCoverView coverView;
    public final StringListTextView creatorsView;
    public final AppCompatTextView titleView;
    // Bit set of bindings that still have to be rebound.
    public long mDirtyFlags;
    public final AppCompatTextView episodeCountView;
    /**
     * ItemSource is assigned without a cast to both SeriesSelectListener and SeriesCallback in
     * onClick(), so it is a subtype of both.
     */
    public ItemSource mCallback;
    /**
     * Read by executeBindings() for the button state; when it or its value is null,
     * setButtonState() receives false.
     */
    public LiveData mLiveData;
    public Integer mPosition;
    public Series mSeries;
    public String mSubtitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public SeriesNewEpisodeBinding(View root) {
        // mapBindings gathers 6 views; slot 0 is the root ConstraintLayout and slots 1 to 5 the
        // button, cover, title, creators and episode count.
        this(root, mapBindings(null, root, 6, null, null));
    }

    private SeriesNewEpisodeBinding(View root, Object[] objects) {
        // One observed local field, handled as field 0 in onFieldChange().
        super(null, root, 1);
        this.actionButton = (MaterialButton) objects[1];
        this.coverView = (SeriesCoverView) objects[2];
        this.creatorsView = (StringListTextView) objects[4];
        this.titleView = (AppCompatTextView) objects[3];
        this.episodeCountView = (AppCompatTextView) objects[5];
        // invalidateAll() replaces this with 32 at the end of the constructor. Bit 32 lies in every mask executeBindings()
        // tests, so the first bind fills every view.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.coverView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.creatorsView.setTag(null);
        this.titleView.setTag(null);
        this.episodeCountView.setTag(null);
        setRootTag(root);
        // Created after setRootTag(root) and before invalidateAll(). executeBindings() attaches them only when bit 32 is set.
        this.actionClickListener = new IndexClickListener(this, 2, 1);
        this.rootClickListener = new IndexClickListener(this, 1, 1);
        invalidateAll();
    }

    public final void setCallback(ItemSource callback) {
        this.mCallback = callback;
        synchronized (this) {
            // Bit 16 is in no mask executeBindings() tests, so a new callback redraws nothing. onClick reads
            // mCallback on each click.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            // Bit 8 is only in mask 42, so a new subtitle redraws the cover alone.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    public final void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // Bit 4 is in no mask of executeBindings(), so nothing is redrawn. onClick reads mPosition when the
            // row is clicked.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    public final void setSeries(Series series) {
        this.mSeries = series;
        synchronized (this) {
            // Bit 2 is in masks 42 and 34, so the cover and all three texts are redrawn; the
            // button state is not.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    // 1: the whole item was clicked, 2: the action button was clicked.
    @Override
    public final void onClick(int Operation) {
        Series series;
        switch (Operation) {
            case 1:
                SeriesSelectListener callback = this.mCallback;
                series = this.mSeries;
                Integer position = this.mPosition;
                if (callback != null) {
                    // Hands over the boxed mPosition without unboxing it here.
                    callback.onSeriesSelected(series, position);
                    return;
                }
                return;
            case 2:
                SeriesCallback callback2 = this.mCallback;
                series = this.mSeries;
                if (callback2 != null) {
                    // The button click forwards only the series.
                    callback2.onSeriesSelected(series);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        int newEpisodeCnt;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter that runs during drawing
            // leave its bit for the next pass.
            this.mDirtyFlags = 0;
        }
        Series series = this.mSeries;
        String subtitle = this.mSubtitle;
        LiveData liveData = this.mLiveData;
        // These defaults stand when the series is null: the cover gets false flags and null sale
        // data.
        List<String> creatorNames = null;
        String title = null;
        String newEpisodeCntText = null;
        boolean onSale = false;
        boolean isUp = false;
        Integer timerInterval = null;
        SaleType saleType = null;
        if ((dirtyFlags & 42) != 0) {
            if (series != null) {
                isUp = series.getUp();
                onSale = series.getOnSale();
                timerInterval = series.getTimerInterval();
                saleType = series.getSaleType();
            }
            if ((dirtyFlags & 34) != 0) {
                if (series != null) {
                    creatorNames = series.getCreatorNames();
                    title = series.getTitle();
                    // getQuantityString chooses the plural form from newEpisodeCnt and also
                    // formats the same number into it. Example: 3 selects the form for 3 and shows
                    // 3, while a null series gives the form for 0.
                    newEpisodeCnt = series.getNewEpisodeCnt();
                } else {
                    newEpisodeCnt = 0;
                }
                this.episodeCountView.getResources().getQuantityString(StringRes.new_episode, newEpisodeCnt, new Object[]{Integer.valueOf(newEpisodeCnt)});
                newEpisodeCntText = this.episodeCountView.getResources().
                        getQuantityString(StringRes.new_episode, newEpisodeCnt, new Object[]{Integer.valueOf(newEpisodeCnt)});
            }
        }
        // Mask 33 is 32|1; outside it action stays false and is not applied, and safeUnbox maps a
        // null LiveData or value to false.
        boolean action = (dirtyFlags & 33) != 0 ? safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null) : false;
        if ((dirtyFlags & 33) != 0) {
            ViewBindingAdapters.setButtonState(this.actionButton, action);
        }
        // Listeners are attached only on a full invalidation; they hold this binding and read its
        // fields at click time.
        if ((dirtyFlags & 32) != 0) {
            ViewBindingAdapters.setOnClick(this.actionButton, this.actionClickListener);
            ViewBindingAdapters.setOnClick(this.rootLayout, this.rootClickListener);
        }
        if ((dirtyFlags & 42) != 0) {
            CoverBinder.bindSeriesCover(this.coverView, null, subtitle, null, saleType, onSale, isUp, timerInterval);
        }
        if ((dirtyFlags & 34) != 0) {
            this.creatorsView.setStrings(creatorNames);
            TextBinder.setText(this.titleView, title);
            TextBinder.setText(this.episodeCountView, newEpisodeCntText);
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
            // Replaces pending bits instead of ORing; bit 32 alone passes masks 42, 34, 33 and 32,
            // so nothing is lost.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of local field 0 counts; anything else returns false without marking a bit.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
