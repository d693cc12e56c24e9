/*
 * Binds a series list item (cover, genre label, stat and two text lines) to a SeriesItemType
 * display state, a Series, and an observed EpisodeViewState that picks day or night colors.
 * executeBindings takes and clears dirtyFlags, derives values per group of bits and writes only
 * the views of the dirty groups. The root's click listener is an IndexClickListener built with
 * this binding, and onIndexSelected reports the series and its id to the view model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingBase;
import androidx.lifecycle.LiveData;

import app.resources20.ColorResources;
import app.resources20.EpisodeViewState;

import app.series.BannerType;
import app.series.SeriesItemType;
import app.series.SeriesSelectListener;
import app.series.SeriesSortField;

import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;

import com.lantania.model.genre.Genre;
import com.lantania.model.series.NovelSettings;
import com.lantania.model.series.SaleType;
import com.lantania.model.series.Series;
import com.lantania.ui.widget.BackgroundTheme;
import com.lantania.ui.widget.EngagementType;
import com.lantania.ui.widget.SeriesCoverView;
import com.lantania.ui.widget.SeriesGenreView;
import com.lantania.ui.widget.SeriesStatView;

import text.TextBinder;


import app.ui.util.AndroidUtils;
import app.util.AppUtils;

import java.util.List;

import cover.CoverBinder;

public final class ItemSeriesDaynightBindingImpl extends SeriesInfoBinding implements IndexCallback {
    public final ConstraintLayout root;
    public final IndexClickListener callback;
    /**
     * This starts with every bit set, and the constructor's final invalidateAll replaces it with
     * bit 32 alone. The groups below read the status observer under bit 1, statsState under bit 2
     * and series under bit 8.
     */
    public long dirtyFlags = -1L;

    public ItemSeriesDaynightBindingImpl(View view) {
        // mapBindings collects the 6 mapped views of the layout into an array, with index 0 being
        // the root ConstraintLayout.
        this(view, mapBindings(null, view, 6, null, null));
    }

    // The child views are mapped once and handed on to the super constructor.
    private ItemSeriesDaynightBindingImpl(View view, Object[] bindings) {
        // Array slots 1, 4 and 5 become the cover, genre and stat views, and slots 3 and 2 the two
        // text views, in the order the super constructor takes them.
        super(null, view, (SeriesCoverView)bindings[1], (SeriesGenreView)bindings[4], (SeriesStatView)bindings[5], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2]);
        // Tags left on the views by layout inflation are cleared once the views are mapped, and
        // setRootTag then ties the root to this binding.
        this.coverView.setTag((Object)null);
        this.genreView.setTag((Object)null);
        this.statView.setTag((Object)null);
        this.root = (ConstraintLayout)bindings[0];
        this.root.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.setRootTag(view);
        // This listener holds this binding with id 1. It is attached to root only in the
        // full-invalidation pass.
        this.callback = new IndexClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This sets bit 32 alone, which falls in every group mask below. The next pass
            // therefore rewrites every view and attaches the click listener.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeStatusObserver((LiveData)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStatusObserver(LiveData<EpisodeViewState> statusObserver, int fieldId) {
        // Only fieldId 0 on the status observer sets bit 1, which reruns the night-mode colors.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * The clicked position is not used. The current view model, series and series id are read at
     * click time and passed on, and the last two may be null. Nothing happens without a view
     * model.
     */
    @Override
    public final void onIndexSelected(int position) {
        SeriesSelectListener vm = this.mViewModel;
        Series series = this.mSeries;
        Integer seriesId = this.mSeriesId;
        if (vm != null) {
            vm.onSeriesSelected(series, seriesId);
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so updates that arrive during the pass
        // wait for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SeriesItemType statsState = this.mStatsState;
        Series series = this.mSeries;
        LiveData statusObserver = this.mStatusObserver;
        boolean nightMode = false;
        BackgroundTheme viewType = null;
        NovelSettings.ViewMode oViewMode = null;
        float coverRatio = 0.0F;
        int genreLabColor = 0;
        EngagementType statType;
        boolean showLastUpdated;
        int favouriteCount;
        boolean isChecked;
        boolean showCreators;
        boolean nsfw;
        boolean showSubTitle;
        String infoTitle;
        boolean hasMinorCheck;
        String coverUrl;
        SaleType saleType;
        Integer timerInterval;
        String refUpdateDateLabel;
        String oStatus;
        // Mask 42 is bits 2, 8 and 32. Cover and stat depend on both the display state and the
        // series, since the cover URL comes from statsState.getCoverUrl(series).
        if ((dirtyFlags & 42L) != 0L) {
            BannerType bannerType;
            if (statsState != null) {
                bannerType = statsState.getCover();
                statType = statsState.getStatType();
                coverUrl = statsState.getCoverUrl(series);
            } else {
                statType = null;
                coverUrl = null;
                bannerType = null;
            }

            if (series != null) {
                showLastUpdated = series.getUp();
                favouriteCount = series.getLikeCnt();
                saleType = series.getSaleType();
                isChecked = series.getOnSale();
                timerInterval = series.getTimerInterval();
            } else {
                showLastUpdated = false;
                favouriteCount = 0;
                isChecked = false;
                saleType = null;
                timerInterval = null;
            }

            // A missing banner type leaves the cover ratio at 0.
            if (bannerType != null) {
                coverRatio = bannerType.getRatio();
            }

            // Mask 34 covers bits 2 and 32. In the details list, GENRE shows the genre view,
            // SUBTITLE shows titleText and TITLE shows subtitleText. A null list hides all three.
            if ((dirtyFlags & 34L) != 0L) {
                List details;
                if (statsState != null) {
                    details = statsState.getDetails();
                } else {
                    details = null;
                }

                if (details != null) {
                    showCreators = details.contains(SeriesSortField.GENRE);
                    nsfw = details.contains(SeriesSortField.SUBTITLE);
                    showSubTitle = details.contains(SeriesSortField.TITLE);
                } else {
                    showSubTitle = false;
                    nsfw = false;
                    showCreators = false;
                }
            } else {
                showSubTitle = false;
                nsfw = false;
                showCreators = false;
            }

            // Mask 40 covers bits 8 and 32. titleText gets the series subtitle and subtitleText
            // its title, which matches the visibility choice above, and the genre supplies its
            // abbreviation and book flag.
            if ((dirtyFlags & 40L) != 0L) {
                Genre oGenre;
                if (series != null) {
                    oGenre = series.getGenre();
                    refUpdateDateLabel = series.getSubTitle();
                    infoTitle = series.getTitle();
                } else {
                    infoTitle = null;
                    oGenre = null;
                    refUpdateDateLabel = null;
                }

                if (oGenre != null) {
                    oStatus = oGenre.getAbbr();
                    hasMinorCheck = oGenre.getBooks();
                } else {
                    hasMinorCheck = false;
                    oStatus = null;
                }
            } else {
                hasMinorCheck = false;
                refUpdateDateLabel = null;
                infoTitle = null;
                oStatus = null;
            }
        } else {
            showSubTitle = false;
            nsfw = false;
            hasMinorCheck = false;
            showCreators = false;
            showLastUpdated = false;
            favouriteCount = 0;
            isChecked = false;
            statType = null;
            refUpdateDateLabel = null;
            infoTitle = null;
            oStatus = null;
            coverUrl = null;
            saleType = null;
            timerInterval = null;
        }

        // Mask 33 covers bits 1 and 32. Night mode is on only when the observed state's novel
        // settings are in NIGHT view mode, and any null along that chain means day mode.
        long nightDirtyFlags = dirtyFlags & 33L;
        int oColor;
        if (nightDirtyFlags != 0L) {
            EpisodeViewState viewState;
            if (statusObserver != null) {
                viewState = (EpisodeViewState)statusObserver.getValue();
            } else {
                viewState = null;
            }

            NovelSettings novelSettings;
            if (viewState != null) {
                novelSettings = viewState.getNovelSettings();
            } else {
                novelSettings = null;
            }

            if (novelSettings != null) {
                oViewMode = novelSettings.getViewMode();
            }

            if (oViewMode == NovelSettings.ViewMode.NIGHT) {
                nightMode = true;
            }

            if (nightDirtyFlags != 0L) {
                if (nightMode) {
                    dirtyFlags |= 2688L;
                } else {
                    dirtyFlags |= 1344L;
                }
            }

            // Night mode uses white_translucent_87 text with the WHITE genre theme, and day mode
            // uses ink text with the DARK theme.
            oColor = getColorFromResource(this.subtitleText, nightMode ? ColorResources.white_translucent_87 : ColorResources.ink);
            viewType = nightMode ? BackgroundTheme.WHITE : BackgroundTheme.DARK;
            genreLabColor = getColorFromResource(this.titleText, nightMode ? ColorResources.white_translucent_87 : ColorResources.ink);
        } else {
            oColor = 0;
        }

        if ((dirtyFlags & 42L) != 0L) {
            // isChecked carries series.getOnSale() and showLastUpdated carries series.getUp(). The
            // fourth cover argument is always null here.
            CoverBinder.bindCover(this.coverView, coverRatio, coverUrl, null, saleType, isChecked, showLastUpdated, timerInterval);
            AndroidUtils.resolveStatView(this.statView, statType, favouriteCount);
        }

        if ((dirtyFlags & 40L) != 0L) {
            TextBinder.bindText(this.genreView, oStatus);
            AndroidUtils.bindNovelGenre(this.genreView, hasMinorCheck);
            TextBinder.bindText(this.titleText, refUpdateDateLabel);
            TextBinder.bindText(this.subtitleText, infoTitle);
        }

        if ((dirtyFlags & 34L) != 0L) {
            AppUtils.setVisibleOrGone(this.genreView, showCreators);
            AppUtils.setVisibleOrGone(this.titleText, nsfw);
            AppUtils.setVisibleOrGone(this.subtitleText, showSubTitle);
        }

        if ((dirtyFlags & 33L) != 0L) {
            this.genreView.setViewType(viewType);
            this.titleText.setTextColor(genreLabColor);
            this.subtitleText.setTextColor(oColor);
        }

        // The listener is attached only on full invalidation, because callback never changes after
        // construction.
        if ((dirtyFlags & 32L) != 0L) {
            AppUtils.setOnClickListenerSafe(this.root, this.callback);
        }

    }
}
