/*
 * Binds the button row of a series page: an episode count label, a sort order toggle and an
 * auto-unlock button. executeBindings reads the SeriesDetails LiveData, registers it in observer
 * slot 0, and sets visibility, text and the activated state. onFieldChange turns later LiveData
 * updates into a dirty bit and a rebind. Clicks reach onIndexChanged through two
 * IndexClickListener objects; it reads the view model at click time and either toggles the sort
 * order or opens auto-unlock. Assigning the seriesDetails field marks nothing dirty, so a new
 * value takes effect only after invalidateAll.
 */
package app.series2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.button.MaterialButton;
import com.lantania.model.series.Series;
import com.lantania.model.series.SeriesDetails;
import com.lantania.model.series.SeriesKey;
import com.lantania.model.series.SeriesNavigation;
import com.lantania.util.Event;

import ui.callback.IndexCallback;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import flags.FeatureFlags;

import index.IndexClickListener;

import app.preferences.ThemePreferences;

import com.lantania.R;
import app.series.SeriesFragmentContract;
import app.series.SeriesDetailViewModel;
import app.series.StringIds;

import app.tasks2.SuspendTaskLambda;

import text.TextBinder;

import listeners.ToastMessage;

import app.coroutines.SeriesDescOrderParams;

import app.util.AppUtils;

public final class SeriesButtonsBinding extends ViewDataBinding implements IndexCallback {
    public static final int layoutId;
    public LiveData seriesDetails;
    public SeriesFragmentContract viewModel;
    public final MaterialButton sortOrderButton;
    public final MaterialButton autoUnlockButton;
    public final AppCompatTextView episodeCountText;
    public long mDirtyFlags;
    /**
     * mCallback151 is set on sortOrderButton and mCallback152 on autoUnlockButton. They are built
     * with 2 and 1, the two values onIndexChanged acts on.
     */
    public final IndexClickListener mCallback151;
    public final IndexClickListener mCallback152;

    static {
        layoutId = 0;
    }

    public SeriesButtonsBinding(View root) {
        // Four slots come from the layout's tags: 0 is the root LinearLayout, 1 the count text, 2
        // the auto-unlock button and 3 the sort button. No id-only views are mapped.
        this(root, mapBindings(null, root, 4, null, null));
    }

    // Receives the views mapped from the layout before the fields are assigned
    private SeriesButtonsBinding(View root, Object[] bindings) {
        // One local field slot, used for the seriesDetails LiveData.
        super(null, root, 1);
        sortOrderButton = (MaterialButton) bindings[3];
        autoUnlockButton = (MaterialButton) bindings[2];
        episodeCountText = (AppCompatTextView) bindings[1];
        // All bits stay set until invalidateAll below narrows the flags to 4.
        mDirtyFlags = -1L;
        sortOrderButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        autoUnlockButton.setTag(null);
        episodeCountText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the pending rebind finds them when it sets the click
        // handlers under bit 4.
        mCallback151 = new IndexClickListener(this, 2, 2);
        mCallback152 = new IndexClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void onIndexChanged(int index) {
        // Index 1 opens auto-unlock and index 2 toggles the episode sort order. Any other index,
        // or a null viewModel, does nothing.
        SeriesKey key = null;
        if (index != 1) {
            if (index == 2) {
                SeriesFragmentContract viewModel = this.viewModel;
                if (viewModel != null) {
                    // The contract is cast to SeriesDetailViewModel, so a viewModel of any other
                    // implementation throws ClassCastException on click.
                    SeriesDetailViewModel seriesViewModel = (SeriesDetailViewModel) viewModel;
                    FeatureFlags featureFlags = seriesViewModel.getFeatureFlags();
                    SeriesDetails details = (SeriesDetails) seriesViewModel.getSeriesDetails().getValue();
                    if (details != null) {
                        // While the firstEpisodesSortOrder flag reports enabled, a toggle shows
                        // the global sorting toast and writes false under that key.
                        boolean firstSortOrder = featureFlags.isEnabled("firstEpisodesSortOrder");
                        boolean descOrder = false;
                        if (firstSortOrder) {
                            seriesViewModel.getToastEvent().setValue(new Event<>(
                                    new ToastMessage(R.string.toast_save_global_sorting, null, null, null, 30)));
                            ((ThemePreferences) featureFlags.getPreferences()).putBoolean("firstEpisodesSortOrder", false);
                        }
                        SeriesNavigation navigation;
                        // The params carry the series id and the current descending flag, which is
                        // false when navigation is null. The task runs in the view model's scope,
                        // so it is cancelled when the view model is cleared.
                        SeriesDescOrderParams params = new SeriesDescOrderParams(details.getSeries().getId(),
                                (navigation = details.getNavigation()) != null ? navigation.getDescOrder() : descOrder);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(seriesViewModel), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, new SuspendTaskLambda(seriesViewModel, params, null, 18));
                        return;
                    }
                }
            }
        } else {
            SeriesFragmentContract viewModel = this.viewModel;
            if (viewModel != null) {
                SeriesDetailViewModel seriesViewModel = (SeriesDetailViewModel) viewModel;
                SeriesDetails details = (SeriesDetails) seriesViewModel.getSeriesDetails().getValue();
                if (details != null) {
                    key = details.getKeyData();
                }
                // Without key data, either because details are not loaded or because they carry
                // none, a general error toast is shown instead.
                if (key != null) {
                    seriesViewModel.getOpenAutoUnlock().setValue(new Event<>(key.getAutoUnlockPrice()));
                    return;
                }
                seriesViewModel.getToastEvent().setValue(new Event<>(new ToastMessage(R.string.error_general, null, null, null, 30)));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveData seriesDetails = this.seriesDetails;
        // Mask 5 is value 1 (the LiveData changed) plus value 4 (invalidateAll); either one
        // recomputes every value below.
        long changed = 5L & dirtyFlags;
        Series series = null;
        String episodeCountLabel = null;
        boolean hasEpisodes = false;
        boolean autoUnlock;
        boolean descOrder;
        if (changed != 0L) {
            // Slot 0 follows the LiveData, so a later value marks bit 1 (onFieldChange).
            updateLiveDataRegistration(0, seriesDetails);
            SeriesDetails details;
            if (seriesDetails != null) {
                details = (SeriesDetails) seriesDetails.getValue();
            } else {
                details = null;
            }
            SeriesKey keyData;
            SeriesNavigation navigation;
            if (details != null) {
                series = details.getSeries();
                keyData = details.getKeyData();
                navigation = details.getNavigation();
            } else {
                navigation = null;
                keyData = null;
            }
            int totalEpisodeCnt;
            int episodeCnt;
            // Missing details or a missing series give zero counts, so the label is built for a
            // count of 0 and hasEpisodes stays false.
            if (series != null) {
                totalEpisodeCnt = series.getTotalEpisodeCnt();
                episodeCnt = series.getEpisodeCnt();
            } else {
                episodeCnt = 0;
                totalEpisodeCnt = 0;
            }
            autoUnlock = keyData != null ? keyData.getAutoUnlock() : false;
            descOrder = navigation != null ? navigation.getDescOrder() : false;
            episodeCountText.getResources().getQuantityString(R.plurals.episode_cnt, totalEpisodeCnt,
                    Integer.valueOf(totalEpisodeCnt));
            // The label uses the total count, while visibility depends on episodeCnt. For example,
            // total 12 with episodeCnt 0 builds the label for 12 but passes false to the count
            // text and sort button visibility helpers.
            episodeCountLabel = episodeCountText.getResources()
                    .getQuantityString(R.plurals.episode_cnt, totalEpisodeCnt, Integer.valueOf(totalEpisodeCnt));
            if (episodeCnt > 0) {
                hasEpisodes = true;
            }
        } else {
            descOrder = false;
            autoUnlock = false;
        }
        // With no pending change under mask 5, the views keep their last values.
        if (changed != 0L) {
            AppUtils.setVisibleOrInvisible(sortOrderButton, hasEpisodes);
            AppUtils.setVisibleOrGone(autoUnlockButton, autoUnlock);
            TextBinder.setText(episodeCountText, episodeCountLabel);
            AppUtils.setVisibleOrInvisible(episodeCountText, hasEpisodes);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                sortOrderButton.setActivated(descOrder);
            }
        }
        // Click handlers are set only on invalidateAll's bit 4, not on every LiveData update.
        if ((dirtyFlags & 4L) != 0L) {
            AppUtils.setOnClick(sortOrderButton, mCallback151);
            AppUtils.setOnClick(autoUnlockButton, mCallback152);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /** seriesDetails and viewModel are set as fields; no variable is taken by id. */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0, the whole-value change a LiveData reports, sets bit 1.
        // Returning true asks the base class to schedule a rebind.
        if (localFieldId == 0) {
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}
