/*
 * Wraps each TapasApi call for series, episodes, reviews, comments and daily snacks in
 * ObservableHelper.call with the caller's LifecycleTransformer. Most methods return the result
 * unchanged. A few add doOnNext steps that write to the shared TapasSharedPreference: subscription
 * ids and the bookmarks-changed flag, the unmuted series ids, or the episode-read flag. These
 * writes happen only after the caller subscribes and the request emits a value, so a request that
 * fails without emitting leaves the preferences as they were. unlockEpisode is the one method that
 * chains a second request onto the first.
 */
package com.lantania.data.api.repository;

import android.os.Build;

import com.lantania.data.api.TapasApi;
import com.lantania.data.api.post.TapasCommentBody;
import com.lantania.data.api.post.TapasReviewBody;
import com.lantania.data.api.response.SeriesResponse;
import com.lantania.data.api.response.SnackResponse;
import com.lantania.data.api.response.TapasResponse;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.data.model.Comment;
import com.lantania.data.model.DailySnack;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Genre;
import com.lantania.data.model.PaginationResponse;
import com.lantania.data.model.Rating;
import com.lantania.data.model.Review;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * The api and pref fields are set once through the injected constructor and then shared by every
 * call made on the instance.
 */
public class SeriesRemoteRepository implements SeriesRepository {

    private final TapasApi api;
    private final TapasSharedPreference pref;

    @Inject
    public SeriesRemoteRepository(TapasApi api, TapasSharedPreference pref) {
        this.api = api;
        this.pref = pref;
    }

    @Override
    public Observable<Series> getSeries(long seriesId, String orientation, LifecycleTransformer transformer) {
        // The device SDK level and the caller's orientation string go out with the series id. The
        // advertising id may be null; see getAdvertisingId.
        return ObservableHelper.call(api.getSeries(seriesId, getAdvertisingId(), Build.VERSION.SDK_INT, orientation), transformer);
    }

    /**
     * Returns the stored advertising id only for an activated user. For any other user it returns
     * null, so getSeries sends no real id for them.
     */
    private String getAdvertisingId() {
        return pref.isUserActivated() ? pref.getAdvertisingId() : null;
    }

    @Override
    public Observable<List<User>> getSubscriberList(long seriesId, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getSubscriberList(seriesId), transformer);
    }

    @Override
    public Observable<Void> subscribeSeries(long seriesId, LifecycleTransformer transformer) {
        // The two doOnNext steps run in order once the server call emits. The id is added to the
        // local subscription list first, so the bookmarks-changed flag is raised only after the
        // list already holds the id.
        return ObservableHelper.call(api.subscribeSeries(seriesId), transformer)
                .doOnNext(aVoid -> pref.addSubscriptionId(seriesId))
                .doOnNext(aVoid -> pref.setBookmarksChanged(true));
    }

    @Override
    public Observable<Void> unsubscribeSeries(long seriesId, LifecycleTransformer transformer) {
        // Mirrors subscribeSeries. The id is removed locally and the bookmarks flag is set, again
        // only after the server call emits.
        return ObservableHelper.call(api.unsubscribeSeries(seriesId), transformer)
                .doOnNext(aVoid -> pref.removeSubscriptionId(seriesId))
                .doOnNext(aVoid -> pref.setBookmarksChanged(true));
    }

    @Override
    public Observable<TapasResponse> muteSeries(long seriesId, LifecycleTransformer transformer) {
        // The local unmuted list is not edited by this one series id. It is replaced by the list
        // the server returns, so the stored set matches the server's state after the change.
        return ObservableHelper.call(api.muteSeries(seriesId), transformer)
                .doOnNext(response -> updateUnmutedIds(response));
    }

    @Override
    public Observable<TapasResponse> unmuteSeries(long seriesId, LifecycleTransformer transformer) {
        // Shares updateUnmutedIds with muteSeries, so both directions depend on the response
        // carrying the full unmuted list.
        return ObservableHelper.call(api.unmuteSeries(seriesId), transformer)
                .doOnNext(response -> updateUnmutedIds(response));
    }

    private void updateUnmutedIds(TapasResponse response) {
        // Passes the response's list straight through, overwriting the whole stored set.
        pref.setUnmutedSeriesIds(response.getUnmutedSeriesIds());
    }

    @Override
    public Observable<List<Genre>> getSeriesGenres(long seriesId, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getSeriesGenres(seriesId), transformer);
    }

    @Override
    public Observable<SeriesResponse> getSeriesCollections(long seriesId, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getSeriesCollections(seriesId), transformer);
    }

    @Override
    public Observable<List<Series>> getSeriesTrending(long id, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getSeriesTrending(id), transformer);
    }

    @Override
    public Observable<PaginationResponse> getReviews(long seriesId, long page, LifecycleTransformer transformer) {
        // The page value goes to the server as given; no bounds are checked here.
        return ObservableHelper.call(api.getReviews(seriesId, page), transformer);
    }

    @Override
    public Observable<Review> postReview(long seriesId, TapasReviewBody reviewBody, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.postReview(seriesId, reviewBody), transformer);
    }

    @Override
    public Observable<Rating> getSeriesRating(long seriesId, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getSeriesRating(seriesId), transformer);
    }

    @Override
    public Observable<Review> getReview(long seriesId, long reviewId, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getReview(seriesId, reviewId), transformer);
    }

    @Override
    public Observable<Review> editReview(long seriesId, long reviewId, TapasReviewBody reviewBody, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.editReview(seriesId, reviewId, reviewBody), transformer);
    }

    @Override
    public Observable<Void> removeReview(long seriesId, long reviewId, TapasReviewBody reviewBody, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.removeReview(seriesId, reviewId, reviewBody), transformer);
    }

    @Override
    public Observable<List<Episode>> getEpisodeList(long seriesId, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getEpisodeList(seriesId), transformer);
    }

    @Override
    public Observable<Episode> getEpisode(long seriesId, long episodeId, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getEpisode(seriesId, episodeId), transformer);
    }

    @Override
    public Observable<Void> likeEpisode(long seriesId, long episodeId, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.likeEpisode(seriesId, episodeId), transformer);
    }

    @Override
    public Observable<Void> dislikeEpisode(long seriesId, long episodeId, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.dislikeEpisode(seriesId, episodeId), transformer);
    }

    @Override
    public Observable<TapasResponse> readEpisode(long seriesId, long episodeId, LifecycleTransformer transformer) {
        // setEpisodeRead is called with no ids, so nothing here records which episode was read.
        return ObservableHelper.call(api.readEpisode(seriesId, episodeId), transformer)
                .doOnNext(response -> pref.setEpisodeRead());
    }

    @Override
    public Observable<TapasResponse> unlockEpisode(long seriesId, long episodeId, LifecycleTransformer transformer) {
        // After the unlock emits, a second request starts the key timer for the series. map drops
        // the timer's result, and onErrorReturn turns a timer failure back into the unlock
        // response. For example, if the unlock emits R and the timer call errors, the caller still
        // receives R. If the unlock itself fails, flatMap is never reached and the timer request
        // is not made.
        return ObservableHelper.call(api.unlockEpisode(seriesId, episodeId), transformer)
                .flatMap(response -> ObservableHelper.call(api.startKeyTimer(seriesId), transformer)
                        .map(timer -> response)
                        .onErrorReturn(throwable -> response));
    }

    @Override
    public Observable<PaginationResponse> setupComments(long episodeId, long seriesId, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.setupComments(episodeId, seriesId), transformer);
    }

    @Override
    public Observable<PaginationResponse> getComments(long episodeId, long seriesId, long page, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getComments(episodeId, seriesId, page), transformer);
    }

    @Override
    public Observable<Comment> writeComment(long episodeId, long seriesId, TapasCommentBody body, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.writeComment(episodeId, seriesId, body), transformer);
    }

    @Override
    public Observable<Void> deleteComment(long episodeId, long seriesId, long commentId, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.deleteComment(episodeId, seriesId, commentId), transformer);
    }

    @Override
    public Observable<Comment> editComment(long episodeId, long seriesId, long commentId,
                                           TapasCommentBody commentBody, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.editComment(episodeId, seriesId, commentId, commentBody), transformer);
    }

    @Override
    public Observable<Void> upVoteComment(long episodeId, long seriesId, long commentId, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.upVoteComment(episodeId, seriesId, commentId), transformer);
    }

    @Override
    public Observable<Void> downVoteComment(long episodeId, long seriesId, long commentId, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.downVoteComment(episodeId, seriesId, commentId), transformer);
    }

    @Override
    public Observable<PaginationResponse> setupReplies(long episodeId, long seriesId, long commentId, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.setupReplies(episodeId, seriesId, commentId), transformer);
    }

    @Override
    public Observable<PaginationResponse> getReplies(long episodeId, long seriesId, long commentId,
                                                     long page, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getReplies(episodeId, seriesId, commentId, page), transformer);
    }

    @Override
    public Observable<DailySnack> getDailySnack(long snackId, LifecycleTransformer transformer) {
        // Looked up by snack id alone; no local state is touched.
        return ObservableHelper.call(api.getDailySnack(snackId), transformer);
    }

    @Override
    public Observable<SnackResponse> getSnackCompletedData(long seriesId, LifecycleTransformer transformer) {
        // Keyed by series id, unlike getDailySnack, and also leaves the preferences untouched.
        return ObservableHelper.call(api.getSnackCompletedData(seriesId), transformer);
    }
}
