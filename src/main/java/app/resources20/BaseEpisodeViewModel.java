package app.resources20;

import com.lantania.model.series.Episode;
import com.lantania.model.series.EpisodeContent;
import com.lantania.model.series.EpisodeShare;
import com.lantania.model.series.Series;
import com.lantania.model.series.SeriesNavigation;
import com.lantania.ui.widget.ButtonActions;
import com.lantania.ui.widget.CustomAdListener;
import com.lantania.ui.widget.EpisodeFooterListener;
import com.lantania.ui.widget.NovelSettingsListener;
import com.lantania.ui.widget.Refreshable;
import com.lantania.ui.widget.StatusInfo;
import com.lantania.util.Event;

import java.util.HashMap;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.collection2.CollectionSelectionListener;
import app.analytics2.AnalyticsEventSource;
import eventchannel.EventChannel;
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
    public final MutableLiveData<StatusInfo> screenState = new MutableLiveData<>(StatusInfo.Companion.getLOADING());
    public final MutableLiveData<Series> seriesData = new MutableLiveData<>();
    public final MutableLiveData pageData = new MutableLiveData();
    public final MutableLiveData<Episode> episodeData = new MutableLiveData<>();
    /** The episode shown, with its reading position and top comments. */
    public final MutableLiveData<EpisodeContent> contentData = new MutableLiveData<>();
    /** The comic page's name for the same content (contentData). */
    public final MutableLiveData bannerData = contentData;

    public final MediatorLiveData<SeriesNavigation> settingsChannel = new MediatorLiveData<>();
    public final MediatorLiveData<EpisodeViewState> settingsData = new MediatorLiveData<>();
    public final MutableLiveData adsData = new MutableLiveData();
    public final MutableLiveData shareEvent = new MutableLiveData();
    public final MutableLiveData<Event<Object>> navigationEvent = new MutableLiveData<>();
    /** Whether the app bar and bottom bar are shown (the episode screen sets it; the pages' fast scrollers follow it). */
    public final MutableLiveData<ToggleState> barStateData = new MutableLiveData<>();

    public final HashMap<Long, EpisodeContent> cache = new HashMap<>();
    public boolean hasLoaded;

    /**
     * The event channel is kept so subclasses can use it. The screen names are the subclass's
     * analytics source; the tracking info is the default one.
     */
    public BaseEpisodeViewModel(EventChannel ec, AnalyticsEventSource cel) {
        super(0);
        this.eventChannel = ec;
        // The settings holder is seeded with an initial EpisodeViewState, so it is never unset
        // after construction.
        this.settingsData.setValue(new EpisodeViewState());
    }

    /**
     * Confirming the dialog shares the current episode.
     */
    @Override
    public void onPositive() { shareEpisode();}

    @Override
    public final MutableLiveData getStatus(){ return screenState; }

    /**
     * The screen's status under the name the comic page uses (it resets it to DEFAULT once the
     * read point is restored): the same LiveData as screenState.
     */
    public final MutableLiveData<StatusInfo> getStatusInfo() { return screenState; }
    /**
     * Posts a share event built from the current series title, episode title and episode id.
     */
    public final void shareEpisode() {
        Series series = seriesData.getValue();
        Episode episode = episodeData.getValue();
        // If either the series or the episode is not loaded yet, nothing is posted.
        if (series != null && episode != null) {
            // Each share is wrapped in a new Event.
            Event<EpisodeShare> value = new Event<>(new EpisodeShare(series.getTitle(), episode.getTitle(), episode.getId()));
            shareEvent.setValue(value);
        }
    }


    public abstract void loadSeries();
    public abstract void loadEpisodes();
    public abstract void refreshContent();
    public abstract void showSubscribe();
    /** The top comments' see-all button opens the comments. */
    @Override
    public void onSeeAllClicked() {
        openComments();
    }

    public abstract void openComments();
    public abstract void openEpisodeList();
    public abstract void openReport();
    public abstract void toggleLike();
    public abstract void openSupport();
    public abstract void onScrollChanged(float percent, boolean complete);
    public abstract void openSeriesDetail();
    public abstract void openGenres();
    public abstract void dismissDialog();
    /** The episode toolbar's novel settings item. */
    public abstract void openNovelSettings();
    /** The episode toolbar's more item. */
    public abstract void showMoreMenu();
}
