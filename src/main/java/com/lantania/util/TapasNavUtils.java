/*
 * Builds navigation requests and dialogs for one BaseActivity at a time, through a single shared
 * static instance. A caller gets it with from(activity), then calls a to* method that builds an
 * Intent and stores it on the activity with setChildActivityIntent, together with a request code.
 * Then it calls justMove, move or moveScene to start that stored intent. Starting it, and each
 * show* dialog method, calls finish(), which resets the request code and drops the shared
 * instance, so the next from() builds a fresh one. The to* methods return the shared instance so
 * the calls can be chained, as in from(a).toSearch().move().
 */
package com.lantania.util;

import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.lantania.R;
import com.lantania.data.api.response.TapasAuth;
import com.lantania.data.model.AdCampaign;
import com.lantania.data.model.Announcement;
import com.lantania.data.model.Collection;
import com.lantania.data.model.DailySnack;
import com.lantania.data.model.DiscoverResult;
import com.lantania.data.model.Episode;
import com.lantania.data.model.EpisodePassData;
import com.lantania.data.model.Genre;
import com.lantania.data.model.Gift;
import com.lantania.data.model.Report;
import com.lantania.data.model.Review;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.ui.auth.AuthPopupActivity;
import com.lantania.ui.auth.SignUpLogInActivity;
import com.lantania.ui.campaign.AdCampaignDetailActivity;
import com.lantania.ui.category.GenreDetailActivity;
import com.lantania.ui.collection.CollectionActivity;
import com.lantania.ui.comment.CommentActivity;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.common.BaseDialogFragment;
import com.lantania.ui.content.ContentActivity;
import com.lantania.ui.dialog.AnnouncementDialog;
import com.lantania.ui.dialog.CoachUseKeyDialog;
import com.lantania.ui.dialog.CoinEarnedDialog;
import com.lantania.ui.dialog.ConfirmPasswordDialog;
import com.lantania.ui.dialog.DialogActivity;
import com.lantania.ui.episode.inner.EpisodeReportConfirmDialog;
import com.lantania.ui.dialog.RateMeDialog;
import com.lantania.ui.dialog.RateMeFeedbackDialog;
import com.lantania.ui.dialog.SeriesMenuDialog;
import com.lantania.ui.dialog.SupportCreatorExplainDialog;
import com.lantania.ui.dialog.UpdateDialog;
import com.lantania.ui.dialog.WelcomeTapasDialog;
import com.lantania.ui.dialog.WhatsNewDialog;
import com.lantania.ui.discover.calendar.DiscoverCalendarActivity;
import com.lantania.ui.discover.detail.DiscoverDetailActivity;
import com.lantania.ui.discover.detail.DiscoverDetailTabActivity;
import com.lantania.ui.discover.model.TopWeeklyViewModel;
import com.lantania.ui.donate.CustomTipAmountActivity;
import com.lantania.ui.donate.TipperListActivity;
import com.lantania.ui.donate.TippingActivity;
import com.lantania.ui.episode.BookEpisodeActivity;
import com.lantania.ui.episode.ComicEpisodeActivity;
import com.lantania.ui.episode.OfflineEpisodeActivity;
import com.lantania.ui.episode.SnackEpisodeActivity;
import com.lantania.ui.episode.inner.EpisodeReportDialog;
import com.lantania.ui.feed.WelcomeFeedBottomDialog;
import com.lantania.ui.intro.AccountDetailActivity;
import com.lantania.ui.main.MainActivity;
import com.lantania.ui.mylibrary.DownloadedEpisodeListActivity;
import com.lantania.ui.profile.ProfileActivity;
import com.lantania.ui.profile.ProfileDetailActivity;
import com.lantania.ui.search.SearchActivity;
import com.lantania.ui.series.SeriesActivity;
import com.lantania.ui.series.description.SeriesDescActivity;
import com.lantania.ui.series.description.SeriesReviewWriteActivity;
import com.lantania.ui.setting.SettingsActivity;
import com.lantania.ui.setting.help.HelpActivity;
import com.lantania.ui.setting.transaction.TransactionActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.functions.Action0;
import timber.log.Timber;

/**
 * Each to* method only prepares an intent and leaves the activity's current screen alone; nothing
 * starts until a move call. The show* and sendEmail methods act at once instead.
 */
public class TapasNavUtils implements TapasNavPath {

    /**
     * Target of every intent and the owner of the fragment manager and of the pending child
     * intent. It is final, so one object never serves two activities; from() swaps the whole
     * object instead.
     */
    private final BaseActivity activity;
    /**
     * Shared across all callers; from() sets it and finish() clears it. The to* methods return
     * this field rather than this.
     */
    private static TapasNavUtils instance;
    /**
     * -1 means no request code is pending. putIntent sets a real code, move() checks for -1, and
     * finish() restores it.
     */
    private int reqCode = -1;

    private TapasNavUtils(BaseActivity activity) {
        this.activity = activity;
    }


    /**
     * Returns the existing instance when it is bound to the given activity; otherwise a new one
     * bound to that activity replaces it. A null activity throws IllegalArgumentException from
     * Builder.
     */
    public static TapasNavUtils from(BaseActivity activity) {
        // Activities are compared by identity, so two different objects of the same activity class
        // still get separate instances; the newer one replaces the older one.
        if (instance == null || instance.activity != activity) {
            // Double-checked creation of the shared instance
            synchronized (TapasNavUtils.class) {
                if (instance == null || instance.activity != activity) {
                    instance = new Builder(activity).build();
                }
            }
        }

        return instance;
    }

    @Override
    public TapasNavUtils toSignUpLogIn() {
        // When the activity already holds a child intent, no new intent is built and the pending
        // one stays. The first to* call wins while that intent is held, and the same guard appears
        // in every to* method.
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, SignUpLogInActivity.class);
            // Request code 100 is recorded in reqCode for move() and written into the intent's
            // "request" extra by putIntent.
            instance.putIntent(intent, 100);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toAccountDetail(TapasAuth user, boolean friendCodeState) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, AccountDetailActivity.class);
            intent.putExtra("user", user);
            intent.putExtra("friendCodeState", friendCodeState);
            instance.putIntent(intent, 105);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toMain() {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, MainActivity.class);
            // Here setChildActivityIntent is called directly, bypassing putIntent, so the intent
            // gets no "request" extra and reqCode keeps its current value. With a fresh instance
            // that value is -1, so move() would do nothing; justMove starts this intent
            // regardless.
            activity.setChildActivityIntent(intent);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toMainWithGift(String url, Gift gift) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, MainActivity.class);
            // The url is stored under the key "code". As in toMain, no request code is recorded.
            intent.putExtra("code", url);
            intent.putExtra("gift", gift);
            activity.setChildActivityIntent(intent);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toDiscoverDetail(int requestCode) {
        if (activity.getChildActivityIntent() == null) {
            // The slide animation is applied to the activity at build time, before any move call
            // starts the intent.
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            Intent intent = new Intent(activity, DiscoverDetailActivity.class);
            instance.putIntent(intent, requestCode);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toDiscoverTagDetail(long id, String title, String cTrack) {
        if (activity.getChildActivityIntent() == null) {
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            Intent intent = new Intent(activity, DiscoverDetailActivity.class);
            // This overload stores the id under "id", while the five-argument overload below uses
            // "layoutId", so the receiving screen has to read whichever key its caller used.
            intent.putExtra("id", id);
            intent.putExtra("title", title);
            intent.putExtra("refId", cTrack);
            instance.putIntent(intent, 401);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toDiscoverDetail(int requestCode, long id, String title, String cTrack, DiscoverResult data) {
        if (activity.getChildActivityIntent() == null) {
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            Intent intent = new Intent(activity, DiscoverDetailActivity.class);
            intent.putExtra("layoutId", id);
            intent.putExtra("title", title);
            intent.putExtra("refId", cTrack);
            intent.putExtra("data", data);
            // The caller chooses the request code here, unlike the fixed code 401 of the tag
            // variant.
            instance.putIntent(intent, requestCode);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toDiscoverDetailTab(int requestCode) {
        if (activity.getChildActivityIntent() == null) {
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            Intent intent = new Intent(activity, DiscoverDetailTabActivity.class);
            instance.putIntent(intent, requestCode);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toDiscoverDetailTab(int requestCode, long id, String title, String cTrack, List<DiscoverResult> data) {
        if (activity.getChildActivityIntent() == null) {
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            Intent intent = new Intent(activity, DiscoverDetailTabActivity.class);
            intent.putExtra("layoutId", id);
            intent.putExtra("title", title);
            intent.putExtra("refId", cTrack);
            // The cast needs the caller's list to be an ArrayList at runtime; any other List
            // implementation throws ClassCastException here.
            intent.putParcelableArrayListExtra("data", (ArrayList) data);
            instance.putIntent(intent, requestCode);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toDiscoverCalendar(int position, TopWeeklyViewModel data) {
        if (activity.getChildActivityIntent() == null) {
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            Intent intent = new Intent(activity, DiscoverCalendarActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("data", data);
            instance.putIntent(intent, 400);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toComicContents() {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, ContentActivity.class);
            // contentType carries the string resource id as an int, not the text. Comics and
            // novels share request code 203 and differ only in this value.
            intent.putExtra("contentType", R.string.location_comics);
            instance.putIntent(intent, 203);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toNovelContents() {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, ContentActivity.class);
            intent.putExtra("contentType", R.string.location_books);
            instance.putIntent(intent, 203);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toTipping(User creator) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, TippingActivity.class);
            // The creator object travels as an extra, so User has to be Parcelable or Serializable
            // for putExtra to accept it.
            intent.putExtra("creator", creator);
            instance.putIntent(intent, 205);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toTippingUserList(long creatorId, int count) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, TipperListActivity.class);
            intent.putExtra("creatorId", creatorId);
            // The count goes under the short key "cnt", which TipperListActivity has to read.
            intent.putExtra("cnt", count);
            instance.putIntent(intent, 206);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toCustomTipAmount(int coinAmount) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, CustomTipAmountActivity.class);
            intent.putExtra("amount", coinAmount);
            instance.putIntent(intent, 207);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toSearch() {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, SearchActivity.class);
            instance.putIntent(intent, 204);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toProfile(User user) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, ProfileActivity.class);
            intent.putExtra("user", user);
            // The two profile overloads differ in the extra (a full "user" or just a "userId") and
            // in request code, 290 here and 291 below.
            instance.putIntent(intent, 290);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toProfile(long userId) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, ProfileActivity.class);
            intent.putExtra("userId", userId);
            instance.putIntent(intent, 291);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toProfileDetail(User user, int position_y) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, ProfileDetailActivity.class);
            intent.putExtra("user", user);
            // The vertical position goes under "drawing_position_y", the same key
            // toSeriesDescription uses.
            intent.putExtra("drawing_position_y", position_y);
            instance.putIntent(intent, 292);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toDownloadedEpisodeList(Series series) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, DownloadedEpisodeListActivity.class);
            intent.putExtra("series", series);
            instance.putIntent(intent, 211);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toCollection(Collection collection, @Nullable String refId) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, CollectionActivity.class);
            intent.putExtra("collection", collection);
            // refId is added only when it is non-null, so the receiver has to cope with the key
            // being absent. The id-based overload below does the same.
            if (refId != null) intent.putExtra("refId", refId);
            instance.putIntent(intent, 221);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toCollection(long collectionId, @Nullable String refId) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, CollectionActivity.class);
            intent.putExtra("collectionId", collectionId);
            if (refId != null) intent.putExtra("refId", refId);
            instance.putIntent(intent, 222);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toGenre(Genre genre, String refId) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, GenreDetailActivity.class);
            intent.putExtra("genre", genre);
            // The refId argument is stored under the key "type", not "refId".
            intent.putExtra("type", refId);
            instance.putIntent(intent, 223);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toGenre(long id) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, GenreDetailActivity.class);
            intent.putExtra("genreId", id);
            instance.putIntent(intent, 224);
        }

        return instance;
    }


    @Override
    public TapasNavUtils toSeries(Series series, String refId) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, SeriesActivity.class);
            intent.putExtra("series", series);
            intent.putExtra("refId", refId);
            // SINGLE_TOP makes an already top-most SeriesActivity receive the intent through
            // onNewIntent instead of a second copy. setFlags replaces any flags set earlier on
            // this intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            instance.putIntent(intent, 210);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toSeries(long seriesId, String refId) {
        /*
         * Only the series id is known here, so the series is marked as not loaded
         * and its data gets requested again.
         */
        Series series = new Series();
        // The id-only Series delegates to the object overload, so both paths share request code
        // 210 and the SINGLE_TOP flag.
        series.setId(seriesId);
        series.setLoadedData(false);
        return instance.toSeries(series, refId);
    }

    @Override
    public TapasNavUtils toSeriesDescription(int requestCode, Series series, List<Genre> genres, int position_y) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, SeriesDescActivity.class);
            intent.putExtra("series", series);
            // The raw ArrayList cast needs the genres list to really be an ArrayList.
            intent.putParcelableArrayListExtra("Genres", (ArrayList) genres);
            intent.putExtra("drawing_position_y", position_y);
            instance.putIntent(intent, requestCode);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toReviewWrite(int requestCode, Review review) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, SeriesReviewWriteActivity.class);
            intent.putExtra("review", review);
            instance.putIntent(intent, requestCode);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toEpisode(Series series, Episode episode, int keyNum) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity
                    , TapasUtils.isBookContent(series.getType()) ? BookEpisodeActivity.class : ComicEpisodeActivity.class);
            // putIntent writes "request" again afterwards, so this earlier value only survives
            // when it matches. Here both are 250.
            intent.putExtra("request", 250);
            intent.putExtra("seriesKey", keyNum);
            intent.putExtra("series", series);
            intent.putExtra("episode", episode);
            instance.putIntent(intent, 250);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toEpisodeDirectly(EpisodePassData epi) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity
                    , TapasUtils.isBookContent(epi.getSeries().getType()) ? BookEpisodeActivity.class : ComicEpisodeActivity.class);
            // This 250 is overwritten. putIntent then stores 254 under "request", so the episode
            // screen sees 254, which is also the code used by move().
            intent.putExtra("request", 250);
            intent.putExtra("seriesKey", epi.getKeyNum());
            intent.putExtra("series", epi.getSeries());
            intent.putExtra("episode", epi.getEpisode());
            instance.putIntent(intent, 254);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toSnackEpisode(DailySnack dailySnack, int number) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, SnackEpisodeActivity.class);
            intent.putExtra("DAILY_SNACK", dailySnack);
            intent.putExtra("number", number);
            instance.putIntent(intent, 252);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toOfflineEpisode(Series series, String[] episodeIds, int index) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, OfflineEpisodeActivity.class);
            // The extra is rewritten by putIntent with the same 253.
            intent.putExtra("request", 253);
            intent.putExtra("series", series);
            // The whole id array is passed along with a start position; the receiver is expected
            // to index into it with "position".
            intent.putExtra("episodeId", episodeIds);
            intent.putExtra("position", index);
            instance.putIntent(intent, 253);
        }
        return instance;
    }

    @Override
    public TapasNavUtils toAdCampaign(String url) {
        if (activity.getChildActivityIntent() == null) {
            // An implicit ACTION_VIEW intent: the system picks whichever installed app handles the
            // URI's scheme, and nothing limits it to this app.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            instance.putIntent(intent, 270);
        }
        return instance;
    }

    @Override
    public TapasNavUtils toComment(long seriesId, long episodeId, boolean commentsOpen) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, CommentActivity.class);
            intent.putExtra("series", seriesId);
            intent.putExtra("episode", episodeId);
            // The comments-open flag is a boolean stored under "contentType", the key
            // ContentActivity uses for an int.
            intent.putExtra("contentType", commentsOpen);
            instance.putIntent(intent, 260);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toSettings(boolean isUserActivated) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, SettingsActivity.class);
            intent.putExtra("isUserActivated", isUserActivated);
            // Settings opens through two methods: this one uses code 106 and carries
            // isUserActivated, while toProfileSetting uses 107 with no extra.
            instance.putIntent(intent, 106);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toTransactionHistory() {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, TransactionActivity.class);
            instance.putIntent(intent, 108);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toProfileSetting() {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, SettingsActivity.class);
            instance.putIntent(intent, 107);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toHelp(long userId) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, HelpActivity.class);
            intent.putExtra("userId", userId);
            instance.putIntent(intent, 109);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toAuthPopup() {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, AuthPopupActivity.class);
            instance.putIntent(intent, 101);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toCoinShop() {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, DialogActivity.class);
            // Coin shop and free coins both open DialogActivity with no extras. Only the request
            // code in "request" (302 or 303) tells them apart.
            instance.putIntent(intent, 302);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toFreeCoins() {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, DialogActivity.class);
            instance.putIntent(intent, 303);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toAdCampaign(AdCampaign adCampaign) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, AdCampaignDetailActivity.class);
            intent.putExtra("CAMPAIGN", adCampaign);
            instance.putIntent(intent, 304);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toUnlockDialog(String type, Series series, Episode episode) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, DialogActivity.class);
            // The unlock variant marks its source with "from", while the coin-earned variants use
            // "type"; DialogActivity picks the view from these together with the request code.
            intent.putExtra("from", type);
            intent.putExtra("series", series);
            intent.putExtra("episode", episode);
            instance.putIntent(intent, 301);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toCoinEarnedFragment(String type, int coin) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, DialogActivity.class);
            intent.putExtra("type", type);
            // The coin amount uses the upper-case key "COINS".
            intent.putExtra("COINS", coin);
            instance.putIntent(intent, 311);
        }

        return instance;
    }

    @Override
    public TapasNavUtils toCoinEarnedByFriend(String type, Gift gift) {
        if (activity.getChildActivityIntent() == null) {
            Intent intent = new Intent(activity, DialogActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("gift", gift);
            instance.putIntent(intent, 312);
        }

        return instance;
    }

    @Override
    public void showSeriesMenuDialog(Series series, boolean isMine, SeriesMenuDialog.OnMenuItemClickListener listener) {
        // A null key is passed on to SeriesMenuDialog.newInstance unchanged.
        showSeriesMenuDialog(null, series, isMine, listener);
    }

    @Override
    public void showSeriesMenuDialog(String key, Series series, boolean isMine, SeriesMenuDialog.OnMenuItemClickListener listener) {
        // The dialog is created and wired even when the activity can no longer show it, and
        // finish() runs either way, so the shared instance is dropped in both cases.
        SeriesMenuDialog dialog = SeriesMenuDialog.newInstance(key, series, isMine);
        dialog.setClickListener(listener);
        if (isDialogAvailable()) {
            dialog.show(activity.getSupportFragmentManager(), SeriesMenuDialog.class.getSimpleName());
        }
        finish();
    }

    @Override
    public void showUpdateDialog(boolean isForceUpgrade, UpdateDialog.OnClickListener listener) {
        UpdateDialog dialog = UpdateDialog.newInstance(isForceUpgrade);
        dialog.setOnClickListener(listener);
        // commitAllowingStateLoss lets the transaction go through after the activity has saved its
        // state, with no IllegalStateException; the dialog may then be missing after a state
        // restore. The same holds for each dialog added this way below.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, dialog.getClass().getSimpleName()).commitAllowingStateLoss();
        finish();
    }

    @Override
    public void showEpisodeReportDialog(List<Report> reasons, EpisodeReportDialog.OnReportItemClickListener listener) {
        EpisodeReportDialog dialog = EpisodeReportDialog.newInstance(reasons);
        dialog.setListener(listener);
        activity.getSupportFragmentManager().beginTransaction().add(dialog, dialog.getClass().getSimpleName()).commitAllowingStateLoss();
        finish();
    }

    @Override
    public void showEpisodeReportConfirmDialog(String desc, EpisodeReportConfirmDialog.OnClickListener listener) {
        EpisodeReportConfirmDialog dialog = EpisodeReportConfirmDialog.newInstance(desc);
        dialog.setListener(listener);
        activity.getSupportFragmentManager().beginTransaction().add(dialog, dialog.getClass().getSimpleName()).commitAllowingStateLoss();
        finish();
    }

    @Override
    public void showWhatsNewDialog(Action0 listener) {
        // Dismissal is reported through the Action0 callback, not a click listener.
        WhatsNewDialog dialog = WhatsNewDialog.newInstance();
        dialog.setOnDismiss(listener);
        activity.getSupportFragmentManager().beginTransaction().add(dialog, dialog.getClass().getSimpleName()).commitAllowingStateLoss();
        finish();
    }

    @Override
    public void showCoachUseKeyDialog(int coin, boolean isCoach, Action0 listener) {
        // Note the argument order: coin comes first in this method but second in newInstance.
        CoachUseKeyDialog dialog = CoachUseKeyDialog.newInstance(isCoach, coin);
        dialog.setOnDismiss(listener);
        activity.getSupportFragmentManager().beginTransaction().add(dialog, dialog.getClass().getSimpleName()).commitAllowingStateLoss();
        finish();
    }

    @Override
    public void showRateMeDialog(RateMeDialog.OnButtonClickListener listener) {
        RateMeDialog dialog = RateMeDialog.newInstance();
        dialog.setClickListener(listener);
        // finish() runs after the dialog is added, as it does for the rate-me feedback,
        // coin-earned, password, welcome and support-creator dialogs below.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, RateMeDialog.class.getSimpleName()).commitAllowingStateLoss();
        finish();
    }

    @Override
    public void showRateMeFeedbackDialog(String key, RateMeFeedbackDialog.OnButtonClickListener listener) {
        RateMeFeedbackDialog dialog = RateMeFeedbackDialog.newInstance(key);
        dialog.setClickListener(listener);
        // show() uses a normal commit, so unlike the add-and-commitAllowingStateLoss dialogs it
        // throws if the activity has already saved its state. There is no isDialogAvailable check
        // either.
        dialog.show(activity.getSupportFragmentManager(), RateMeFeedbackDialog.class.getSimpleName());
        finish();
    }

    @Override
    public void showCoinEarnedDialog(String key, int coin, @Nullable CoinEarnedDialog.OnButtonClickListener listener) {
        CoinEarnedDialog dialog = CoinEarnedDialog.newInstance(key, coin);
        // The listener is @Nullable, so a null listener is passed on to the dialog unchanged.
        dialog.setClickListener(listener);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
        finish();
    }

    @Override
    public void showConfirmPasswordDialog(ConfirmPasswordDialog.onClickListener listener) {
        ConfirmPasswordDialog dialog = ConfirmPasswordDialog.newInstance();
        dialog.setListener(listener);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
        finish();
    }

    @Override
    public void showPhotoPicker() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Clicks are matched by comparing the item text with string resources, not by index, so
        // the order of items in the array does not matter. An item that matches none of the three
        // strings does nothing.
        final CharSequence[] items = activity.getResources().getStringArray(R.array.dialog_photopicker_items);
        builder.setTitle(activity.getString(R.string.dialog_photopicker));

        builder.setItems(items, (dialog, position) -> {
            if (items[position].equals(activity.getString(R.string.item_title_take_photo))) {
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File file;

                // The file prefix is "PROFILE_" plus the current local time in yyyyMMdd_HHmmss
                // form. createTempFile adds its own random digits and the ".jpg" suffix, so two
                // taps in the same second still get separate files.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                String imageFileName = "PROFILE_" + timeStamp + "_";
                // getExternalFilesDir can return null when external storage is unavailable;
                // createTempFile then falls back to the default temporary directory.
                File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                try {
                    file = File.createTempFile(imageFileName, ".jpg", storageDir);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        camera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        camera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity.getBaseContext(), activity.getString(R.string.authority_file_provider),
                                file));
                    } else camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));

                    // These ask the capturing app for a 300 by 300 picture at a 1:1 aspect ratio.
                    camera.putExtra("outputX", 300);
                    camera.putExtra("outputY", 300);
                    camera.putExtra("aspectX", 1);
                    camera.putExtra("aspectY", 1);
                    // Without a matching camera app, resolveActivity returns null and nothing
                    // starts, which avoids ActivityNotFoundException. The temp file has already
                    // been created by then.
                    if (camera.resolveActivity(activity.getPackageManager()) != null)
                        activity.startActivityForResult(camera, 70);
                } catch (Exception e) {
                    // Failures from file creation or from getUriForFile are reported through the
                    // activity's onError with the exception message, and the dialog simply closes.
                    activity.onError(e.getMessage());
                }
            } else if (items[position].equals(activity.getString(R.string.item_title_choose_library))) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                // The gallery result comes back with request code 71; the camera above uses 70.
                // Both go to the activity's onActivityResult.
                activity.startActivityForResult(Intent.createChooser(intent, "Select File"), 71);
            } else if (items[position].equals(activity.getString(R.string.cancel))) {
                // Picking Cancel only dismisses the dialog and starts nothing.
                dialog.dismiss();
            }
        });
        builder.show();
        // finish() runs as soon as the dialog is shown, before the user picks anything. The click
        // handler works regardless, because it uses the captured activity field and not the shared
        // instance.
        finish();
    }

    @Override
    public void showWelcomeFeedDialog(Action0 listener) {
        WelcomeFeedBottomDialog dialog = WelcomeFeedBottomDialog.newInstance();
        dialog.setOnDismiss(listener);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
        finish();
    }

    @Override
    public void showWelcomeTapasDialog(int coins) {
        // With zero or negative coins no dialog is added, but finish() still resets the shared
        // state.
        if(coins > 0) activity.getSupportFragmentManager().beginTransaction().add(WelcomeTapasDialog.newInstance(coins), WelcomeTapasDialog.class.getSimpleName()).commitAllowingStateLoss();
        finish();
    }

    @Override
    public void showSupportCreatorExplainDialog(String title, String description, String buttonTitle, SupportCreatorExplainDialog.OnButtonClickListener listener) {
        SupportCreatorExplainDialog dialog = SupportCreatorExplainDialog.newInstance(title, description, buttonTitle);
        dialog.setListener(listener);
        dialog.show(activity.getSupportFragmentManager(), SupportCreatorExplainDialog.class.getSimpleName());
        finish();
    }

    @Override
    public void showDialog(BaseDialogFragment baseDialog, String tag) {
        // Unlike most show* methods, finish() runs only when the dialog was actually shown. When
        // the activity is finishing or destroyed, the instance and any pending request code are
        // left as they were.
        if (isDialogAvailable()) {
            baseDialog.show(activity.getSupportFragmentManager(), tag);
            finish();
        }
    }

    @Override
    public void showDialog(BaseDialogFragment baseDialog) {
        // A null tag is passed to show(), so the dialog cannot later be found by tag.
        showDialog(baseDialog, null);
    }

    @Override
    public void showAnnouncementDialog(Announcement announcement, boolean isForceUpgrade, AnnouncementDialog.Callback callback) {
        AnnouncementDialog dialog = AnnouncementDialog.newInstance(announcement, isForceUpgrade);
        dialog.setCallback(callback);
        if (isDialogAvailable()) {
            // The empty string tag means the announcement cannot be looked up by a meaningful tag
            // later.
            dialog.show(activity.getSupportFragmentManager(), "");
        }
        finish();
    }

    @Override
    public void sendEmail(long id, int type) {
        // ACTION_SENDTO with "mailto:" data only matches apps that handle that scheme, which keeps
        // the chooser to mail clients.
        Intent i = new Intent(Intent.ACTION_SENDTO);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setType("message/rfc822");
        i.setData(Uri.parse("mailto:"));

        i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"feedback@app.example"});
        // Type 80 or 81 picks a subject line; any other value sends the mail with no subject.
        switch (type) {
            case 80:
                i.putExtra(Intent.EXTRA_SUBJECT, "Tapas App Feedback");
                break;
            case 81:
                i.putExtra(Intent.EXTRA_SUBJECT, "Contact Tapas");
                break;
        }

        // The body template is filled with the given id, an app version string, the Android
        // release and the device model, in that order.
        i.putExtra(Intent.EXTRA_TEXT   , activity.getString(R.string.text_email_body, id, "4.0.3", Build.VERSION.RELEASE, Build.MODEL));
        // The chooser shows even when one mail app could handle the intent. NEW_TASK lets it start
        // outside the current task.
        activity.startActivity(Intent.createChooser(i, "Send mail"));
        finish();
    }

    public TapasNavUtils overridePendingTransition(int intoAnim, int outAnim) {
        // Applies the animation to the activity right away and returns the shared instance so
        // chaining can continue.
        activity.overridePendingTransition(intoAnim, outAnim);
        return instance;
    }

    private void putIntent(Intent intent, int requestCode) {
        // The request code is kept in two places: the field for the later startActivityForResult
        // call, and the "request" extra for the opened screen to read.
        this.reqCode = requestCode;
        intent.putExtra("request", requestCode);
        activity.setChildActivityIntent(intent);
    }

    public void justMove() {
        // Starts the stored intent with plain startActivity, so no result comes back and reqCode
        // is ignored. This is the only move call that starts the intents from toMain and
        // toMainWithGift.
        activity.startActivity(activity.getChildActivityIntent());
        finish();
    }

    public void move() {
        // With no pending code this returns without starting anything and without calling
        // finish(), so the instance and the child intent stay in place.
        if (reqCode != -1) {
            activity.startActivityForResult(activity.getChildActivityIntent(), reqCode);
            finish();
        }
    }

    public void moveScene(String transitionName, View cover) {
        // Scene transitions need Lollipop or later for the framework ActivityOptions. Older
        // versions go through the compat classes, which start the activity without the
        // shared-element animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.
                    makeSceneTransitionAnimation(activity, cover, transitionName);
            // reqCode is not checked here. If it is still -1, the negative code makes
            // startActivityForResult act like a plain start with no result.
            activity.startActivityForResult(activity.getChildActivityIntent(), reqCode, options.toBundle());
        } else {
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(activity, cover, transitionName);
            ActivityCompat.startActivityForResult(activity, activity.getChildActivityIntent(), reqCode, options.toBundle());
        }

        finish();
    }

    @SafeVarargs
    public final void moveScene(Pair<View, String>... pairs) {

        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(activity, pairs);

        try {
            // If starting fails, finish() is skipped, so reqCode keeps its value for the fallback
            // below.
            ActivityCompat.startActivityForResult(activity, activity.getChildActivityIntent(), reqCode, options.toBundle());
            finish();
        } catch (Exception e) {
            Timber.e(e);
            Crashlytics.logException(e);
            // The fallback starts the same intent without the transition, but only when a request
            // code is pending; otherwise nothing opens.
            move();
        }

    }

    private void finish() {
        // Dropping the static reference makes the next from() build a new instance, even for the
        // same activity. Any to* call on this old object afterwards returns null.
        reqCode = -1;
        instance = null;
    }

    private boolean isDialogAvailable() {
        // Dialogs are only shown while the activity exists and is neither finishing nor destroyed;
        // showing on a dead activity would fail in the fragment manager.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    private static class Builder {
        private final BaseActivity activity;

        private Builder(BaseActivity activity) {
            if (activity == null) {
                // A null activity is rejected here, which is how from(null) ends in
                // IllegalArgumentException.
                throw new IllegalArgumentException("Activity must not be null.");
            }

            this.activity = activity;
        }


        public TapasNavUtils build() {
            // Each build call returns a new object bound to the given activity; from() decides
            // whether one is needed.
            return new TapasNavUtils(activity);
        }
    }

}
