/*
 * Turns the values handed to five setters into view updates for one recent-series row. Each setter
 * stores its value, ORs a bit into mDirtyFlags under the object's lock and calls requestRebind().
 * executeBindings() later swaps the flags for zero and redraws only the view groups whose mask
 * shares a bit with them. Clicks on the row and on its button come back through two
 * IndexClickListener objects to onClick(), which hands mSeries, and for the row also mPosition, to
 * mCallback.
 */
package app.series.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingBase;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingadapter.ViewBindingAdapters;
import callback.EventListener;
import index.IndexClickListener;
import app.resources2.StringIds;

import com.google.android.material.button.MaterialButton;
import com.lantania.model.series.SaleType;
import com.lantania.model.series.Series;
import com.lantania.model.series.SeriesNavigation;
import com.lantania.ui.widget.SeriesCoverView;
import com.lantania.ui.widget.StringListTextView;

import cover.CoverBinder;
import java.util.List;
import app.action.ActionEvent;
import app.action.LibraryRecentViewModel;
import text.TextBinder;

/**
 * Binds a recently read series row: cover, title, creators, last-read episode, and an action
 * button driven by mLiveData. Bit 1 comes from onFieldChange(), 2 from setSeries, 4 from setPosition and 32
 * from invalidateAll().
 */
public final class SeriesInfoBinding extends DataBindingBase implements EventListener {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    /**
     * Created with the number 1, the case onClick() uses for a click on the whole row.
     */
    public final IndexClickListener rootClickListener;
    /**
     * Created with the number 2, the case onClick() uses for the action button.
     */
    public final IndexClickListener actionClickListener;
    public final MaterialButton actionButton;
    /**
     * Boxed and null until setPosition(); onClick() case 1 unboxes it whenever a callback is set.
     */
    public Integer mPosition;
    public MutableLiveData mLiveData;
    public final SeriesCoverView coverView;
    /**
     * onClick() casts this to LibraryRecentViewModel, so any callback passed in must be of that
     * class.
     */
    public ActionEvent mCallback;
    public final StringListTextView creatorsView;
    public Series mSeries;
    public final AppCompatTextView titleView;
    // Bit set of bindings that still have to be rebound.
    public long mDirtyFlags;
    public final AppCompatTextView episodeView;
    public String mSubtitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public SeriesInfoBinding(View root) {
        // mapBindings gathers 6 views from the layout; the private constructor reads slot 0 as the
        // root ConstraintLayout and slots 1 to 5 as the button, cover, title, creators and episode
        // views.
        this(root, mapBindings(null, root, 6, null, null));
    }

    private SeriesInfoBinding(View root, Object[] objects) {
        // One observed local field, which onFieldChange() handles as local field 0.
        super(null, root, 1);
        this.actionButton = (MaterialButton) objects[1];
        this.coverView = (SeriesCoverView) objects[2];
        this.creatorsView = (StringListTextView) objects[4];
        this.episodeView = (AppCompatTextView) objects[5];
        this.titleView = (AppCompatTextView) objects[3];
        // invalidateAll() replaces this with 32 at the end of the constructor. Bit 32 lies in every mask executeBindings()
        // tests, so the first bind fills every view.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.coverView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.creatorsView.setTag(null);
        this.episodeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Both listeners are built once and hold this binding, so they see later field values
        // without being attached again.
        this.rootClickListener = new IndexClickListener(this, 1, 1);
        this.actionClickListener = new IndexClickListener(this, 2, 1);
        invalidateAll();
    }

    public final void setLiveData(MutableLiveData liveData) {
        // Observed as local field 0, so a change of its value sets bit 1 through onFieldChange().
        updateLiveDataRegistration(0, liveData);
        this.mLiveData = liveData;
        synchronized (this) {
            // Bit 1 is only in mask 33, so a new LiveData re-reads its value and resets the button
            // state without touching the cover or the texts.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        // Bits from several setters add up until executeBindings() takes them all in one pass.
        requestRebind();
    }

    public final void setCallback(ActionEvent callback) {
        this.mCallback = callback;
        synchronized (this) {
            // Bit 16 is in no mask executeBindings() tests; onClick reads mCallback on each click.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            // Bit 8 falls only in mask 42, so a new subtitle (the cover url) redoes the cover.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    public final void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // Bit 4 is in none of executeBindings()'s masks (42, 34, 33, 32), so a new position redraws nothing.
            // onClick reads mPosition when the row is clicked.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    public final void setSeries(Series series) {
        this.mSeries = series;
        synchronized (this) {
            // Bit 2 lies in masks 42 and 34, so a new series redraws the cover, creators, title
            // and episode text but not the button.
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
                series = this.mSeries;
                // With a callback set, a null mPosition throws on intValue() below, so
                // setPosition() has to come before the first row click.
                Integer position = this.mPosition;
                ActionEvent callback = this.mCallback;
                if (callback != null) {
                    ((LibraryRecentViewModel) callback).onSeriesSelected(series, position.intValue());
                    return;
                }
                return;
            case 2:
                series = this.mSeries;
                ActionEvent callback2 = this.mCallback;
                // The button click passes only the series, through the one-argument
                // onSeriesSelected.
                if (callback2 != null) {
                    ((LibraryRecentViewModel) callback2).onSeriesSelected(series);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        List<String> creators;
        String episode;
        long dirtyFlags;
        Integer timerInterval;
        SaleType saleType;
        boolean up;
        boolean onSale;
        String title;
        boolean action = false;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during
            // drawing sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Series series = this.mSeries;
        String subtitle = this.mSubtitle;
        LiveData liveData = this.mLiveData;
        // Mask 42 is 32|8|2: the cover depends on both the series and mSubtitle, so its series
        // fields are read here when either one changed.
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
            // Mask 34 is 32|2, so the texts follow only the series. Example: flags 8 from
            // setSubtitle() pass 42 but fail 34, so only the cover is redrawn.
            if ((dirtyFlags & 34) != 0) {
                SeriesNavigation navigation;
                if (series != null) {
                    creators = series.getCreatorNames();
                    title = series.getTitle();
                    navigation = series.getNavigation();
                } else {
                    navigation = null;
                    creators = null;
                    title = null;
                }
                // A null series or navigation counts as scene 0, so the episode view still shows
                // format_ep_num filled with 0.
                int lastReadEpisodeScene = navigation != null ? navigation.getLastReadEpisodeScene() : 0;
                episode =
                        episodeView.getResources().
                                getString(StringIds.format_ep_num, Integer.valueOf(lastReadEpisodeScene));
            } else {
                episode = null;
                creators = null;
                title = null;
            }
        } else {
            up = false;
            onSale = false;
            episode = null;
            creators = null;
            title = null;
            timerInterval = null;
            saleType = null;
        }
        // Mask 33 is 32|1; safeUnbox turns a null LiveData or a null value into false, so the
        // button gets the false state.
        if ((dirtyFlags & 33) != 0) {
            action = safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
        }
        if ((dirtyFlags & 33) != 0) {
            ViewBindingAdapters.setButtonState(this.actionButton, action);
        }
        // Listeners are attached only on a full invalidation, since they read the fields at click
        // time.
        if ((dirtyFlags & 32) != 0) {
            ViewBindingAdapters.setOnClick(this.actionButton, this.actionClickListener);
            ViewBindingAdapters.setOnClick(this.rootLayout, this.rootClickListener);
        }
        if ((dirtyFlags & 42) != 0) {
            // mSubtitle goes in as the third argument, between two nulls, beside the sale and
            // timer values read under mask 42.
            CoverBinder.bindSeriesCover(this.coverView, null, subtitle, null, saleType, onSale, up, timerInterval);
        }
        if ((dirtyFlags & 34) != 0) {
            this.creatorsView.setStrings(creators);
            TextBinder.setText(this.episodeView, episode);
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
            // Assigns rather than ORs: pending setter bits are dropped, which loses nothing
            // because bit 32 alone passes every mask.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of local field 0, the LiveData, counts; any other change returns false and
        // marks nothing.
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
