/*
 * Runs the full-screen episode reader: a pager of episode pages framed by a toolbar and a bottom
 * action bar, with overlays for the content filter, coach marks, loading and a tipping prompt. On
 * launch it takes the series and episode from the intent, or from the saved bundle on re-creation,
 * and hands them to the presenter. The presenter then drives the screen through the contract
 * callbacks: it fills the pager, loads page content, and updates the bars and progress. Results
 * from child screens (unlock, sign-in, comments, ad campaign) are sent back to the presenter by
 * request code. readingPercent is shared state: updateProgress writes it, and closeEpisode and
 * moveToEpisodeReadingPoint read it.
 */
package com.lantania.ui.episode;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.crashlytics.android.Crashlytics;
import com.lantania.R;
import com.lantania.analytics.EventLogger;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Report;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.event.AdEvent;
import com.lantania.injection.activity.DaggerEpisodeActivityComponent;
import com.lantania.injection.activity.EpisodeActivityComponent;
import com.lantania.injection.activity.EpisodeActivityModule;
import com.lantania.ui.adapter.EpisodeOptionsPopupAdapter;
import com.lantania.ui.adapter.EpisodePagerAdapter;
import com.lantania.ui.common.BasePresenterActivity;
import com.lantania.ui.common.view.LoadingLayout;
import com.lantania.ui.episode.container.Page;
import com.lantania.ui.episode.inner.ContentFilterLayout;
import com.lantania.ui.episode.inner.EpisodeBottomBar;
import com.lantania.ui.episode.inner.EpisodeCoachLayout;
import com.lantania.ui.episode.inner.EpisodePager;
import com.lantania.ui.episode.inner.TippingPromptView;
import com.lantania.ui.series.SeriesActivity;
import com.lantania.util.TapasNavUtils;
import com.lantania.util.TapasShare;
import com.lantania.util.TapasUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import timber.log.Timber;

/**
 * Reader base shared by the concrete episode activities; P is the presenter type that setup,
 * restore and every contract callback below go through.
 */
public abstract class BaseEpisodeActivity<P extends BaseEpisodeContract.Presenter> extends BasePresenterActivity<EpisodeActivityComponent, P> implements BaseEpisodeContract.View, ViewPager.OnPageChangeListener {

    /**
     * Used as a postDelayed delay in milliseconds, so the tipping prompt hides itself after 100000
     * ms, which is 100 seconds.
     */
    public static final int AUTO_DISAPPEAR_TIP_PROMPT = 100000;

    /**
     * Last progress value given to updateProgress; closeEpisode passes it to the presenter, and
     * moveToEpisodeReadingPoint uses it once and then resets it to 0.
     */
    private int readingPercent;

    @Inject Bus bus;

    @BindView(R.id.layout_toolbar) AppBarLayout topBarLayout;
    @BindView(R.id.toolbar) Toolbar topBar;
    @Override protected int getLayoutResId() { return R.layout.activity_base_episode; }
    /**
     * Leaves the title empty and only sets its styles and back icon; updateTopBar fills in the
     * real title and subtitle once the episode is known.
     */
    @Override protected Toolbar getToolbar() {
        topBar.setTitle("");
        topBar.setTitleTextAppearance(this, R.style.DayReaderTheme_Toolbar_Title);
        topBar.setSubtitleTextAppearance(this, R.style.DayReaderTheme_Toolbar_SubTitle);
        topBar.setNavigationIcon(R.drawable.btn_epback);
        return topBar;
    }

    /**
     * Request code from the "request" intent extra, kept across re-creation; it picks the setup
     * path in onCreate and the menu in onCreateOptionsMenu, and -1 means it was absent.
     */
    protected int reqCode;

    @BindView(R.id.pager) EpisodePager pager;
    @BindView(R.id.bottombar) EpisodeBottomBar bottomBar;
    @BindView(R.id.layout_content_filter) ContentFilterLayout contentFilterLayout;
    @BindView(R.id.layout_coach) EpisodeCoachLayout coachLayout;
    @BindView(R.id.layout_loading) LoadingLayout loadingLayout;
    @BindView(R.id.tipping_prompt) TippingPromptView tippingPrompt;

    /**
     * Built anew on each showOptionsPopup call and kept so the settings item and config changes
     * can dismiss the popup that is showing.
     */
    private ListPopupWindow popupMenu;

    /*
     * Dependency Injection
     */
    @Override protected EpisodeActivityComponent getInitializeComponent() {
        return DaggerEpisodeActivityComponent.builder().applicationComponent(getAppComponent())
                .episodeActivityModule(new EpisodeActivityModule(this)).build();
    }

    /*
     * Lifecycle
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        // The reader always runs full screen; the hideBars call that follows also starts it with
        // the toolbar and bottom bar hidden, provided the action bar exists and is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        hideBars();

        // A null bundle means a fresh launch read from the intent; otherwise the state is rebuilt
        // from the saved bundle.
        if (savedInstanceState == null) {
            reqCode = getIntent().getIntExtra("request", -1);
            Series series = getIntent().getParcelableExtra("series");
            // Snack and offline readers never bind the tipping prompt, and showTippingPrompt skips
            // them the same way. Here series must be non-null and have at least one creator, since
            // get(0) is called on it.
            if(!(this instanceof SnackEpisodeActivity || this instanceof OfflineEpisodeContract.View)){
                tippingPrompt.bind(series.getCreators().get(0), TapasUtils.isBookContent(series.getType()));
            }

            // Without a "request" extra the reader cannot start, so it throws instead of showing
            // an empty pager.
            if (reqCode == -1) throw new IllegalAccessError("No episode data");

            // Only codes 250 and 254 set up the presenter here; 254 also selects the alternate
            // options menu. "seriesKey" is passed as the target sequence and defaults to 0.
            if (reqCode == 250 || reqCode == 254) {
                Episode episode = getIntent().getParcelableExtra("episode");
                int targetSequence = getIntent().getIntExtra("seriesKey", 0);
                getPresenter().setup(series, episode, targetSequence);

            }
        } else {
            // On re-creation the presenter restores from the series, episode id, scene and
            // per-page states kept in the bundle, not from the intent.
            reqCode = savedInstanceState.getInt("request");
            Series series = savedInstanceState.getParcelable("series");
            long episodeId = savedInstanceState.getLong("episodeId");
            int scene = savedInstanceState.getInt("episodeScene");
            ArrayList states = savedInstanceState.getParcelableArrayList("episodeStates");

            getPresenter().restore(series, episodeId, scene, states);
        }
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        // The request code is stored before super, so after re-creation the branch at onCreate and
        // the menu choice stay the same.
        outState.putInt("request", reqCode);
        super.onSaveInstanceState(outState);
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override public void onPageScrollStateChanged(int state) { }

    @Override public void onPageSelected(int position) {
        // Paging stays locked while the new page loads; hideLoading turns it back on. Progress is
        // reset to 0 so a value from the previous page cannot leak into closeEpisode.
        setPagerPaginationState(false);
        updateProgress(0);
        getPresenter().loadPageData(position, getCurrentPage().getEpisode());
    }

    /*
     * Activity Result Callback
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Unlock flow: results 200 and 201 carry the unlocked episode id and free episode count,
        // and 201 sets the flag passed to loadUnlockedEpisode. With either result and null data
        // nothing happens. Any other result closes the reader.
        if (requestCode == 301) {
            if (resultCode == 200 || resultCode == 201) {
                if (data != null) {
                    long episodeId = data.getLongExtra("episodeId", 0);
                    int freeEpisodeNum = data.getIntExtra("freeEpisodeNum", 0);
                    getPresenter().setKeyNum(freeEpisodeNum);
                    getPresenter().loadUnlockedEpisode(episodeId, resultCode == 201);
                }
            } else {
                closeEpisode();
            }
        } else if (requestCode == 101) {
            // Result 104 means the signed-in user changed: the filter overlay is removed and the
            // presenter is set up again on the current episode with target sequence 0. Any other
            // result finishes without setting a result.
            if (resultCode == 104) {
                getPresenter().setUserChanged();
                hideFilterLayout();
                Series series = getPresenter().getSeries();
                Episode current = getPresenter().getCurrentEpisode();
                getPresenter().setup(series, current, 0);
            } else {
                finishEpisode(0);
            }
        } else if (requestCode == 260) {
            if (resultCode == 107) {
                if (data != null) {
                    // The comment screen returns a change, not a total. For example, 12 stored
                    // comments and a "commentMargin" of 3 become 15, which is written back to the
                    // episode and shown on the bar.
                    int commentMargin = getPresenter().getCurrentEpisode().getCommentCnt() + data.getIntExtra("commentMargin", 0);
                    getPresenter().getCurrentEpisode().setCommentCnt(commentMargin);
                    updateBottomCommentButton(commentMargin);
                }
            }
        } else if (requestCode == 270) {
            // Every result from the ad campaign screen, including cancel, asks the presenter to
            // claim the reward.
            getPresenter().earnAdCampaignReward();
        }
    }

    @Override public void onBackPressed() {
        // Back goes through closeEpisode so the interstitial count and navigation update run,
        // instead of the default finish.
        closeEpisode();
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        // Any open options popup is dismissed before the configuration change so it is not left
        // anchored to the old layout.
        hideOptionsPopup();
        super.onConfigurationChanged(newConfig);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Request 254 uses the "directly" menu variant; every other code uses the base menu, and
        // returning true shows it.
        if (reqCode == 254)
            getMenuInflater().inflate(R.menu.menu_episode_directly_base, menu);
        else
            getMenuInflater().inflate(R.menu.menu_episode_base, menu);

        return true;
    }

    /*
     * BaseEpisodeContract::View
     */
    @Override public void onLoadFailed(Throwable throwable) {
        // The error is logged to both Crashlytics and Timber, then the spinner is cleared and a
        // toast is shown before the reader finishes without a result.
        Crashlytics.log(throwable.getMessage());
        hideLoading();
        Timber.e(throwable.getMessage());
        showToast(R.string.toast_reader_load_error);
        finishEpisode(0);
    }

    @Override public void closeEpisode() {
        // The interstitial count is updated on every close. Activated users send readingPercent to
        // the presenter and this branch does not call finish itself; other users finish at once.
        getPresenter().updateInterstitialCount();
        if (getPresenter().isUserActivated())
            getPresenter().updateEpisodeNavigation(readingPercent);
        else finish();
    }

    @Override public void finishEpisode(int episodeId) {
        // The argument is forwarded as the result code, which the two-argument overload does not
        // read, so this simply finishes with no result.
        finishEpisode(episodeId, null);
    }

    @Override public void finishEpisode(int resultCode, Intent intent) {
        // A result is set only when an intent is given, and always as RESULT_OK whatever
        // resultCode holds.
        if (intent != null) setResult(RESULT_OK, intent);
        finish();
    }

    @Override public void setPagerItems(int current, List<Page> pages) {
        // The listener is removed while the adapter and position are replaced, so that setup does
        // not trigger onPageSelected and a second page load. `current` is 1-based: 3 selects pager
        // index 2.
        pager.clearOnPageChangeListeners();
        EpisodePagerAdapter adapter = new EpisodePagerAdapter(getSupportFragmentManager());
        adapter.setPages(pages);
        pager.setAdapter(adapter);
        pager.setCurrentItem(current - 1);
        pager.addOnPageChangeListener(this);
    }

    @Override public Page getCurrentPage() {
        // Asks the adapter for the item at the current index and casts it to Page, so every item
        // the adapter returns must be a Page.
        return (Page) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    @Override public void setupContent(Episode episode) {
        Series series = getPresenter().getSeries();
        // Content is loaded into the visible page with the creator and the series ad settings, and
        // then the tipping prompt shows only if the presenter allows it after a swipe.
        getCurrentPage().loadContent(episode, getPresenter().loadCreator(),
                series.getAdCampaign(), series.isDisplayAd());
        if (getPresenter().canShowTippingPromptAfterSwipe()) {
            showTippingPrompt();
        }
    }

    @Override public void updatePageState() {
        Series series = getPresenter().getSeries();
        if (getCurrentPage().isAdCampaign() && series.getAdCampaign() == null)
            getCurrentPage().loadAd(series.getAdCampaign(), series.isDisplayAd());
    }

    @Override public void moveToNextEpisode() {
        // Smooth-scrolls one page forward; the page change listener then starts loading that page.
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    @Override public void setPagerPaginationState(boolean enable) {
        pager.setPagingEnabled(enable);
    }

    @Override public void setupEpisodeProgressDrawable(@DrawableRes int resId) {
        bottomBar.setProgressDrawable(resId);
    }

    @Override public void setupTippingButton(boolean enable) {
        bottomBar.setTippingButton(enable);
    }

    @OnClick({2131361912, 2131361894, 2131361934, 2131361940, 2131361902, 2131361942, 2131361896, 2131361903,
            2131362425})
    public void onClick(View view) {
        // The like and comment buttons use their activated state: an activated like button means
        // already liked, so a tap unlikes, and an activated comment button means comments are
        // open. Tipping and continue need an activated user; otherwise they open the sign-in
        // popup.
        switch (view.getId()) {
            case R.id.tipping_prompt: {
                showTippingPage();
                break;
            }
            case R.id.btn_tipping: {
                if (getPresenter().isUserActivated()) showTippingPage();
                else showAuthPopup();
                break;
            }
            case R.id.btn_comment: {
                if (view.isActivated()) showCommentPage();
                else showToast(R.string.toast_comments_closed);
                break;
            }
            case R.id.btn_like: {
                if (view.isActivated()) getPresenter().dislikeEpisode();
                else getPresenter().likeEpisode();
                break;
            }
            case R.id.btn_share: {
                shareEpisode();
                break;
            }
            case R.id.btn_ep_list: {
                closeEpisode();
                break;
            }
            case R.id.btn_continue: {
                if (getPresenter().isUserActivated()) hideFilterLayout();
                else showAuthPopup();
                break;
            }
            case R.id.btn_filter_off: {
                getPresenter().disableNSFWFilter();
                break;
            }
            default: break;
        }
    }

    @Override public void updateTopBar(@NonNull String series, @NonNull String episode, int episodeSequence) {
        // For example, series "Tales" and sequence 12 give the title "Tales, Ep. 12". The update
        // is posted to the toolbar so it runs on its message queue.
        String title = String.format(Locale.getDefault(), "%s, Ep. %d", series, episodeSequence);
        topBar.post(() -> {
            topBar.setTitle(title);
            topBar.setSubtitle(episode);
        });
    }

    @Override public void updateBottomBar(int commentNum, int likeCnt, boolean liked, boolean hasComments, boolean isOnline) {
        // Offline, the whole bottom bar is disabled, but its counts are still updated.
        bottomBar.setEnabled(isOnline);
        bottomBar.setCommentNum(commentNum);
        bottomBar.openComments(hasComments);
        bottomBar.setLiked(liked, likeCnt);
    }

    @Override public void updateBottomCommentButton(int count) {
        bottomBar.setCommentNum(count);
    }

    @Override public void updateBottomLikeButton(int count, boolean liked) {
        bottomBar.setLiked(liked, count);
    }

    @Override public void showBars() {
        // Shows the bars only if they are hidden, so repeated calls post nothing; showing is
        // posted so the toolbar and bottom bar change together.
        if (getSupportActionBar() != null && !getSupportActionBar().isShowing()) {
            topBar.post(() -> {
                getSupportActionBar().show();
                bottomBar.show();
            });
        }
    }

    @Override public void hideBars() {
        // Mirrors showBars: it does nothing if the action bar is missing or already hidden.
        if (getSupportActionBar() != null && getSupportActionBar().isShowing()) {
            topBar.post(() -> {
                getSupportActionBar().hide();
                bottomBar.hide();
            });
        }
    }

    @Override public void toggleBars() {
        // Without a support action bar, neither bar is toggled.
        if (getSupportActionBar() != null) {
            if (getSupportActionBar().isShowing()) hideBars();
            else showBars();
        }
    }

    @Override public void autoHideBars() {
        // Hides both bars one second (1000 ms) after the call, using a Handler on the calling
        // thread's looper.
        new Handler().postDelayed(this::hideBars, 1000);
    }

    // Tipping prompt
    @Override
    public void showTippingPrompt(){
        // Not shown in snack or offline readers, which never bound it in onCreate. The presenter
        // records that it was shown, and the delayed hide checks the field for null before using
        // it.
        if(!(this instanceof SnackEpisodeActivity || this instanceof OfflineEpisodeContract.View)) {
            tippingPrompt.show();
            getPresenter().setTippingPromptShown();
            tippingPrompt.postDelayed(() -> {
                if(tippingPrompt != null) tippingPrompt.hide();
            }, AUTO_DISAPPEAR_TIP_PROMPT);
        }
    }

    @Override public void updateProgress(int progress) {
        // Progress above 95, such as 96, opens coach part 1 while "coachReader" coaching is still
        // needed; showCoachLayout ignores repeat calls while the coach is visible.
        readingPercent = progress;
        bottomBar.setProgress(progress);
        if (progress > 95 && getPresenter().isNeedCoaching("coachReader") )
            showCoachLayout(1);
    }

    @Override public void moveToEpisodeReadingPoint() {
        // The saved percent is used once to scroll the page and is then cleared, so a later close
        // does not report a stale position.
        getCurrentPage().moveToReadingPoint(readingPercent);
        readingPercent = 0;
    }

    @Override public void showNextEpisodeBar() {
        // On the last pager index (index 4 of 5 pages) the page offers to read the following
        // episode; on any other index it shows the plain next-episode bar.
        if (pager.getCurrentItem() == pager.getAdapter().getCount() - 1)
            getCurrentPage().showReadNextLayout(getPresenter().getSeries(),
                    getPresenter().getCurrentEpisode().getNextEpisode());
        else
            getCurrentPage().showNextEpisodeBar();
    }

    @Override public void showCoachLayout(int part) {
        // Shows only when the layout is GONE; tapping it hides that same part.
        if (coachLayout.getVisibility() == View.GONE)
            coachLayout.show(part, v -> hideCoachLayout(part));
    }

    @Override public void hideCoachLayout(int part) {
        coachLayout.setVisibility(View.GONE);
        // Dismissing part 0 goes straight on to part 1 if the bar is already past 95. Dismissing
        // part 1 turns off "coachReader" coaching.
        if (part == 0) {
            if (getPresenter().isNeedCoaching("coachReader") && bottomBar.getProgress() > 95) showCoachLayout(1);
        } else if (part == 1) {
            getPresenter().disableCoaching("coachReader");
        }
    }

    @Override public void showUnlockCompletedMessage(String title, boolean fromKeyboost) {
        // The keyboost flag picks the series-wide or single-episode message, with the title filled
        // into the string.
        showToast(getString(fromKeyboost ? R.string.text_series_unlock_complete : R.string.text_episode_unlock_complete,
                title));
    }

    @Override public void showLoading() {
        // The full loading state also locks paging; hideLoading below unlocks it.
        // showLoadingLayout and hideLoadingLayout toggle only the layout and leave paging alone.
        setPagerPaginationState(false);
        if (loadingLayout != null)
            loadingLayout.show(true);
    }

    @Override public void hideLoading() {
        setPagerPaginationState(true);
        if (loadingLayout != null)
            loadingLayout.hide();
    }

    @Override public void showLoadingLayout() {
        if (loadingLayout != null)
            loadingLayout.show(false);
    }

    @Override public void hideLoadingLayout() {
        if (loadingLayout != null)
            loadingLayout.hide();
    }

    @Override public void showFilterLayout(boolean isAgeRestriction) {
        if (contentFilterLayout != null) contentFilterLayout.show(isAgeRestriction);
    }

    @Override public void hideFilterLayout() {
        contentFilterLayout.setVisibility(View.GONE);
    }

    @Override public void showOptionsPopup(View anchor) {
        // Any earlier popup is dismissed and a new one is built each time, so the bookmark state
        // and creator shown are current.
        hideOptionsPopup();

        User creator = getPresenter().loadCreator();
        boolean bookmarked = getPresenter().getSeries().isBookmarked();
        Timber.d("LocalClassName = %s", getLocalClassName());
        // A snack reader is recognised by "Snack" appearing in the activity's class name, and the
        // popup adapter is told so.
        boolean isFromSnack = getLocalClassName().contains("Snack");

        popupMenu = new ListPopupWindow(this);
        popupMenu.setAdapter(new EpisodeOptionsPopupAdapter(this, creator, bookmarked, isFromSnack));
        popupMenu.setAnchorView(anchor);
        popupMenu.setWidth(getResources().getDimensionPixelSize(R.dimen.width_item_snack_popup_menu));
        popupMenu.setModal(true);
        // Item positions are fixed in the order subscribe, series page, creator page, report. For
        // subscribe, an item id of 0 means subscribe and any other id means unsubscribe. Each
        // action is also logged as a menu event.
        popupMenu.setOnItemClickListener((parent, view, position, id) -> {
            popupMenu.dismiss();

            if (position == 0) { // subscribe
                if (id == 0)
                    getPresenter().subscribeSeries();
                else
                    getPresenter().unsubscribeSeries();
                EventLogger.from(this).logKebabMenu("view_episode", "action_bookmark");
            } else if (position == 1) { // series page
                // If the reader was opened from the series screen, closing it returns there
                // instead of opening a second series screen.
                if (TapasUtils.isCallingActivity(this, SeriesActivity.class))
                    closeEpisode();
                else
                    getPresenter().loadSeries();
                EventLogger.from(this).logKebabMenu("view_episode", "open_series");
            } else if (position == 2) { // creator page
                showCreatorPage(creator);
                EventLogger.from(this).logKebabMenu("view_episode", "open_creator");
            } else if (position == 3) { // report
                getPresenter().loadReportTypes();
                EventLogger.from(this).logKebabMenu("view_episode", "action_report");
            }
        });
        popupMenu.show();
    }

    @Override public void hideOptionsPopup() {
        if (popupMenu != null && popupMenu.isShowing())
            popupMenu.dismiss();
    }

    /*
     * Navigation
     */
    @Override public void shareEpisode() {
        // An empty share text means the series URL or current episode is missing, so nothing is
        // tracked or shared.
        if (!buildShareText().isEmpty()) {
            getTracker().send(getPresenter().getShareEpisodeEvent());
            TapasShare.with(this).shareEpisode(buildShareText());
        }
    }

    @Override public String buildShareText() {
        if (getPresenter().getSeries().getHumanUrl() == null || getPresenter().getCurrentEpisode() == null)
            return "";

        // The format takes, in order, the episode title, the series title, the series URL and the
        // episode scene.
        return getString(R.string.text_share_episode,
                getPresenter().getCurrentEpisode().getTitle(),
                getPresenter().getSeries().getTitle(),
                getPresenter().getSeries().getHumanUrl(),
                getPresenter().getCurrentEpisode().getScene());
    }

    @Override public void requestAdCampaignLink() {
        if (getPresenter().isUserActivated()) {
            // The campaign link is built from the device id and is opened only for activated
            // users; others get the sign-in popup.
            String referrer = getPresenter().getAdCampaignLinkUrl(TapasUtils.getDeviceId(this));
            TapasNavUtils.from(this).toAdCampaign(referrer).move();
        } else showAuthPopup();
    }

    @Override public void showAdCampaignReward(int amount) {
        // A positive amount refreshes listeners through AdEvent and shows the coins earned; 0 only
        // posts the event; -1 explains that there is no reward; any other negative value does
        // nothing.
        if (amount > 0) {
            bus.post(new AdEvent(0));
            TapasNavUtils.from(this).toCoinEarnedFragment("CAMPAIGN", amount).move();
        } else if (amount == 0) {
            bus.post(new AdEvent(0));
        } else if (amount == -1) showAdCampaignNoRewardPopup();
    }

    @Override public void showCommentPage() {
        TapasNavUtils.from(this).toComment(
                getPresenter().getSeries().getId(),
                getPresenter().getCurrentEpisode().getId(),
                getPresenter().isLantaniaSeries()
        ).move();
    }

    @Override public void showTippingPage() {
        TapasNavUtils utils = TapasNavUtils.from(this).toTipping(getPresenter().loadCreator());
        // On API 21 and above the tipping screen opens with a scene transition; older versions use
        // a plain move.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) utils.moveScene();
        else utils.move();
    }

    @Override public void showCreatorPage(User creator) {
        TapasNavUtils.from(this).toProfile(creator).move();
    }

    @Override public void showSeriesPage(Series series) {
        String refId;
        // The ref id depends on the subclass, and the snack check comes first; any other reader
        // sends an empty ref id.
        if (this instanceof SnackEpisodeActivity)
            refId = "IB_SNA_EP";
        else if (this instanceof ComicEpisodeActivity)
            refId = "C_EP";
        else if (this instanceof BookEpisodeActivity)
            refId = "N_EP";
        else
            refId = "";
        TapasNavUtils.from(this).toSeries(series, refId).move();
    }

    @Override public void showAuthPopup() {
        TapasNavUtils.from(this).toAuthPopup().move();
    }

    @Override public void showUnlockDialog(Series series, Episode episode) {
        // Unlocking needs an activated user; others are sent to the sign-in popup, and the dialog
        // is tagged with the "episodeScrolled" ref id.
        if (getPresenter().isUserActivated()) {
            String refId = "episodeScrolled";
            TapasNavUtils.from(this).toUnlockDialog(refId, series, episode).move();
        } else showAuthPopup();
    }

    @Override public void showReportPopup(List<Report> reports) {
        // Picking a reason opens a confirm dialog, and confirming reports the episode with that
        // reason's type.
        TapasNavUtils.from(this).showEpisodeReportDialog(reports, this::showReportConfirmPopup);
    }

    @Override public void showReportConfirmPopup(Report report) {
        TapasNavUtils.from(this).showEpisodeReportConfirmDialog(report.getDescription(), () ->
                getPresenter().reportEpisode(report.getType()));
    }

    @Override public void showAdCampaignNoRewardPopup() {
        // The dialog cannot be cancelled; "learn more" opens a help page through an ACTION_VIEW
        // intent, and OK dismisses it.
        new AlertDialog.Builder(this, R.style.CoinAlertDialogStyle)
                .setTitle(R.string.dialog_title_no_ad_campaign_reward)
                .setMessage(R.string.dialog_desc_no_ad_campaign_reward)
                .setNeutralButton(R.string.btn_learn_more, (dialog, which) -> startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/hc/en-us/articles/115005868427"))))
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .setCancelable(false).show();
    }

    /*
     * General UI
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_settings: {
                // The settings item toggles the popup, anchoring it to the view that carries the
                // menu item's id.
                if (popupMenu != null && popupMenu.isShowing()) hideOptionsPopup();
                else showOptionsPopup(ButterKnife.findById(this, R.id.action_settings));
                return true;
            }
            case android.R.id.home: {
                closeEpisode();
                return true;
            }
            case R.id.action_to_series: {
                // Opens the series with its own ref id, then runs the normal close path for this
                // reader.
                if (getPresenter() != null) {
                    TapasNavUtils.from(this).toSeries(getPresenter().getSeries(), getPresenter().getSeries().getRefId()).move();
                    closeEpisode();
                }
                return true;
            }
            default: return super.onOptionsItemSelected(item);
        }
    }
}
