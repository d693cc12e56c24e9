/*
 * Binds the episode screen by reading five LiveData values from the episode view model and pushing
 * them into the bottom bar, episode layout, loading layout, novel settings layout and toolbar.
 * mDirtyFlags holds one bit per source: 0x1 series, 0x2 episode, 0x4 settings state, 0x8 screen
 * state and 0x10 navigation channel. It also uses 0x20 for a new view model and 0x40 for a full
 * rebind. onFieldChange turns a LiveData change into its bit, while setViewModel and invalidateAll
 * set theirs. executeBindings re-reads and re-registers only the groups whose mask overlaps the
 * flags it took, then updates the matching views.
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

public final class SeriesEpisodeBinding  extends EpisodeLayoutBinding  {

    /**
     * Static, so it is shared by every instance and filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIds.appbar_layout, 6);
        sViewsWithIds.put(ViewIds.content_container, 7);
    }

    @Override
    public final void setViewModel(EpisodeViewModel ViewModel) {
        // executeBindings reads mViewModel once at the start of each pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every group mask below (0x67, 0x62, 0x64, 0x68, 0x70, 0x60), so a new
            // view model re-reads and re-registers all five sources and rebinds every view except
            // the defaults that need 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a LiveData change during the
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseEpisodeViewModel viewModel = mViewModel;
        Episode episodeData;
        boolean settingsDataShowNovelSettings;
        boolean settingsDataFromSeries;
        boolean settingsDataOffline;
        SeriesNavigation settingsChannelValue;
        NovelSettings settingsDataNovelSettings;
        boolean episodeLayoutLoadEnableEpisodeHasReadableNextEp;
        Series seriesData;
        boolean loadingLayoutVisible;

        // 0x7f is every bit used here. With none set, all locals keep the defaults from the last
        // else branch, and every later mask, being a subset of 0x7f, skips its views.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x67 groups the three sources read together (series, episode and settings state)
            // plus the view-model and full-rebind bits. A change to any one of them re-reads all
            // three; for example, flags 0x2 still re-read seriesData so the toolbar call gets the
            // current series.
            if ((dirtyFlags & 0x67L) != 0L) {
                androidx.lifecycle.LiveData seriesData1;
                androidx.lifecycle.LiveData episode;
                androidx.lifecycle.LiveData settingsData;
                // A null view model yields null LiveData; registering null clears that slot, so
                // every value below comes out null or false.
                if (viewModel != null) {
                    // read viewModel.seriesData
                    seriesData1 = viewModel.seriesData;
                    // read viewModel.episodeData
                    episode = viewModel.episodeData;
                    // read viewModel.settingsData
                    settingsData = viewModel.settingsData;
                } else {
                    seriesData1 = null;
                    episode = null;
                    settingsData = null;
                }
                // Slots 0 to 4 must match the localFieldId cases in onFieldChange, which turn a change into
                // bits 0x1 to 0x10.
                updateLiveDataRegistration(0, seriesData1);
                updateLiveDataRegistration(1, episode);
                updateLiveDataRegistration(2, settingsData);

                // getValue may return null before the LiveData holds a value, and the casts need
                // the view model's LiveData to hold these types or they throw ClassCastException.
                if (seriesData1 != null) {
                    seriesData = (Series) seriesData1.getValue();
                } else {
                    seriesData = null;
                }
                if (episode != null) {
                    episodeData = (Episode) episode.getValue();
                } else {
                    episodeData = null;
                }
                EpisodeViewState settingsDataData;
                if (settingsData != null) {
                    settingsDataData = (EpisodeViewState) settingsData.getValue();
                } else {
                    settingsDataData = null;
                }

                // hasReadableNextEp is read only under the episode, view-model or full bits.
                // Otherwise it stays false, but the views that use it are skipped under the same
                // 0x62 mask.
                if ((dirtyFlags & 0x62L) != 0L && episodeData != null) {
                    episodeLayoutLoadEnableEpisodeHasReadableNextEp = episodeData.getHasReadableNextEp();
                } else {
                    episodeLayoutLoadEnableEpisodeHasReadableNextEp = false;
                }
                // Novel settings are read only under the settings, view-model or full bits,
                // matching the 0x64 mask that applies them below.
                if ((dirtyFlags & 0x64L) != 0L && settingsDataData != null) {
                    settingsDataNovelSettings = settingsDataData.novelSettings;
                    settingsDataShowNovelSettings = settingsDataData.showNovelSettings;
                } else {
                    settingsDataNovelSettings = null;
                    settingsDataShowNovelSettings = false;
                }

                // offline and fromSeries are read whenever the 0x67 group runs, since they feed
                // only the toolbar call, which uses that same mask.
                if (settingsDataData != null) {
                    settingsDataFromSeries = settingsDataData.fromSeries;
                    settingsDataOffline = settingsDataData.offline;
                } else {
                    settingsDataOffline = false;
                    settingsDataFromSeries = false;
                }
            } else {
                seriesData = null;
                settingsDataNovelSettings = null;
                episodeData = null;
                settingsDataOffline = false;
                episodeLayoutLoadEnableEpisodeHasReadableNextEp = false;
                settingsDataShowNovelSettings = false;
                settingsDataFromSeries = false;
            }
            // 0x68 stands for the screen-state bit, view model or full rebind; it re-registers
            // slot 3 before reading the state.
            if ((dirtyFlags & 0x68L) != 0L) {
                androidx.lifecycle.LiveData screenState;
                if (viewModel != null) {
                    // read viewModel.screenState
                    screenState = viewModel.screenState;
                } else {
                    screenState = null;
                }
                updateLiveDataRegistration(3, screenState);
                StatusInfo screenStateValue;
                if (screenState != null) {
                    screenStateValue = (StatusInfo) screenState.getValue();
                } else {
                    screenStateValue = null;
                }
                // the loading layout is shown only while the screen is loading
                if (screenStateValue != null && screenStateValue == StatusInfo.LOADING) {
                    loadingLayoutVisible = true;
                } else {
                    loadingLayoutVisible = false;
                }
            } else {
                loadingLayoutVisible = false;
            }
            // 0x70 stands for the navigation-channel bit, view model or full rebind; it
            // re-registers slot 4.
            if ((dirtyFlags & 0x70L) != 0L) {
                androidx.lifecycle.LiveData settingsChannel;
                if (viewModel != null) {
                    // read viewModel.settingsChannel
                    settingsChannel = viewModel.settingsChannel;
                } else {
                    settingsChannel = null;
                }
                updateLiveDataRegistration(4, settingsChannel);
                if (settingsChannel != null) {
                    settingsChannelValue = (SeriesNavigation) settingsChannel.getValue();
                } else {
                    settingsChannelValue = null;
                }
            } else {
                settingsChannelValue = null;
            }
        } else {
            loadingLayoutVisible = false;
            episodeLayoutLoadEnableEpisodeHasReadableNextEp = false;
            episodeData = null;
            settingsDataOffline = false;
            settingsDataNovelSettings = null;
            settingsDataShowNovelSettings = false;
            settingsDataFromSeries = false;
            settingsChannelValue = null;
            seriesData = null;
        }

        // Worked example: an episodeData change gives flags 0x2. The 0x62 and 0x67 masks match, so
        // the bottom bar episode, load enable and toolbar update. The 0x64, 0x68, 0x70 and 0x60
        // masks don't match, which leaves settings, loading, navigation and event actions
        // untouched.
        if ((dirtyFlags & 0x62L) != 0L) {
            bottomBar.setCurrentEpisode(episodeData);
            episodeLayout.setLoadEnable(episodeLayoutLoadEnableEpisodeHasReadableNextEp);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            bottomBar.setNavigation(settingsChannelValue);
        }
        // defaults applied only on a full rebind
        if ((dirtyFlags & 0x40L) != 0L) {
            bottomBar.setJoinedSupport(Boolean.valueOf(false));
            bottomBar.setOffline(true);
        }
        // Event actions change only with the view model or on a full rebind.
        if ((dirtyFlags & 0x60L) != 0L) {
            bottomBar.setEventActions(viewModel);
            settingsLayout.setEventActions(viewModel);
        }
        // Visibility depends only on the screen state, so it follows the same 0x68 mask that read
        // it.
        if ((dirtyFlags & 0x68L) != 0L) {
            out.putSignaturBinding.BindingAdaptersKt.setVisibleOrGone(loadingLayout, loadingLayoutVisible);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            settingsLayout.setSettings(settingsDataNovelSettings);
            out.putSignaturBinding.BindingAdaptersKt.setVisibleOrGone(settingsLayout, settingsDataShowNovelSettings);
        }
        // The toolbar gets series, episode, view model and both flags in one call, so it uses the
        // union mask 0x67.
        if ((dirtyFlags & 0x67L) != 0L) {
            app.util.BindingAdaptersKt.bindContent(toolbar, seriesData, episodeData, viewModel, settingsDataOffline, settingsDataFromSeries);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment discards any pending source bits; 0x40 is in every group mask, so
                // every source is re-read anyway.
                mDirtyFlags = 0x40L;
        }
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings. A true
     * result makes the base class schedule a rebind, and an unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeriesData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelEpisodeData((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSettingsData((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelScreenState((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelSettingsChannel((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its bit only when fieldId is 0; any other id returns false and
     * schedules nothing.
     */
    private boolean onChangeViewModelSeriesData(androidx.lifecycle.LiveData ViewModelSeriesData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeData(androidx.lifecycle.LiveData ViewModelEpisodeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsData(androidx.lifecycle.LiveData ViewModelSettingsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.lifecycle.LiveData ViewModelScreenState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsChannel(androidx.lifecycle.LiveData ViewModelSettingsChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * mDirtyFlags starts at 0, so nothing is pending until setViewModel, invalidateAll or a
     * LiveData change sets a bit.
     */
    public SeriesEpisodeBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appbarLayout, EpisodeBottomBar bottomBar, EpisodeLayout episodeLayout, LoadingLayout loadingLayout, NovelSettingsLayout settingsLayout, MaterialToolbar toolbar) {
        super(bindingComponent, root, appbarLayout, bottomBar, episodeLayout, loadingLayout, settingsLayout, toolbar);
    }
}
