package app.resources20;

import com.lantania.model.series.Episode;
import com.lantania.model.series.EpisodeShare;
import com.lantania.model.series.Series;
import com.lantania.ui.widget.ButtonActions;
import com.lantania.ui.widget.CustomAdListener;
import com.lantania.ui.widget.EpisodeFooterListener;
import com.lantania.ui.widget.NovelSettingsListener;
import com.lantania.ui.widget.Refreshable;
import com.lantania.ui.widget.StatusInfo;
import com.lantania.util.Event;

import java.util.HashMap;

import app.collection2.CollectionSelectionListener;
import events.EventChannel;
import app.ui.base2.TrackingViewModel;

/**
 * Shared state and actions for episode screens. Subclasses supply loading, navigation and
 * interaction behaviour through the abstract methods.
 */
public abstract class BaseEpisodeViewModel extends TrackingViewModel implements ButtonActions,
        CustomAdListener, EpisodeFooterListener, Refreshable,
        CollectionSelectionListener, NovelSettingsListener {

    public final EventChannel eventChannel;
    /**
     * The screen starts in LOADING before any data arrives.
     */
    public final androidx.lifecycle.k0_2 screenState = new androidx.lifecycle.k0_2(StatusInfo.LOADING);
    public final androidx.lifecycle.k0_2 seriesData = new androidx.lifecycle.k0_2();
    public final androidx.lifecycle.k0_2 pageData = new androidx.lifecycle.k0_2();
    public final androidx.lifecycle.k0_2 episodeData = new androidx.lifecycle.k0_2();
    public final androidx.lifecycle.k0_2 bannerData = new androidx.lifecycle.k0_2();

    public final androidx.lifecycle.j0_2 settingsChannel = new androidx.lifecycle.j0_2();
    public final androidx.lifecycle.j0_2 settingsData = new androidx.lifecycle.j0_2();
    public final androidx.lifecycle.k0_2 adsData = new androidx.lifecycle.k0_2();
    public final androidx.lifecycle.k0_2 shareEvent = new androidx.lifecycle.k0_2();
    public final androidx.lifecycle.k0_2 navigationEvent = new androidx.lifecycle.k0_2();

    public final HashMap cache = new HashMap<>();
    public boolean hasLoaded;

    /**
     * The event channel is kept so subclasses can use it.
     */
    public BaseEpisodeViewModel(EventChannel ec, ChromeEventListener cel) {
        super(cel);
        this.eventChannel = ec;
        // The settings holder is seeded with an initial EpisodeViewState, so it is never unset
        // after construction.
        this.settingsData.k(new EpisodeViewState(0x3fff,false,false));
    }

    /**
     * Confirming the dialog shares the current episode.
     */
    @Override
    public void onPositive() { shareEpisode();}

    @Override
    public final androidx.lifecycle.k0_2 getStatus(){ return screenState; }
    /**
     * Posts a share event built from the current series title, episode title and episode id.
     */
    public final void shareEpisode() {
        Series series = (Series) seriesData.d();
        Episode episode = (Episode) episodeData.d();
        // If either the series or the episode is not loaded yet, nothing is posted.
        if (series != null && episode != null) {
            // Each share is wrapped in a new Event.
            Event<EpisodeShare> value = new Event<>(new EpisodeShare(series.getTitle(), episode.getTitle(), episode.getId()));
            shareEvent.k(value);
        }
    }


    public abstract void loadSeries();
    public abstract void loadEpisodes();
    public abstract void refreshContent();
    public abstract void showSubscribe();
    public abstract void openComments();
    public abstract void openEpisodeList();
    public abstract void openReport();
    public abstract void toggleLike();
    public abstract void openSupport();
    public abstract void onScrollChanged(float percent, boolean complete);
    public abstract void openSeriesDetail();
    public abstract void openGenres();
    public abstract void dismissDialog();
}
