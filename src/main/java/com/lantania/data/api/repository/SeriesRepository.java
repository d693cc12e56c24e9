/*
 * Declares the series-side operations that SeriesRemoteRepository implements: series data,
 * subscriptions and muting, reviews, episodes, comments with replies, and daily snacks. Every
 * method returns an RxJava 1 Observable and takes a LifecycleTransformer, which the implementation
 * passes along with each request. The interface has no public modifier, so only classes in this
 * package can refer to it.
 */
package com.lantania.data.api.repository;

import com.lantania.data.api.post.TapasCommentBody;
import com.lantania.data.api.post.TapasReviewBody;
import com.lantania.data.api.response.SeriesResponse;
import com.lantania.data.api.response.SnackResponse;
import com.lantania.data.api.response.TapasResponse;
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

import rx.Observable;

interface SeriesRepository {

    Observable<Series> getSeries(long seriesId, String iamType, LifecycleTransformer transformer);

    Observable<List<User>> getSubscriberList(long seriesId, LifecycleTransformer transformer);

    /**
     * The remote implementation also adds the id to the local subscription list and raises the
     * bookmarks-changed flag once the request emits, so callers need not do this themselves.
     */
    Observable<Void> subscribeSeries(long seriesId, LifecycleTransformer transformer);

    Observable<Void> unsubscribeSeries(long seriesId, LifecycleTransformer transformer);

    /**
     * The returned TapasResponse carries the full list of unmuted series ids. The remote
     * implementation stores that list in place of the local one.
     */
    Observable<TapasResponse> muteSeries(long seriesId, LifecycleTransformer transformer);

    Observable<TapasResponse> unmuteSeries(long seriesId, LifecycleTransformer transformer);

    Observable<List<Genre>> getSeriesGenres(long seriesId, LifecycleTransformer transformer);

    Observable<SeriesResponse> getSeriesCollections(long seriesId, LifecycleTransformer transformer);

    Observable<List<Series>> getSeriesTrending(long id, LifecycleTransformer transformer);

    /**
     * The page argument picks which page of reviews to fetch, and the result comes wrapped in a
     * PaginationResponse rather than as a plain list.
     */
    Observable<PaginationResponse> getReviews(long seriesId, long page, LifecycleTransformer transformer);

    Observable<Review> postReview(long seriesId, TapasReviewBody reviewBody, LifecycleTransformer transformer);

    Observable<Rating> getSeriesRating(long seriesId, LifecycleTransformer transformer);

    Observable<Review> getReview(long seriesId, long reviewId, LifecycleTransformer transformer);

    Observable<Review> editReview(long seriesId, long reviewId,
                                  TapasReviewBody reviewBody, LifecycleTransformer transformer);

    /**
     * Removing a review sends a review body as well as the two ids.
     */
    Observable<Void> removeReview(long seriesId, long reviewId,
                                  TapasReviewBody reviewBody, LifecycleTransformer transformer);

    Observable<List<Episode>> getEpisodeList(long seriesId, LifecycleTransformer transformer);

    Observable<Episode> getEpisode(long seriesId, long episodeId, LifecycleTransformer transformer);

    Observable<Void> likeEpisode(long seriesId, long episodeId, LifecycleTransformer transformer);

    Observable<Void> dislikeEpisode(long seriesId, long episodeId, LifecycleTransformer transformer);

    /**
     * The remote implementation sets an episode-read flag in local preferences after the request
     * emits.
     */
    Observable<TapasResponse> readEpisode(long seriesId, long episodeId, LifecycleTransformer transformer);

    /**
     * Emits the unlock response. In the remote implementation a key-timer request follows, and a
     * failure of that timer request does not reach the caller.
     */
    Observable<TapasResponse> unlockEpisode(long seriesId, long episodeId, LifecycleTransformer transformer);

    Observable<PaginationResponse> setupComments(long seriesId, long episodeId, LifecycleTransformer transformer);

    Observable<PaginationResponse> getComments(long seriesId, long episodeId, long page, LifecycleTransformer transformer);

    Observable<Comment> writeComment(long seriesId, long episodeId, TapasCommentBody commentBody, LifecycleTransformer transformer);

    Observable<Void> deleteComment(long seriesId, long episodeId, long commentId, LifecycleTransformer transformer);

    Observable<Comment> editComment(long seriesId, long episodeId, long commentId,
                                    TapasCommentBody commentBody, LifecycleTransformer transformer);

    Observable<Void> upVoteComment(long seriesId, long episodeId, long commentId, LifecycleTransformer transformer);

    Observable<Void> downVoteComment(long seriesId, long episodeId, long commentId, LifecycleTransformer transformer);

    /**
     * setupReplies takes no page argument while getReplies does, the same split as between
     * setupComments and getComments.
     */
    Observable<PaginationResponse> setupReplies(long seriesId, long episodeId, long commentId, LifecycleTransformer transformer);

    Observable<PaginationResponse> getReplies(long seriesId, long episodeId, long commentId,
                                              long page, LifecycleTransformer transformer);

    /**
     * Both snack methods take a single id and a transformer.
     */
    Observable<DailySnack> getDailySnack(long userId, LifecycleTransformer transformer);

    Observable<SnackResponse> getSnackCompletedData(long userId, LifecycleTransformer transformer);

}
