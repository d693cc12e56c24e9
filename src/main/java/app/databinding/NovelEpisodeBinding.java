/*
 * Binds the novel episode viewer by observing the view model's session state flow and five
 * LiveData values. Their data goes into the toolbar, bottom bar, episode layout, settings panel,
 * bgm and reload buttons, loading overlay and an included nsfw-filter binding. Setters and change
 * callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings snapshots and
 * clears them, recomputes each group whose mask matches, then applies the results. Bits 0x1 to
 * 0x20 follow observed slots 0 to 5, 0x40 marks a new view model and 0x80 a full invalidation, and
 * both appear in every group mask. The included binding shares this one's lifecycle owner,
 * invalidation and pending check.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.auth.SessionState;
import com.lantania.auth.SessionStateKt;
import com.lantania.model.series.Episode;
import com.lantania.model.series.NovelSettings;
import com.lantania.model.series.Series;
import com.lantania.model.series.SeriesNavigation;
import com.lantania.model.user.User;
import com.lantania.ui.widget.BgmFloatingActionButton;
import com.lantania.ui.widget.EpisodeBottomBar;
import com.lantania.ui.widget.EpisodeLayout;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.NovelSettingsLayout;
import com.lantania.ui.widget.button.ReloadFloatingButton;
import com.lantania.ui.widget.StatusInfo;

import app.util.AppUtils;
import app.pool.EpisodeBottomBarButtonBinding;
import app.coroutines2.StateFlowWrapper;
import app.resources20.EpisodeViewerViewModel;
import app.resources20.EpisodeViewState;
import app.resources20.NudgeDisplayMode;
import app.resources20.NsfwFilter;
import app.resources20.ViewIds;
import app.resources20.LayoutIds;

import app.toolbar.ToolbarBindings;

import java.util.List;

public final class NovelEpisodeBinding extends NovelEpisodeBindingBase {
    /**
     * Describes the one included layout, view_nsfw_filter, which mapBindings places at index 8 of
     * the 11-slot array.
     */
    public static final EpisodeBottomBarButtonBinding sIncludes;
    /**
     * Gives the app bar and content container positions 9 and 10 in the mapped array; only the app
     * bar is passed on to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Child binding read from index 8 of the mapped array; its lifecycle owner, invalidation,
     * pending state and several inputs are driven from this class.
     */
    public final EpisodeButtonsBinding mNsfwFilter;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x80.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        this.mNsfwFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(EpisodeViewerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in every group mask, so a new view model re-registers all six observed
            // slots and reattaches the event actions on the bottom bar, settings panel and nsfw
            // filter.
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taken and cleared under the lock; the creator bits 0x100 and 0x200 are later added only
        // to this local copy and never stored back.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EpisodeViewerViewModel viewModel = this.viewModel;
        User firstCreator = null;
        boolean showNovelSettings;
        List creators;
        NovelSettings novelSettings;
        boolean creatorsEmpty;
        boolean nsfwFilterShown;
        boolean signedIn;
        boolean fromSeries;
        Episode episode;
        boolean hasReadableNextEp;
        List<String> matureReasons;
        Series series;
        boolean hasBgm;
        StatusInfo status;
        boolean loading;
        SeriesNavigation navigation;
        boolean offline;
        // 0xff covers the eight stored bits; when none is set, the final else gives every value
        // its default.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Slot 0 is the session state flow, registered through the StateFlow helper rather
            // than as LiveData.
            if ((dirtyFlags & 0xc1L) != 0L) {
                StateFlowWrapper sessionState;
                if (viewModel != null) {
                    sessionState = viewModel.sessionState;
                } else {
                    sessionState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, sessionState);
                // Signed in means userId returns a non-zero id for the current session value; with
                // no view model, null is passed in.
                if (SessionStateKt.userId(sessionState != null ? (SessionState) sessionState.delegate.getValue() : null) != 0L) {
                    signedIn = true;
                } else {
                    signedIn = false;
                }
            } else {
                signedIn = false;
            }
            // Series, episode and view state are read together because the toolbar needs all
            // three; a series change alone (0x2) still re-reads episode and view state, while the
            // episode group (0xc4) and view-state group (0xc8) stay skipped.
            if ((dirtyFlags & 0xceL) != 0L) {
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
                updateLiveDataRegistration(1, seriesData);
                updateLiveDataRegistration(2, episodeData);
                updateLiveDataRegistration(3, viewStateData);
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
                // Background music, next-episode readiness and mature reasons come from the
                // episode, so they refresh only on an episode change, a new view model or a full
                // rebind.
                if ((dirtyFlags & 0xc4L) != 0L && episode != null) {
                    hasReadableNextEp = episode.getHasReadableNextEp();
                    hasBgm = episode.getHasBgm();
                    matureReasons = episode.getMatureReasons();
                } else {
                    hasReadableNextEp = false;
                    hasBgm = false;
                    matureReasons = null;
                }
                // Only the toolbar uses these, and it is rebound under the same mask as this
                // branch, so they are read here without a further test.
                if (viewState != null) {
                    fromSeries = viewState.fromSeries;
                    offline = viewState.offline;
                } else {
                    fromSeries = false;
                    offline = false;
                }
                long viewStateDirty = dirtyFlags & 0xc8L;
                if (viewStateDirty != 0L) {
                    NsfwFilter nsfwFilter;
                    if (viewState != null) {
                        showNovelSettings = viewState.showNovelSettings;
                        creators = viewState.creators;
                        novelSettings = viewState.novelSettings;
                        nsfwFilter = viewState.nsfwFilter;
                    } else {
                        showNovelSettings = false;
                        nsfwFilter = null;
                        creators = null;
                        novelSettings = null;
                    }
                    // A null list counts as non-empty here and takes the 0x100 path, where the
                    // missing first creator gives joinedSupport false.
                    if (creators != null) {
                        creatorsEmpty = creators.isEmpty();
                    } else {
                        creatorsEmpty = false;
                    }
                    if (viewStateDirty != 0L) {
                        // 0x200 marks an empty creator list, 0x100 a non-empty one
                        if (creatorsEmpty) {
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                    }
                    // A missing filter gives a null state, which never equals SHOW, so the filter
                    // view is hidden.
                    nsfwFilterShown = (nsfwFilter != null ? nsfwFilter.state : null) == NudgeDisplayMode.SHOW;
                } else {
                    creators = null;
                    novelSettings = null;
                    nsfwFilterShown = false;
                    showNovelSettings = false;
                    creatorsEmpty = false;
                }
            } else {
                series = null;
                episode = null;
                creators = null;
                novelSettings = null;
                matureReasons = null;
                nsfwFilterShown = false;
                hasReadableNextEp = false;
                fromSeries = false;
                offline = false;
                showNovelSettings = false;
                creatorsEmpty = false;
                hasBgm = false;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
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
            // Status feeds both the reload button and the loading overlay; a null status means not
            // loading.
            if ((dirtyFlags & 0xe0L) != 0L) {
                androidx.lifecycle.LiveData statusData;
                if (viewModel != null) {
                    statusData = viewModel.status;
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration(5, statusData);
                if (statusData != null) {
                    status = (StatusInfo) statusData.getValue();
                } else {
                    status = null;
                }
                if (status != null) {
                    loading = status == StatusInfo.LOADING;
                } else {
                    loading = false;
                }
            } else {
                status = null;
                loading = false;
            }
        } else {
            navigation = null;
            status = null;
            matureReasons = null;
            episode = null;
            creators = null;
            novelSettings = null;
            series = null;
            loading = false;
            hasBgm = false;
            hasReadableNextEp = false;
            nsfwFilterShown = false;
            offline = false;
            fromSeries = false;
            showNovelSettings = false;
            creatorsEmpty = false;
            signedIn = false;
        }
        boolean joinedSupportShown;
        boolean joinedSupport;
        // Only the first creator decides joined support. Example: the view state changes with
        // creators [A] where A.getJoinedSupport() is true, so creatorsEmpty is false, 0x100 is
        // set, firstCreator is A and the bottom bar gets true. With an empty list, 0x200 is set
        // instead and it gets false.
        if ((dirtyFlags & 0x100L) != 0L) {
            joinedSupportShown = false;
            if (creators != null) {
                firstCreator = (User) creators.get(0);
            }
            if (firstCreator != null) {
                joinedSupport = firstCreator.getJoinedSupport();
            } else {
                joinedSupport = false;
            }
        } else {
            joinedSupportShown = false;
            joinedSupport = false;
        }
        long viewStateDirty = dirtyFlags & 0xc8L;
        // joinedSupportShown stays false unless the view state changed and the creator list was
        // not empty.
        if (viewStateDirty != 0L && !creatorsEmpty) {
            joinedSupportShown = joinedSupport;
        }
        // Appliers reuse each group's mask, so a view is written only when one of its inputs
        // changed or on a full rebind.
        if ((dirtyFlags & 0xc4L) != 0L) {
            AppUtils.setRevealVisible(this.bgmButton, hasBgm);
            this.bottomBar.setCurrentEpisode(episode);
            this.episodeLayout.setLoadEnable(hasReadableNextEp);
            this.mNsfwFilter.setMatureReasons(matureReasons);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            this.bottomBar.setNavigation(navigation);
        }
        // All four setters depend only on the view state, including joined support derived from
        // its creators.
        if (viewStateDirty != 0L) {
            this.bottomBar.setJoinedSupport(joinedSupportShown);
            this.settingsLayout.setSettings(novelSettings);
            AppUtils.setVisibleOrGone(this.settingsLayout, showNovelSettings);
            AppUtils.setVisibleOrGone(this.mNsfwFilter.nsfwFilterView, nsfwFilterShown);
        }
        // Event handlers depend only on the view model object, so LiveData changes alone do not
        // reattach them.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.bottomBar.setEventActions(viewModel);
            this.settingsLayout.setEventActions(viewModel);
            this.mNsfwFilter.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            com.google.common.util.concurrent.LiveData.i(this.reloadButton, status, viewModel);
            AppUtils.setVisibleOrGone(this.loadingLayout, loading);
        }
        // The filter's signed-in flag changes only through the session slot, a new view model or a
        // full rebind.
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.mNsfwFilter.setSignedIn(signedIn);
        }
        // The toolbar takes series, episode and the view-state flags together, so a change to any
        // of them rebinds it with all current values.
        if ((dirtyFlags & 0xceL) != 0L) {
            ToolbarBindings.bindEpisodeToolbar(this.toolbar, series, episode, viewModel, offline, fromSeries);
        }
        this.mNsfwFilter.m();
    }

    /**
     * Pending if this binding or the included one has unapplied changes; this binding's own bits
     * are checked under the lock, the child's outside it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mNsfwFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough because every group mask contains it; the included binding is
            // invalidated too, so both rebind fully.
            this.mDirtyFlags = 128L;
        }
        this.mNsfwFilter.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 0 (session state) and slots 1 to 5 (series, episode, view state, navigation, status)
     * map to bits 0x1 to 0x20; only fieldId 0 counts, and anything else returns false with no
     * rebind.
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
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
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
        // 11 is the size of the mapped array: indexes 0 to 7 hold bound views, 8 the included
        // filter, and 9 and 10 the app bar and content container.
        EpisodeBottomBarButtonBinding episodeBottomBarButtonBinding = new EpisodeBottomBarButtonBinding(11);
        sIncludes = episodeBottomBarButtonBinding;
        // The include sits inside root index 0 and lands at index 8, where the constructor reads
        // it as EpisodeButtonsBinding.
        episodeBottomBarButtonBinding.setIncludes(0, new String[]{"view_nsfw_filter"}, new int[]{8}, new int[]{LayoutIds.view_nsfw_filter});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.appbar_layout, 9);
        sparseIntArray.put(ViewIds.content_container, 10);
    }

    public NovelEpisodeBinding(View view) {
        // Maps the inflated view tree into the 11-slot array before delegating to the private
        // constructor, which casts each slot to its view type.
        this(view, mapBindings(null, view, 11, sIncludes, sViewsWithIds));
    }

    private NovelEpisodeBinding(View view, Object[] bindings) {
        super(null, view, (AppBarLayout) bindings[9], (BgmFloatingActionButton) bindings[3],
                (EpisodeBottomBar) bindings[6], (ReloadFloatingButton) bindings[5], (EpisodeLayout) bindings[4],
                (LoadingLayout) bindings[7], (NovelSettingsLayout) bindings[2], (CoordinatorLayout) bindings[0],
                (MaterialToolbar) bindings[1]);
        // Clears the tag on each bound view; the root view is tagged separately by setRootTag.
        this.bgmButton.setTag(null);
        this.bottomBar.setTag(null);
        this.reloadButton.setTag(null);
        this.episodeLayout.setTag(null);
        this.loadingLayout.setTag(null);
        this.settingsLayout.setTag(null);
        this.mNsfwFilter = (EpisodeButtonsBinding) bindings[8];
        // The back-reference is set only when index 8 was mapped to a binding.
        if (this.mNsfwFilter != null) {
            this.mNsfwFilter.mContainingBinding = this;
        }
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // Schedules the first full pass so every view, including the included filter, gets its
        // initial values.
        invalidateAll();
    }
}
