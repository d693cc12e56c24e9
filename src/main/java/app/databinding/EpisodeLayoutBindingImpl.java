/*
 * Concrete binding for the episode screen that observes five LiveData values on the view model
 * (series, episode, view state, status, navigation) and pushes them into the toolbar, bottom bar,
 * episode layout, settings panel and loading overlay. Setters and change callbacks only OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * recomputes only the groups whose masks match. Bits 0x1 to 0x10 follow observed slots 0 to 4,
 * 0x20 marks a new view model and 0x40 a full invalidation; both 0x20 and 0x40 appear in every
 * data mask, so either one refreshes all groups.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.model.series.Episode;
import com.lantania.model.series.NovelSettings;
import com.lantania.model.series.Series;
import com.lantania.model.series.SeriesNavigation;
import com.lantania.ui.widget.EpisodeBottomBar;
import com.lantania.ui.widget.EpisodeLayout;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.NovelSettingsLayout;
import com.lantania.ui.widget.StatusInfo;

import app.episode.ui.EpisodeViewModel;
import app.resources20.BaseEpisodeViewModel;
import app.resources20.EpisodeViewState;
import app.resources20.ViewIds;

import app.util.AppUtils;

import app.toolbar.ToolbarBindings;

public final class EpisodeLayoutBindingImpl extends EpisodeLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits; every read and write of it in this class happens inside synchronized
     * (this).
     */
    public long mDirtyFlags;

    @Override
    public final void setViewModel(EpisodeViewModel episodeViewModel) {
        // The field is set before the bit, so the next pass reads the new view model; bit 0x20
        // makes that pass re-register all five slots against it and reattach the event actions.
        this.mViewModel = episodeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(67);
        // Only schedules the pass; no view changes until executeBindings runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and gets a pass of its own instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works against a single view model.
        BaseEpisodeViewModel viewModel = this.mViewModel;
        Episode episode;
        boolean showNovelSettings;
        boolean fromSeries;
        boolean offline;
        SeriesNavigation navigation;
        NovelSettings novelSettings;
        boolean hasReadableNextEp;
        Series series;
        boolean loading;
        // 0x7f covers every bit this class sets; when none is set the final else keeps all values
        // at their defaults and no applier below runs.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // Series, episode and view state are read together because the toolbar needs all
            // three; for example, an episode change alone (0x2) still re-reads series and view
            // state so the toolbar gets current values.
            if ((dirtyFlags & 0x67L) != 0L) {
                androidx.lifecycle.LiveData seriesData;
                androidx.lifecycle.LiveData episodeData;
                androidx.lifecycle.LiveData viewStateData;
                if (viewModel != null) {
                    seriesData = viewModel.series;
                    episodeData = viewModel.episode;
                    viewStateData = viewModel.viewState;
                } else {
                    seriesData = null;
                    episodeData = null;
                    viewStateData = null;
                }
                // Slot n registered here arrives as case n in onFieldChange; with no view model a
                // null source is passed, so that slot observes nothing.
                updateLiveDataRegistration(0, seriesData);
                updateLiveDataRegistration(1, episodeData);
                updateLiveDataRegistration(2, viewStateData);
                if (seriesData != null) {
                    series = (Series) seriesData.getValue();
                } else {
                    series = null;
                }
                if (episodeData != null) {
                    episode = (Episode) episodeData.getValue();
                } else {
                    episode = null;
                }
                EpisodeViewState viewState;
                if (viewStateData != null) {
                    viewState = (EpisodeViewState) viewStateData.getValue();
                } else {
                    viewState = null;
                }
                // Only an episode change or a full rebind needs the next-episode flag; otherwise
                // it stays false and is not applied, since its applier uses the same mask.
                if ((dirtyFlags & 0x62L) != 0L && episode != null) {
                    hasReadableNextEp = episode.getHasReadableNextEp();
                } else {
                    hasReadableNextEp = false;
                }
                // With bit 0x2 alone these stay null and false, but nothing is lost because the
                // settings applier also tests 0x64 and is skipped.
                if ((dirtyFlags & 0x64L) != 0L && viewState != null) {
                    novelSettings = viewState.novelSettings;
                    showNovelSettings = viewState.showNovelSettings;
                } else {
                    novelSettings = null;
                    showNovelSettings = false;
                }
                // offline and fromSeries feed only the toolbar, which is rebound whenever this
                // branch runs, so they are read without a further mask test.
                if (viewState != null) {
                    fromSeries = viewState.fromSeries;
                    offline = viewState.offline;
                } else {
                    offline = false;
                    fromSeries = false;
                }
            } else {
                series = null;
                novelSettings = null;
                episode = null;
                offline = false;
                hasReadableNextEp = false;
                showNovelSettings = false;
                fromSeries = false;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                androidx.lifecycle.LiveData statusData;
                if (viewModel != null) {
                    statusData = viewModel.status;
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration(3, statusData);
                StatusInfo status;
                if (statusData != null) {
                    status = (StatusInfo) statusData.getValue();
                } else {
                    status = null;
                }
                // A null status counts as not loading; only StatusInfo.LOADING shows the overlay.
                if (status != null && status == StatusInfo.LOADING) {
                    loading = true;
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                androidx.lifecycle.LiveData navigationData;
                if (viewModel != null) {
                    navigationData = viewModel.navigation;
                } else {
                    navigationData = null;
                }
                updateLiveDataRegistration(4, navigationData);
                if (navigationData != null) {
                    navigation = (SeriesNavigation) navigationData.getValue();
                } else {
                    navigation = null;
                }
            } else {
                navigation = null;
            }
        } else {
            loading = false;
            hasReadableNextEp = false;
            episode = null;
            offline = false;
            novelSettings = null;
            showNovelSettings = false;
            fromSeries = false;
            navigation = null;
            series = null;
        }
        // Each applier reuses its group's mask, so a view is written only when one of its inputs
        // changed or a full rebind was requested.
        if ((dirtyFlags & 0x62L) != 0L) {
            this.bottomBar.setCurrentEpisode(episode);
            this.episodeLayout.setLoadEnable(hasReadableNextEp);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.bottomBar.setNavigation(navigation);
        }
        // Bit 0x40 comes only from invalidateAll, so these fixed values are written on a full
        // invalidation and never by later data changes.
        if ((0x40L & dirtyFlags) != 0L) {
            this.bottomBar.setJoinedSupport(Boolean.FALSE);
            this.bottomBar.setOffline(true);
        }
        // Event actions depend only on the view model object, so LiveData changes alone do not
        // reattach them.
        if ((0x60L & dirtyFlags) != 0L) {
            this.bottomBar.setEventActions(viewModel);
            this.settingsLayout.setEventActions(viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            AppUtils.setVisibleOrGone(this.loadingLayout, loading);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.settingsLayout.setSettings(novelSettings);
            AppUtils.setVisibleOrGone(this.settingsLayout, showNovelSettings);
        }
        if ((dirtyFlags & 0x67L) != 0L) {
            ToolbarBindings.bindEpisodeToolbar(this.toolbar, series, episode, viewModel, offline, fromSeries);
        }
    }

    /**
     * True from any setter, field change or invalidation until the next executeBindings clears the
     * bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x40 alone is enough because every data mask contains it,
            // so the next pass re-reads all five sources and rebinds every view.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Maps observed slots 0 to 4 to bits 0x1 to 0x10; only fieldId 0 marks the binding dirty, and
     * any other fieldId or unknown slot returns false so no rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.appbar_layout, 6);
        sparseIntArray.put(ViewIds.content_container, 7);
    }

    /**
     * Adds no setup of its own; mDirtyFlags starts at zero.
     */
    public EpisodeLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, AppBarLayout appBarLayout, EpisodeBottomBar episodeBottomBar, EpisodeLayout episodeLayout, LoadingLayout loadingLayout, NovelSettingsLayout novelSettingsLayout, MaterialToolbar materialToolbar) {
        super(dataBindingComponent, view, appBarLayout, episodeBottomBar, episodeLayout, loadingLayout, novelSettingsLayout, materialToolbar);
    }
}
