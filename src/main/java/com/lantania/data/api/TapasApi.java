/*
 * Declares the client's HTTP contract with the content service as a Retrofit interface, where each
 * method binds one endpoint (verb, relative path, path segments, query parameters and an optional
 * request body) to an RxJava 1 Observable. An implementation comes from Retrofit.create, which
 * needs an RxJava call adapter and a body converter registered on the Retrofit instance. The
 * returned Observable is cold, so no request is sent until something subscribes. Because every
 * payload is wrapped in Response, HTTP error statuses arrive as normal emissions that callers must
 * check with isSuccessful(), and only transport or body-conversion failures reach onError.
 */
package com.lantania.data.api;

import com.lantania.data.api.post.CoinPurchaseRequest;
import com.lantania.data.api.post.DonateBody;
import com.lantania.data.api.post.TapasAuthBody;
import com.lantania.data.api.post.TapasCommentBody;
import com.lantania.data.api.post.TapasReportBody;
import com.lantania.data.api.post.TapasReviewBody;
import com.lantania.data.api.post.UnlockBody;
import com.lantania.data.api.response.CoinResponse;
import com.lantania.data.api.response.DonateResponse;
import com.lantania.data.api.response.HistoryResponse;
import com.lantania.data.api.response.InboxResponse;
import com.lantania.data.api.response.InitResponse;
import com.lantania.data.api.response.KeyResponse;
import com.lantania.data.api.response.PathResponse;
import com.lantania.data.api.response.PurchaseResponse;
import com.lantania.data.api.response.RedeemResponse;
import com.lantania.data.api.response.SeriesResponse;
import com.lantania.data.api.response.SnackResponse;
import com.lantania.data.api.response.TapasAuth;
import com.lantania.data.api.response.TapasResponse;
import com.lantania.data.api.response.TransactionResponse;
import com.lantania.data.model.AdCampaign;
import com.lantania.data.model.AdCampaigns;
import com.lantania.data.model.Announcement;
import com.lantania.data.model.Banner;
import com.lantania.data.model.Collection;
import com.lantania.data.model.CollectionResult;
import com.lantania.data.model.Comment;
import com.lantania.data.model.DailyPickItem;
import com.lantania.data.model.DailySnack;
import com.lantania.data.model.DiscoverLayout;
import com.lantania.data.model.DiscoverPromotionItem;
import com.lantania.data.model.DiscoverResult;
import com.lantania.data.model.Episode;
import com.lantania.data.model.FeedsResponse;
import com.lantania.data.model.Genre;
import com.lantania.data.model.KeyTier;
import com.lantania.data.model.LayoutElements;
import com.lantania.data.model.Message;
import com.lantania.data.model.NotiSettings;
import com.lantania.data.model.PaginationResponse;
import com.lantania.data.model.PromotionResult;
import com.lantania.data.model.PurchaseItem;
import com.lantania.data.model.Rating;
import com.lantania.data.model.Report;
import com.lantania.data.model.Review;
import com.lantania.data.model.SearchPaginationResult;
import com.lantania.data.model.SearchResult;
import com.lantania.data.model.Series;
import com.lantania.data.model.Settings;
import com.lantania.data.model.SpotlightSeries;
import com.lantania.data.model.TagItem;
import com.lantania.data.model.TileGroup;
import com.lantania.data.model.Timer;
import com.lantania.data.model.TopWeeklyItem;
import com.lantania.data.model.User;
import com.lantania.data.model.UserPrivate;
import com.lantania.data.model.UserProfile;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Paths have no leading slash, so Retrofit resolves them against the whole base URL, including its
 * path, which must end in a slash. Several endpoints are declared more than once with different
 * parameter sets. Retrofit builds the URL only from the annotations of the overload that is
 * called, so adding a parameter means editing or adding a method.
 */
public interface TapasApi {
    @GET("v3/layouts/{location}")
    Observable<Response<List<DiscoverLayout>>> getDiscoverLayoutList(@Path("location") String location);

    @GET("v3/layouts/{location}")
    Observable<Response<List<DiscoverLayout>>> getDiscoverLayoutList(@Path("location") String location,
                                                              @Query("type") String type);

    /**
     * The numeric layout id fills the path position that the location string fills above. The
     * reply is one page decoded as a PaginationResponse.
     */
    @GET("v3/layouts/{id}/results")
    Observable<Response<PaginationResponse>> getSeriesListByDiscoverLayoutId(@Path("id") long id,
                                                                      @Query("type") String type);

    @GET("v3/layouts/{id}/results")
    Observable<Response<PaginationResponse>> getSeriesListByDiscoverLayoutId(@Path("id") long id,
                                                                      @QueryMap Map<String, String> options);

    /**
     * Same results endpoint, but the body is decoded as a list. This variant therefore fits
     * layouts whose results come back as an array rather than a paginated object.
     */
    @GET("v3/layouts/{id}/results")
    Observable<Response<List<DiscoverPromotionItem>>> getPromotionItemsByDiscoverLayoutId(@Path("id") long id);

    /**
     * getSampleSeries is sent as the id query parameter, next to the layout id in the path, for
     * example v3/layouts/5/results?id=42.
     */
    @GET("v3/layouts/{id}/results")
    Observable<Response<List<DiscoverPromotionItem>>> getPromotionItemsByDiscoverLayoutId(@Path("id") long id,
                                                                                   @Query("id") long getSampleSeries);

    /**
     * Both flags are primitive booleans, so they are always sent, as books=true or books=false,
     * and can never be omitted.
     */
    @GET("v3/genres")
    Observable<Response<List<Genre>>> getGenres(@Query("books") boolean isBook, @Query("premium") boolean isPremium);

    /**
     * Retrofit keeps the fixed ugc=true in the path string and appends books after it, giving for
     * example v3/genres?ugc=true&books=false.
     */
    @GET("v3/genres?ugc=true")
    Observable<Response<List<Genre>>> getCommunityGenres(@Query("books") boolean isBook);

    @GET("v3/genres/{genreId}")
    Observable<Response<Genre>> getGenreById(@Path("genreId") long genreId);

    @GET("v3/genres/{genreId}/series")
    Observable<Response<PaginationResponse>> getSeriesByGenre(@Path("genreId") long genreId,
                                                       @QueryMap Map<String, String> options);

    @GET("v3/collections")
    Observable<Response<CollectionResult>> getCollections(@QueryMap Map<String, String> options);

    @GET("v3/collections/{id}")
    Observable<Response<Collection>> getCollectionById(@Path("id") long id);

    @GET("v3/daily-picks")
    Observable<Response<List<DailyPickItem>>> getDailyPicks();

    @PUT("v3/daily-picks/{id}/viewed")
    Observable<Response<Void>> setDailyPickItemView(@Path("id") long id);

    @GET("v3/browse/staff-picks")
    Observable<Response<DiscoverResult>> getStaffPicksBySeriesType(@Query("series_type") String seriesType);

    /**
     * page and maxLimit are primitives and always present. Passing 0 sends page=0 rather than
     * leaving the parameter out.
     */
    @GET("v3/browse/trending")
    Observable<Response<DiscoverResult>> getTrendingSeriesList(@Query("series_type") String seriesType,
                                                        @Query("date_range") String dateRange,
                                                        @Query("page") int page,
                                                        @Query("maxLimit") int maxLimit);

    /**
     * since is a primitive long, so a caller with no cursor still sends a value, for example
     * since=0. The same holds for the fresh and popular genre variants below.
     */
    @GET("v3/browse/trending")
    Observable<Response<DiscoverResult>> getTrendingSeriesListByGenreId(@Query("genre_id") long genreId,
                                                                 @Query("series_type") String seriesType,
                                                                 @Query("date_range") String dateRange,
                                                                 @Query("since") long since,
                                                                 @Query("page") int page);

    /**
     * The limit is fixed in the path string, and only the date range varies per call.
     */
    @GET("v3/creators/trending?max_limit=10")
    Observable<Response<DiscoverResult>> getTrendingCreatorList(@Query("date_range") String dateRange);

    /**
     * Options are merged after series_type. A key repeated in the map adds a second query
     * parameter rather than replacing the first.
     */
    @GET("v3/browse/fresh")
    Observable<Response<DiscoverResult>> getFreshSeriesList(@Query("series_type") String seriesType,
                                                     @QueryMap Map<String, String> options);

    /**
     * Paged overload of the same fresh endpoint, taking a single page number instead of an options
     * map.
     */
    @GET("v3/browse/fresh")
    Observable<Response<DiscoverResult>> getFreshSeriesList(@Query("series_type") String seriesType,
                                                     @Query("page") int page);

    @GET("v3/browse/fresh")
    Observable<Response<DiscoverResult>> getFreshSeriesListByGenreId(@Query("genre_id") long genreId,
                                                              @Query("series_type") String seriesType,
                                                              @Query("date_range") String dateRange,
                                                              @Query("since") long since,
                                                              @Query("page") int page);

    /**
     * Takes the same five parameters as the trending and fresh genre variants, differing only in
     * path.
     */
    @GET("v3/browse/popular")
    Observable<Response<DiscoverResult>> getPopularSeriesListByGenreId(@Query("genre_id") long genreId,
                                                                @Query("series_type") String seriesType,
                                                                @Query("date_range") String dateRange,
                                                                @Query("since") long since,
                                                                @Query("page") int page);

    @GET("v3/browse/top-weekly")
    Observable<Response<List<TopWeeklyItem>>> getTopWeekly();

    /**
     * day is a free string placed in the query, so the caller decides its format.
     */
    @GET("v3/browse/weekly")
    Observable<Response<List<TopWeeklyItem>>> getSeriesListByWeekDay(@Query("day") String day);

    @GET("v3/browse/series/completed")
    Observable<Response<List<Series>>> getCompletedSeriesListBySeriesType(@Query("series_type") String seriesType);

    @GET("v3/browse/series/sale")
    Observable<Response<List<Series>>> getSaleSeriesListBySeriesType(@Query("series_type") String seriesType);

    /**
     * One page of series for the given type, decoded as a DiscoverResult like the other browse
     * lists.
     */
    @GET("v3/browse/series/wop")
    Observable<Response<DiscoverResult>> getWaitOrPaySeriesListBySeriesType(@Query("series_type") String seriesType,
                                                                     @Query("page") int page);

    @GET("v3/creators")
    Observable<Response<DiscoverResult>> getCreatorListBySeriesType(@Query("books") boolean isBook,
                                                             @QueryMap Map<String, String> options);

    @GET("v3/creators/staff-picks")
    Observable<Response<DiscoverResult>> getStaffPickedCreatorList();

    /**
     * The fixed ic=true is combined with the keyword. Retrofit encodes the keyword, so spaces and
     * ampersands stay inside the single q parameter.
     */
    @GET("v3/search?ic=true")
    Observable<Response<SearchResult>> getSearchResult(@Query("q") String keyword);

    /**
     * Paged variant for one result kind; the books and people variants differ only in path.
     */
    @GET("v3/search/comics")
    Observable<Response<SearchPaginationResult>> getSearchComicsResult(@Query("q") String keyword, @Query("page") int page);

    @GET("v3/search/books")
    Observable<Response<SearchPaginationResult>> getSearchBooksResult(@Query("q") String keyword, @Query("page") int page);

    @GET("v3/search/people")
    Observable<Response<SearchPaginationResult>> getSearchPeopleResult(@Query("q") String keyword, @Query("page") int page);

    /**
     * ifa and xref are Strings and are omitted when null, while os is a primitive int and is
     * always sent.
     */
    @GET("v3/series/{id}")
    Observable<Response<Series>> getSeries(@Path("id") long seriesId,
                                    @Query("ifa") String ifa,
                                    @Query("os") int os,
                                    @Query("xref") String xref);

    /**
     * The fixed ics=true flag is part of the path string, so every call to this method carries it.
     */
    @GET("v3/series/{id}/episodes?ics=true")
    Observable<Response<List<Episode>>> getEpisodeList(@Path("id") long seriesId);

    /**
     * Both ids are path segments. Retrofit URL-encodes them, although longs need no escaping.
     */
    @GET("v3/series/{seriesId}/episodes/{epId}?ics=true")
    Observable<Response<Episode>> getEpisode(@Path("seriesId") long seriesId,
                                      @Path("epId") long episodeId);

    /**
     * Same endpoint as getComments without since, so the server chooses the starting point.
     * getComments adds since to continue from a later position.
     */
    @GET("v3/series/{seriesId}/episodes/{epId}/comments")
    Observable<Response<PaginationResponse>> setupComments(@Path("seriesId") long seriesId, @Path("epId") long episodeId);

    @GET("v3/series/{seriesId}/episodes/{epId}/comments")
    Observable<Response<PaginationResponse>> getComments(@Path("seriesId") long seriesId, @Path("epId") long episodeId, @Query("since") long since);

    /**
     * Same pairing as the comment methods: setupReplies omits since, and getReplies sends it.
     */
    @GET("v3/series/{seriesId}/episodes/{epId}/comments/{id}/replies")
    Observable<Response<PaginationResponse>> setupReplies(@Path("seriesId") long seriesId,
                                                   @Path("epId") long episodeId,
                                                   @Path("id") long commentId);

    @GET("v3/series/{seriesId}/episodes/{epId}/comments/{id}/replies")
    Observable<Response<PaginationResponse>> getReplies(@Path("seriesId") long seriesId,
                                                 @Path("epId") long episodeId,
                                                 @Path("id") long commentId,
                                                 @Query("since") long since);

    @GET("v3/users/{userId}/subscriptions")
    Observable<Response<PaginationResponse>> getSubscriptionsByUser(@Path("userId") long userId, @Query("page") int page);

    /**
     * type and sort are omitted when null, while page is always sent.
     */
    @GET("v3/users/{userId}/subscriptions")
    Observable<Response<PaginationResponse>> getFilteredSubscriptionsByUser(@Path("userId") long userId,
                                                                     @Query("type") String type,
                                                                     @Query("sort") String sort,
                                                                     @Query("page") int page);

    @GET("v3/users/{userId}/series")
    Observable<Response<List<Series>>> getSeriesByUser(@Path("userId") long userId);

    /**
     * PUT with no body parameter, so Retrofit sends an empty body. The answer is decoded as a
     * TapasResponse.
     */
    @PUT("v3/series/{seriesId}/episodes/{epId}/read")
    Observable<Response<TapasResponse>> readEpisode(@Path("seriesId") long seriesId,
                                             @Path("epId") long episodeId);

    @GET("v3/series/{id}/collections")
    Observable<Response<SeriesResponse>> getSeriesCollections(@Path("id") long seriesId);

    @GET("v3/series/{id}/genres")
    Observable<Response<List<Genre>>> getSeriesGenres(@Path("id") long seriesId);

    @GET("v3/series/{id}/trending")
    Observable<Response<List<Series>>> getSeriesTrending(@Path("id") long seriesId);

    @GET("v3/series/{id}/subscriptions")
    Observable<Response<List<User>>> getSubscriberList(@Path("id") long seriesId);

    /**
     * Takes no ids, so the server resolves the user from the request itself; how it does that is
     * not visible here.
     */
    @GET("v3/user/subscriptions/status")
    Observable<Response<TapasResponse>> getUserStatusData();

    /**
     * The argument named userId is sent as the since query parameter, not as a user id.
     */
    @GET("v3/series/{id}/reviews")
    Observable<Response<PaginationResponse>> getReviews(@Path("id") long seriesId, @Query("since") long userId);

    @GET("v3/series/{id}/reviews/rating")
    Observable<Response<Rating>> getSeriesRating(@Path("id") long seriesId);

    /**
     * filter=true is fixed in the path string, and episode_id is appended after it on every call.
     */
    @GET("v3/series/{seriesId}/unlocking-tiers?filter=true")
    Observable<Response<KeyTier>> getKeyTier(@Path("seriesId") long seriesId,
                                      @Query("episode_id") long episodeId);

    /**
     * Returns the count wrapped in a TapasResponse; the library count below uses the same shape.
     */
    @GET("v3/user/inbox-messages/unread-cnt")
    Observable<Response<TapasResponse>> getInboxUnreadCount();

    @GET("v3/user/subscriptions/unread-cnt")
    Observable<Response<TapasResponse>> getMyLibraryUnreadCount();

    /**
     * add_daily_snack=false is fixed, so this list is always requested without daily snack
     * entries.
     */
    @GET("v3/user/inbox-messages?add_daily_snack=false")
    Observable<Response<List<Message>>> getInboxMessages();

    /**
     * PUT with an empty body; the message id in the path is the only input.
     */
    @PUT("v3/inbox/{msgId}/read")
    Observable<Response<InboxResponse>> readMessage(@Path("msgId") long msgId);

    @DELETE("v3/inbox/{msgId}")
    Observable<Response<Void>> removeMessage(@Path("msgId") long msgId);

    /**
     * POST adds the upvote, and downVoteComment sends DELETE to the same upvotes path. The two
     * must keep identical path templates.
     */
    @POST("v3/series/{seriesId}/episodes/{epId}/comments/{id}/upvotes")
    Observable<Response<Void>> upVoteComment(@Path("seriesId") long seriesId,
                                      @Path("epId") long episodeId,
                                      @Path("id") long commentId);

    @DELETE("v3/series/{seriesId}/episodes/{epId}/comments/{id}/upvotes")
    Observable<Response<Void>> downVoteComment(@Path("seriesId") long seriesId,
                                        @Path("epId") long episodeId,
                                        @Path("id") long commentId);

    /**
     * POST and DELETE on the same likes path add and remove the like.
     */
    @POST("v3/series/{seriesId}/episodes/{epId}/likes")
    Observable<Response<Void>> likeEpisode(@Path("seriesId") long seriesId, @Path("epId") long episodeId);

    @DELETE("v3/series/{seriesId}/episodes/{epId}/likes")
    Observable<Response<Void>> dislikeEpisode(@Path("seriesId") long seriesId, @Path("epId") long episodeId);

    /**
     * PUT with a JSON body built from TapasAuthBody by the registered converter.
     */
    @PUT("v3/user/push-notification")
    Observable<Response<Void>> updateGcmId(@Body TapasAuthBody tapasAuthBody);

    /**
     * Posts the report body to a path outside v3, resolved directly under the base URL.
     */
    @POST("slack")
    Observable<Response<Void>> sendSlackReport(@Body TapasReportBody tapasReportBody);

    /**
     * POST mutes and DELETE on the same path unmutes; both decode a TapasResponse.
     */
    @POST("v3/series/{id}/mute/subscription")
        Observable<Response<TapasResponse>> muteSeries(@Path("id") long seriesId);

    @DELETE("v3/series/{id}/mute/subscription")
    Observable<Response<TapasResponse>> unmuteSeries(@Path("id") long seriesId);

    /**
     * POST subscribes and DELETE on the same path unsubscribes. Neither returns a body.
     */
    @POST("v3/series/{id}/subscriptions")
    Observable<Response<Void>> subscribeSeries(@Path("id") long seriesId);

    @DELETE("v3/series/{id}/subscriptions")
    Observable<Response<Void>> unsubscribeSeries(@Path("id") long seriesId);


    /**
     * Create and edit share the TapasCommentBody type. The edit and delete variants also put the
     * comment id in the path.
     */
    @POST("v3/series/{seriesId}/episodes/{epId}/comments")
    Observable<Response<Comment>> writeComment(@Path("seriesId") long seriesId,
                                        @Path("epId") long episodeId,
                                        @Body TapasCommentBody tapasCommentBody);

    @PUT("v3/series/{seriesId}/episodes/{epId}/comments/{id}")
    Observable<Response<Comment>> editComment(@Path("seriesId") long seriesId,
                                       @Path("epId") long episodeId,
                                       @Path("id") long commentsId,
                                       @Body TapasCommentBody tapasCommentBody);

    @DELETE("v3/series/{seriesId}/episodes/{epId}/comments/{id}")
    Observable<Response<Void>> deleteComment(@Path("seriesId") long seriesId,
                                      @Path("epId") long episodeId,
                                      @Path("id") long commentsId);

    /**
     * Create, fetch and edit all decode a Review; edit uses PUT on the review's own path.
     */
    @POST("v3/series/{id}/reviews")
    Observable<Response<Review>> postReview(@Path("id") long seriesId, @Body TapasReviewBody tapasReviewBody);

    @GET("v3/series/{id}/reviews/{reviewId}")
    Observable<Response<Review>> getReview(@Path("id") long seriesId, @Path("reviewId") long reviewId);

    @PUT("v3/series/{id}/reviews/{reviewId}")
    Observable<Response<Review>> editReview(@Path("id") long seriesId,
                                     @Path("reviewId") long reviewId,
                                     @Body TapasReviewBody tapasReviewBody);

    @HTTP(method = "DELETE", path = "v3/series/{id}/reviews/{reviewId}", hasBody = true)
    Observable<Response<Void>> removeReview(@Path("id") long seriesId,
                                     @Path("reviewId") long reviewId,
                                     @Body TapasReviewBody tapasReviewBody);

    /**
     * The UnlockBody is serialized as JSON, and the decoded KeyResponse has the same type that
     * getSeriesKeyData returns.
     */
    @POST("v3/user/series/{seriesId}/unlock")
    Observable<Response<KeyResponse>> requestUnlock(@Path("seriesId") long seriesId,
                                             @Body UnlockBody unlockBody);

    /**
     * POST with no body parameter, so an empty body is sent. use_correct_key_cnt=true is fixed in
     * the path string.
     */
    @POST("v3/series/{seriesId}/episodes/{epId}/unlock?use_correct_key_cnt=true")
    Observable<Response<TapasResponse>> unlockEpisode(@Path("seriesId") long seriesId,
                                               @Path("epId") long episodeId);

    /**
     * POST starts a timer on the key-timers path; claimKeyTimer further down uses PUT on the same
     * path.
     */
    @POST("v3/user/series/{seriesId}/key-timers")
    Observable<Response<Timer>> startKeyTimer(@Path("seriesId") long seriesId);

    /**
     * Logout and auth paths sit outside v3 and resolve directly under the base URL.
     */
    @POST("auth/logout")
    Observable<Response<Void>> logoutWork();

    /**
     * PUT sends the full UserProfile, while PATCH on the same user path sends a UserPrivate. Both
     * return no body.
     */
    @PUT("v3/users/{userId}")
    Observable<Response<Void>> updateUserProfile(@Path("userId") long userId, @Body UserProfile userParams);

    @PATCH("v3/users/{userId}")
    Observable<Response<Void>> updateUserPrivate(@Path("userId") long userId, @Body UserPrivate userParams);

    @GET("v3/users/{userId}")
    Observable<Response<User>> getUser(@Path("userId") long userId);

    @GET("v3/user/recent-read-series")
    Observable<Response<List<Series>>> getRecentReadSeries();

    /**
     * The purchase request travels as the JSON body, and the updated balance comes back as a
     * CoinResponse.
     */
    @POST("v3/user/coins")
    Observable<Response<CoinResponse>> buyCoin(@Body CoinPurchaseRequest request);

    /**
     * type fills the middle segment and the last segment is fixed. An empty body is sent.
     */
    @POST("v3/user/earn/{type}/YOUAPPI")
    Observable<Response<TapasResponse>> earnByYouAppi(@Path("type") String type);

    /**
     * ifa is a query parameter, dropped when null, next to the campaign id in the path.
     */
    @POST("v3/ad-campaigns/{id}/earn")
    Observable<Response<TapasResponse>> earnAdCampaign(@Path("id") long id,
                                                @Query("ifa") String ifa);

    @GET("v3/user/coins")
    Observable<Response<CoinResponse>> getCoinBalance();

    @GET("v3/user/transactions/coins/status")
    Observable<Response<HistoryResponse>> getCoinHistory();

    /**
     * since selects where the transaction list continues from and is always sent.
     */
    @GET("v3/user/transactions/coins")
    Observable<Response<TransactionResponse>> getCoinTransactions(@Query("since") long since);

    @GET("v3/user/settings/notifications")
    Observable<Response<NotiSettings>> getNotificationSettings();

    /**
     * type is a path segment, and Retrofit encodes it by default, so a value containing a slash is
     * escaped rather than adding a segment. settingsOff differs only in the final segment.
     */
    @PUT("v3/user/settings/{type}/on")
    Observable<Response<Void>> settingsOn(@Path("type") String type);

    @PUT("v3/user/settings/{type}/off")
    Observable<Response<Void>> settingsOff(@Path("type") String type);

    /**
     * Both the message id and the series id go in the path. POST sends an empty body.
     */
    @POST("v3/inbox/{msgId}/claim/{series}")
    Observable<Response<TapasResponse>> claimCampaign(@Path("msgId") long id, @Path("series") long series);

    /**
     * os is always sent as a number, while ifa is dropped when null. The detail call below takes
     * the same two parameters.
     */
    @GET("v3/ad-campaigns")
    Observable<Response<AdCampaigns>> getAdCampaigns(@Query("ifa") String ifa,
                                              @Query("os") int os);

    @GET("v3/ad-campaigns/{id}")
    Observable<Response<AdCampaign>> getAdCampaignDetail(@Path("id") long id,
                                                  @Query("ifa") String ifa,
                                                  @Query("os") int os);

    /**
     * Root-level path outside v3, fetched without parameters.
     */
    @GET("app-settings")
    Observable<Response<Settings>> getSettings();

    /**
     * PUT with no body parameter sends an empty body.
     */
    @PUT("auth/log-device")
    Observable<Response<Void>> registerDevice();

    /**
     * Login, social signup, signup check, signup and password reset all post TapasAuthBody. Only
     * login and the two signups decode a TapasAuth.
     */
    @POST("auth/login")
    Observable<Response<TapasAuth>> loginWork(@Body TapasAuthBody tapasAuthBody);

    /**
     * platform becomes a single encoded path segment after auth/social.
     */
    @POST("auth/social/{platform}")
    Observable<Response<TapasAuth>> signupBySocial(@Path("platform") String platform,
                                            @Body TapasAuthBody tapasAuthBody);

    @POST("auth/forgot-password")
    Observable<Response<Void>> forgotPassword(@Body TapasAuthBody tapasAuthBody);

    /**
     * type selects which signup field is checked, and the verdict is decoded as a TapasResponse.
     */
    @POST("auth/signup-check/{type}")
    Observable<Response<TapasResponse>> validator(@Path("type") String type,
                                           @Body TapasAuthBody tapasAuthBody);

    @POST("auth/signup")
    Observable<Response<TapasAuth>> signupWork(@Body TapasAuthBody tapasAuthBody);

    /**
     * POST with only query parameters, so Retrofit sends an empty body. lastCheckedAd and os are
     * primitives and always present.
     */
    @POST("v3/user/init-data")
    Observable<Response<InitResponse>> initUserData(@Query("ifa") String ifa,
                                             @Query("last_checked_ad") long lastCheckedAd,
                                             @Query("os") int os);

    /**
     * The whole URL is passed as a query value. Retrofit encodes its reserved characters, so its
     * own ? and & stay inside the url parameter.
     */
    @GET("parse-url")
    Observable<Response<PathResponse>> parseUrl(@Query("url") String url);

    /**
     * Overload without an episode; the next one adds episode_id to the same keys path.
     */
    @SuppressWarnings("OverloadMethodsDeclarationOrder")
    @GET("v3/user/series/{seriesId}/keys")
    Observable<Response<KeyResponse>> getSeriesKeyData(@Path("seriesId") long seriesId);

    @SuppressWarnings("OverloadMethodsDeclarationOrder")
    @GET("v3/user/series/{seriesId}/keys")
    Observable<Response<KeyResponse>> getSeriesKeyData(@Path("seriesId") long seriesId,
                                                @Query("episode_id") long episodeId);

    /**
     * The code is placed in the path and encoded by Retrofit, so characters such as a slash cannot
     * split the path.
     */
    @POST("v3/user/redeem/{code}/promo-code")
    Observable<Response<RedeemResponse>> redeemPromoCode(@Path("code") String code);

    @Deprecated
    @POST("v3/user/redeem/{code}/friend-code")
    Observable<Response<RedeemResponse>> redeemFriendCode(@Path("code") String code);

    /**
     * amount is written as a decimal path segment, so earn("x", 5) posts to v3/user/earn/x/5.
     */
    @POST("v3/user/earn/{type}/{amount}")
    Observable<Response<Void>> earn(@Path("type") String type, @Path("amount") int amount);

    /**
     * Cancel uses DELETE and check-in uses POST, both keyed by the same product id in the path.
     */
    @DELETE("v3/in-app-purchase/cancel/{id}")
    Observable<Response<Void>> cancelPurchase(@Path("id") long productId);

    @POST("v3/in-app-purchase/check-in/{id}")
    Observable<Response<PurchaseResponse>> checkInPurchase(@Path("id") long productId);

    /**
     * POST on the tip path sends a DonateBody, and GET on the same path reads that creator's tip
     * data.
     */
    @POST("v3/users/{id}/tip")
    Observable<Response<DonateResponse>> donateCoins(@Path("id") long id, @Body DonateBody donateBody);

    @GET("v3/users/{id}/tip")
    Observable<Response<DonateResponse>> getCreatorDonateData(@Path("id") long id);

    @GET("v3/user/tips/{id}")
    Observable<Response<DonateResponse>> getUserTippedData(@Path("id") long id);

    /**
     * orderType is dropped when null, while since and page are always sent.
     */
    @GET("v3/users/{id}/tippers")
    Observable<Response<PaginationResponse>> getTipperList(@Path("id") long id,
                                                    @Query("order_by") String orderType,
                                                    @Query("since") long since,
                                                    @Query("page") int page);

    @GET("v3/tags")
    Observable<Response<List<TagItem>>> getTagList();

    /**
     * Tag id in the path, with series type and page as query parameters.
     */
    @GET("v3/tags/{id}/series")
    Observable<Response<DiscoverResult>> getTaggedSeriesBySeriesType(@Path("id") long id,
                                                              @Query("series_type") String seriesType,
                                                              @Query("page") int page);

    /**
     * location is a query parameter here, while the by-id variant below uses the path.
     */
    @GET("v3/tiles")
    Observable<Response<List<TileGroup>>> getTileGroups(@Query("location") String location);

    @GET("v3/tiles/{id}")
    Observable<Response<TileGroup>> getTileGroupById(@Path("id") long id);

    @GET("v3/spotlights")
    Observable<Response<List<SpotlightSeries>>> getSpotlights(@Query("location") String location);

    @GET("v3/spotlights/{id}")
    Observable<Response<SpotlightSeries>> getSpotlightsById(@Path("id") long id);

    /**
     * abt is sent under the name abt_5. supports=episode is fixed in the path string.
     */
    @GET("v3/layout-elements/{location}?supports=episode")
    Observable<Response<LayoutElements>> getLayoutElements(@Path("location") String location,
                                                    @Query("abt_5") String abt);

    @GET("v3/layout-elements/{id}/series")
    Observable<Response<Collection>> getSmartRowById(@Path("id") long id);

    /**
     * Store and version are fixed in the path string, so callers cannot choose them.
     */
    @GET("v3/price-tiers?store=GOOGLE&version=V_2")
    Observable<Response<List<PurchaseItem>>> getPriceTiers();

    /**
     * Marked deprecated, so callers get compiler warnings. It uses PUT on the same path where
     * startKeyTimer uses POST.
     */
    @Deprecated
    @PUT("v3/user/series/{seriesId}/key-timers")
    Observable<Response<Void>> claimKeyTimer(@Path("seriesId") long seriesId);

    @GET("v3/daily-snacks/{id}")
    Observable<Response<DailySnack>> getDailySnack(@Path("id") long id);

    /**
     * Despite the get prefix, this is a POST with an empty body that returns a SnackResponse.
     */
    @POST("v3/user/daily-snacks/{snackId}/completed")
    Observable<Response<SnackResponse>> getSnackCompletedData(@Path("snackId") long id);

    /**
     * Claim returns a PromotionResult, while viewed returns no body. Both send an empty PUT body.
     */
    @PUT("v3/marketing-plan/{id}/claim")
    Observable<Response<PromotionResult>> setMarketingPlanClaim(@Path("id") long id);

    @PUT("v3/marketing-plan/{id}/viewed")
    Observable<Response<Void>> setMarketingPlanView(@Path("id") long id);

    /**
     * Impression and click calls are empty PUTs that differ only in the last path segment.
     */
    @PUT("v3/feeds/{id}/impressions")
    Observable<Response<Void>> feedImpression(@Path("id") long id);

    @PUT("v3/feeds/{id}/clicks")
    Observable<Response<Void>> feedClick(@Path("id") long id);

    /**
     * Same fresh and trending paths as the DiscoverResult methods above, but decoded as
     * PaginationResponse, with page and since always sent.
     */
    @GET("v3/browse/fresh")
    Observable<Response<PaginationResponse>> browseFreshContents(@Query("page") int page,
                                                          @Query("since") long since);

    @GET("v3/browse/fresh")
    Observable<Response<PaginationResponse>> browseFreshContentsByGenre(@Query("genre_id") long genreId,
                                                                 @Query("page") int page,
                                                                 @Query("since") long since);

    @GET("v3/browse/trending")
    Observable<Response<PaginationResponse>> browseTrendingContents(@Query("page") int page,
                                                             @Query("since") long since);

    @GET("v3/browse/trending")
    Observable<Response<PaginationResponse>> browseTrendingContentsByGenre(@Query("genre_id") long genreId,
                                                                    @Query("page") int page,
                                                                    @Query("since") long since);

    @GET("v3/feeds")
    Observable<Response<FeedsResponse>> getFeeds(@Query("since") long since, @Query("page") int page);

    /**
     * The path keeps a slash before the fixed supports=episode. location is dropped when null, and
     * collection is always sent.
     */
    @GET("v3/banners/?supports=episode")
    Observable<Response<List<Banner>>> getBannerList(@Query("location") String location,
                                              @Query("collection") boolean isOnlyCollection);

    @GET("v3/banners/{location}")
    Observable<Response<Banner>> getBanner(@Path("location") String location);

    /**
     * os is a String here, so it is omitted when null, unlike the int os parameter of the other
     * endpoints.
     */
    @GET("v3/announcements/latest")
    Observable<Response<Announcement>> getAnnouncement(@Query("os") String os);

    /**
     * type and sort are dropped when null, while page is always sent.
     */
    @GET("v3/browse/series")
    Observable<Response<PaginationResponse>> browsePremiumSeries(@Query("type") String type,
                                                          @Query("sort") String sort,
                                                          @Query("page") int page);

    /**
     * POST with an empty body, decoded as the same InitResponse as initUserData.
     */
    @POST("v3/user/fetch/friend-code")
    Observable<Response<InitResponse>> fetchFriendCodeData();

    @GET("report-types")
    Observable<Response<List<Report>>> getReportTypes();

    /**
     * Report type is the last path segment. POST sends an empty body and expects no content back.
     */
    @POST("v3/series/{seriesId}/episodes/{episodeId}/report/{type}")
    Observable<Response<Void>> reportEpisode(@Path("seriesId") long seriesId,
                                      @Path("episodeId") long episodeId,
                                      @Path("type") String type);

    /**
     * Empty POST keyed by both series and episode ids; no content is read back.
     */
    @POST("v3/series/{seriesId}/episodes/{episodeId}/impression")
    Observable<Response<Void>> impression(@Path("seriesId") long seriesId, @Path("episodeId") long episodeId);

}
