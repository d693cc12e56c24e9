/*
 * Implements TapasApi by forwarding calls to an injected TapasApi and passing the returned
 * Observable through applySchedulers, so requests subscribe on the io scheduler and results arrive
 * on the Android main thread. The public methods without @Override are convenience entry points:
 * they fill default arguments, build request objects or query maps from simpler inputs, reshape a
 * response body through mapBody, or give another name to the same delegate call. The delegate is
 * set once in the constructor and shared by every call, and the class keeps no other state, so
 * calls may be made in any order.
 */
package com.lantania.data.api;

import com.lantania.data.api.post.CoinPurchaseRequest;
import com.lantania.data.api.post.PurchaseKeyBody;
import com.lantania.data.api.post.TapasAuthBody;
import com.lantania.data.api.post.TapasCommentBody;
import com.lantania.data.api.post.TapasReviewBody;
import com.lantania.data.api.post.TapasUserBody;
import com.lantania.data.api.response.CoinResponse;
import com.lantania.data.api.response.InboxResponse;
import com.lantania.data.api.response.KeyResponse;
import com.lantania.data.api.response.PathResponse;
import com.lantania.data.api.response.PurchaseResponse;
import com.lantania.data.api.response.SnackResponse;
import com.lantania.data.api.response.StatusResponse;
import com.lantania.data.api.response.TapasAuth;
import com.lantania.data.api.response.TapasResponse;
import com.lantania.data.model.Banner;
import com.lantania.data.model.Collection;
import com.lantania.data.model.Comment;
import com.lantania.data.model.DailySnack;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Genre;
import com.lantania.data.model.Gift;
import com.lantania.data.model.KeyTier;
import com.lantania.data.model.Message;
import com.lantania.data.model.NotiSettings;
import com.lantania.data.model.PaginationResponse;
import com.lantania.data.model.PurchaseItem;
import com.lantania.data.model.Rating;
import com.lantania.data.model.Review;
import com.lantania.data.model.SearchPaginationResult;
import com.lantania.data.model.SearchResult;
import com.lantania.data.model.Series;
import com.lantania.data.model.Timer;
import com.lantania.data.model.User;

import com.lantania.data.api.post.*;
import com.lantania.data.api.response.*;
import com.lantania.data.model.*;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Besides the TapasApi methods it offers convenience forms that reach the same delegate, so
 * several endpoints can be called through either signature.
 */
public class ApiManager implements TapasApi {

  /**
   * The delegate every call goes to; it is not null-checked, so a null only fails when a method is
   * first called.
   */
  private TapasApi api;

  /**
   * Dagger calls this through ApiManager_Factory, passing the TapasApi its provider returns.
   */
  @Inject
  public ApiManager(TapasApi api) {
    this.api = api;
  }

  // Wraps every API call with the shared pair of schedulers.
  private <T> Observable<T> applySchedulers(Observable<T> observable) {
    // subscribeOn(Schedulers.io()) starts the upstream request on RxJava's io pool wherever it
    // sits in the chain, while observeOn hands onNext, onError and onCompleted to the Android main
    // thread, so subscribers may touch views but must not block there. The Observable is only
    // decorated here, not subscribed.
    return observable.observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io());
  }

  /**
   * Calls the three-argument initUserData with ifa null, lastCheckedAd 0 and os set to the
   * device's SDK level (28 on Android 9, for example), then maps the body to Void so callers see
   * only the status and the InitResponse content is dropped. The map sits upstream of observeOn,
   * so it runs on the io thread.
   */
  public Observable<Response<Void>> initUserData() {
    return applySchedulers(api.initUserData(null, 0, android.os.Build.VERSION.SDK_INT).map(r -> mapBody(r, body -> (Void) null)));
  }

  /**
   * Both auth calls return TapasAuth inside a Retrofit Response, so callers can check the HTTP
   * status before reading the body; the body object is forwarded untouched.
   */
  @Override public Observable<Response<TapasAuth>> signupWork(@Body TapasAuthBody body) {
    return applySchedulers(api.signupWork(body));
  }

  @Override public Observable<Response<TapasAuth>> loginWork(@Body TapasAuthBody body) {
    return applySchedulers(api.loginWork(body));
  }

  /**
   * Response<Void> carries no body, so success can only be judged from the status code; the same
   * holds for every Void endpoint below.
   */
  @Override public Observable<Response<Void>> logoutWork() {
    return applySchedulers(api.logoutWork());
  }

  /**
   * Uses TapasAuthBody as the request object, as signup, login, signupBySocial, validator and
   * forgotPassword do.
   */
  @Override public Observable<Response<Void>> updateGcmId(@Body TapasAuthBody body) {
    return applySchedulers(api.updateGcmId(body));
  }

  /**
   * platform is forwarded as given; nothing here checks it against a known list.
   */
  @Override public Observable<Response<TapasAuth>> signupBySocial(@Path("platform") String platform, @Body TapasAuthBody body) {
    return applySchedulers(api.signupBySocial(platform, body));
  }

  /**
   * type and body are forwarded unchanged; unlike forgotPassword, the reply has a TapasResponse
   * body to read.
   */
  @Override public Observable<Response<TapasResponse>> validator(@Path("type") String type, @Body TapasAuthBody body) {
    return applySchedulers(api.validator(type, body));
  }

  @Override public Observable<Response<Void>> forgotPassword(@Body TapasAuthBody body) {
    return applySchedulers(api.forgotPassword(body));
  }

  /**
   * page and since are forwarded without range checks, so a page of 0 or a negative since reaches
   * the delegate as is; the ByGenre and trending variants follow the same rule with genreId first.
   */
  @Override public Observable<Response<PaginationResponse>> browseFreshContents(@Query("page") int page, @Query("since") long since) {
    return applySchedulers(api.browseFreshContents(page, since));
  }

  @Override public Observable<Response<PaginationResponse>> browseFreshContentsByGenre(@Query("genre_id") long genreId, @Query("page") int page, @Query("since") long since) {
    return applySchedulers(api.browseFreshContentsByGenre(genreId, page, since));
  }

  @Override public Observable<Response<PaginationResponse>> browseTrendingContents(@Query("page") int page, @Query("since") long since) {
    return applySchedulers(api.browseTrendingContents(page, since));
  }

  @Override public Observable<Response<PaginationResponse>> browseTrendingContentsByGenre(@Query("genre_id") long genreId, @Query("page") int page, @Query("since") long since) {
    return applySchedulers(api.browseTrendingContentsByGenre(genreId, page, since));
  }

  @Override public Observable<Response<List<Series>>> getRecentReadSeries() {
    return applySchedulers(api.getRecentReadSeries());
  }

  /**
   * Wraps location in an immutable one-entry map under the key "location" and unwraps
   * CollectionResult to its list, so callers get List<Collection> while the Map overload further
   * down returns the wrapper. A failed response passes through mapBody with its error body kept.
   */
  public Observable<Response<List<Collection>>> getCollections(String location) {
    return applySchedulers(api.getCollections(java.util.Collections.singletonMap("location", location)).map(r -> mapBody(r, CollectionResult::getCollections)));
  }

  /**
   * Same delegate call as getCollectionById below, under another name.
   */
  public Observable<Response<Collection>> getCollection(@Path("id") long id) {
    return applySchedulers(api.getCollectionById(id));
  }

  /**
   * location and the collection flag go through unchanged; getBanner takes only a location and
   * returns a single Banner.
   */
  @Override public Observable<Response<List<Banner>>> getBannerList(@Query("location") String location, @Query("collection") boolean collection) {
    return applySchedulers(api.getBannerList(location, collection));
  }

  @Override public Observable<Response<Banner>> getBanner(String location) {
    return applySchedulers(api.getBanner(location));
  }

  /**
   * Fills the four-argument getSeries with ifa and xref null and os set to the device's SDK level.
   */
  public Observable<Response<Series>> getSeries(@Path("id") long id) {
    return applySchedulers(api.getSeries(id, null, android.os.Build.VERSION.SDK_INT, null));
  }

  @Override public Observable<Response<List<Series>>> getSeriesByUser(@Path("userId") long userId) {
    return applySchedulers(api.getSeriesByUser(userId));
  }

  /**
   * Builds a fresh HashMap on each call: sort "s" and page 3 become {sort=s, page=3}, with the
   * page as the string "3". It calls the delegate's Map overload directly rather than this class's
   * Map overload, so schedulers are applied only once.
   */
  public Observable<Response<PaginationResponse>> getSeriesByGenre(@Path("genreId") long genreId, @Query("sort") String sort, @Query("page") int page) {
    Map<String, String> options = new java.util.HashMap<>();
    options.put("sort", sort);
    options.put("page", String.valueOf(page));
    return applySchedulers(api.getSeriesByGenre(genreId, options));
  }

  /**
   * Subscribing and unsubscribing are separate Void endpoints; no local state records the
   * subscription, so calling one twice sends the request twice.
   */
  @Override public Observable<Response<Void>> subscribeSeries(@Path("id") long id) {
    return applySchedulers(api.subscribeSeries(id));
  }

  @Override public Observable<Response<Void>> unsubscribeSeries(@Path("id") long id) {
    return applySchedulers(api.unsubscribeSeries(id));
  }

  @Override public Observable<Response<Rating>> getSeriesRating(@Path("id") long id) {
    return applySchedulers(api.getSeriesRating(id));
  }

  /**
   * seriesId comes before epId here and in every episode and comment call; both are long, so
   * swapping them still compiles but asks for a different episode.
   */
  @Override public Observable<Response<Episode>> getEpisode(@Path("seriesId") long seriesId, @Path("epId") long epId) {
    return applySchedulers(api.getEpisode(seriesId, epId));
  }

  @Override public Observable<Response<List<Episode>>> getEpisodeList(@Path("id") long id) {
    return applySchedulers(api.getEpisodeList(id));
  }

  /**
   * readEpisode returns a TapasResponse body, while impression for the same pair of ids returns
   * only a status.
   */
  @Override public Observable<Response<TapasResponse>> readEpisode(@Path("seriesId") long seriesId, @Path("epId") long epId) {
    return applySchedulers(api.readEpisode(seriesId, epId));
  }

  @Override public Observable<Response<Void>> impression(@Path("seriesId") long seriesId, @Path("episodeId") long episodeId) {
    return applySchedulers(api.impression(seriesId, episodeId));
  }

  /**
   * Fixes the second flag, isPremium in the two-argument overload, to false.
   */
  public Observable<Response<List<Genre>>> getGenres(@Query("books") boolean onlyForBooks) {
    return applySchedulers(api.getGenres(onlyForBooks, false));
  }

  /**
   * The plain search takes only the keyword; the comics, books and people variants add a page
   * number and return SearchPaginationResult.
   */
  @Override public Observable<Response<SearchResult>> getSearchResult(@Query("q") String keyword) {
    return applySchedulers(api.getSearchResult(keyword));
  }

  @Override public Observable<Response<SearchPaginationResult>> getSearchComicsResult(@Query("q") String keyword, @Query("page") int page) {
    return applySchedulers(api.getSearchComicsResult(keyword, page));
  }

  @Override public Observable<Response<SearchPaginationResult>> getSearchBooksResult(@Query("q") String keyword, @Query("page") int page) {
    return applySchedulers(api.getSearchBooksResult(keyword, page));
  }

  @Override public Observable<Response<SearchPaginationResult>> getSearchPeopleResult(@Query("q") String keyword, @Query("page") int page) {
    return applySchedulers(api.getSearchPeopleResult(keyword, page));
  }

  @Override public Observable<Response<User>> getUser(@Path("userId") long userId) {
    return applySchedulers(api.getUser(userId));
  }

  /**
   * userId and page go through unchanged; getFilteredSubscriptionsByUser adds type and sort.
   */
  @Override public Observable<Response<PaginationResponse>> getSubscriptionsByUser(@Path("userId") long userId, @Query("page") int page) {
    return applySchedulers(api.getSubscriptionsByUser(userId, page));
  }

  /**
   * Copies only the upload file, display name, bio, website and private-bookmarks flag from user
   * into a UserProfile; no other User field is sent. A null user throws NullPointerException here,
   * before any request is built.
   */
  public Observable<Response<Void>> updateUserProfile(@Path("userId") long userId, @Body User user) {
    UserProfile profile = new UserProfile(user.getUploadFile());
    profile.setDisplayName(user.getDisplayName());
    profile.setBio(user.getBio());
    profile.setWebsite(user.getWebsite());
    profile.setPrivateBookmarks(user.isPrivateBookmarks());
    return applySchedulers(api.updateUserProfile(userId, profile));
  }

  /**
   * Moves the current and new password from TapasUserBody into a UserPrivate and sends it through
   * updateUserPrivate; no other TapasUserBody field is carried over.
   */
  public Observable<Response<Void>> changeUserPassword(@Path("userId") long userId, @Body TapasUserBody password) {
    UserPrivate userPrivate = new UserPrivate();
    userPrivate.setCurrentPassword(password.getCurrentPassword());
    userPrivate.setPassword(password.getPassword());
    return applySchedulers(api.updateUserPrivate(userId, userPrivate));
  }

  @Override public Observable<Response<TapasResponse>> unlockEpisode(@Path("seriesId") long seriesId, @Path("epId") long epId) {
    return applySchedulers(api.unlockEpisode(seriesId, epId));
  }

  /**
   * store is not forwarded: the request is the same as getPriceTiers() with no argument.
   */
  public Observable<Response<List<PurchaseItem>>> getPriceTiers(@Query("store") String store) {
    return applySchedulers(api.getPriceTiers());
  }

  /**
   * Same delegate call as buyCoin below; the request object is not inspected.
   */
  public Observable<Response<CoinResponse>> buyCoins(@Body CoinPurchaseRequest coinPurchase) {
    return applySchedulers(api.buyCoin(coinPurchase));
  }

  /**
   * msgId comes first and series second, and both are long, so their order matters just as with
   * the episode ids.
   */
  @Override public Observable<Response<TapasResponse>> claimCampaign(@Path("msgId") long msgId, @Path("series") long series) {
    return applySchedulers(api.claimCampaign(msgId, series));
  }

  /**
   * Alias for getInboxMessages.
   */
  public Observable<Response<List<Message>>> getMessages() {
    return applySchedulers(api.getInboxMessages());
  }

  /**
   * readMessage returns an InboxResponse body, while removeMessage for the same id returns only a
   * status.
   */
  @Override public Observable<Response<InboxResponse>> readMessage(@Path("msgId") long msgId) {
    return applySchedulers(api.readMessage(msgId));
  }

  @Override public Observable<Response<Void>> removeMessage(@Path("msgId") long msgId) {
    return applySchedulers(api.removeMessage(msgId));
  }

  /**
   * Reshapes the redeem reply into a Gift through mapBody, so a failed redeem keeps its error
   * body, and a success with no body yields a null Gift without calling the lambda.
   */
  public Observable<Response<Gift>> redeemCode(@Path("code") String code) {
    return applySchedulers(api.redeemPromoCode(code).map(r -> mapBody(r, redeem -> {
      // A code that unlocks a series gives its keys (GiftEarnedDialog's FREE_KEY); else ink (COIN).
      if (redeem.getSeries() == null) return new Gift("COIN", null, redeem.getCoinAmount() != 0 ? redeem.getCoinAmount() : redeem.getAmount());
      // The key count comes from amount alone, and setSeries then ties the gift to the redeemed
      // series.
      Gift gift = new Gift("FREE_KEY", null, redeem.getAmount());
      gift.setSeries(redeem.getSeries());
      return gift;
    })));
  }

  /**
   * Both unread counts take no arguments and return a TapasResponse, so they can be requested in
   * either order.
   */
  @Override public Observable<Response<TapasResponse>> getMyLibraryUnreadCount() {
    return applySchedulers(api.getMyLibraryUnreadCount());
  }

  @Override public Observable<Response<TapasResponse>> getInboxUnreadCount() {
    return applySchedulers(api.getInboxUnreadCount());
  }

  /**
   * Alias for getNotificationSettings; settingsOn and settingsOff below send a type string and
   * return only a status.
   */
  public Observable<Response<NotiSettings>> getNotifications() {
    return applySchedulers(api.getNotificationSettings());
  }

  @Override public Observable<Response<Void>> settingsOn(@Path("type") String type) {
    return applySchedulers(api.settingsOn(type));
  }

  @Override public Observable<Response<Void>> settingsOff(@Path("type") String type) {
    return applySchedulers(api.settingsOff(type));
  }

  /**
   * Passes episodeId 0 to the two-argument getKeyTier.
   */
  public Observable<Response<KeyTier>> getKeyTier(@Path("seriesId") long seriesId) {
    return applySchedulers(api.getKeyTier(seriesId, 0));
  }

  /**
   * Same delegate call as getSeriesKeyData(seriesId), under another name.
   */
  public Observable<Response<KeyResponse>> getKeyCountData(@Path("seriesId") long seriesId) {
    return applySchedulers(api.getSeriesKeyData(seriesId));
  }

  /**
   * Turns a PurchaseKeyBody into an UnlockBody holding its key count, a second field fixed to
   * false and its fingerprint, then sends it through requestUnlock; a null body throws here,
   * before any request.
   */
  public Observable<Response<KeyResponse>> buyKey(@Path("seriesId") long seriesId, @Body PurchaseKeyBody body) {
    return applySchedulers(api.requestUnlock(seriesId, new UnlockBody(body.getKeyCnt(), false, body.getFingerprint())));
  }

  /**
   * startKeyTimer returns a Timer body; claimKeyTimer returns only a status.
   */
  @Override public Observable<Response<Timer>> startKeyTimer(@Path("seriesId") long seriesId) {
    return applySchedulers(api.startKeyTimer(seriesId));
  }

  @Override public Observable<Response<Void>> claimKeyTimer(@Path("seriesId") long seriesId) {
    return applySchedulers(api.claimKeyTimer(seriesId));
  }

  /**
   * Alias for getCoinBalance.
   */
  public Observable<Response<CoinResponse>> getCurrentCoins() {
    return applySchedulers(api.getCoinBalance());
  }

  /**
   * type and amount are forwarded unchanged; amount is not checked for zero or negative values.
   */
  @Override public Observable<Response<Void>> earn(@Path("type") String type, @Path("amount") int amount) {
    return applySchedulers(api.earn(type, amount));
  }

  @Override public Observable<Response<List<User>>> getSubscriberList(@Path("id") long id) {
    return null;
  }

  @Override public Observable<Response<TapasResponse>> getUserStatusData() {
    return applySchedulers(api.getUserStatusData());
  }

  /**
   * checkInPurchase returns a PurchaseResponse for id; cancelPurchase for the same id returns only
   * a status.
   */
  @Override public Observable<Response<PurchaseResponse>> checkInPurchase(@Path("id") long id) {
    return applySchedulers(api.checkInPurchase(id));
  }

  @Override public Observable<Response<Void>> cancelPurchase(@Path("id") long id) {
    return applySchedulers(api.cancelPurchase(id));
  }

  /**
   * url is forwarded as is, with no local validation; the result is a PathResponse.
   */
  @Override public Observable<Response<PathResponse>> parseUrl(@Query("url") String url) {
    return applySchedulers(api.parseUrl(url));
  }

  /**
   * writeComment and editComment both return the resulting Comment, so callers can show it without
   * fetching again.
   */
  @Override public Observable<Response<Comment>> writeComment(@Path("seriesId") long seriesId, @Path("epId") long epId, @Body TapasCommentBody body) {
    return applySchedulers(api.writeComment(seriesId, epId, body));
  }

  /**
   * setupComments takes no since, while getComments adds a since value; both return
   * PaginationResponse.
   */
  @Override public Observable<Response<PaginationResponse>> setupComments(@Path("seriesId") long seriesId, @Path("epId") long epId) {
    return applySchedulers(api.setupComments(seriesId, epId));
  }

  @Override public Observable<Response<PaginationResponse>> getComments(@Path("seriesId") long seriesId, @Path("epId") long epId, @Query("since") long since) {
    return applySchedulers(api.getComments(seriesId, epId, since));
  }

  /**
   * Replies follow the comment pattern, with an extra id as the third long after seriesId and
   * epId.
   */
  @Override public Observable<Response<PaginationResponse>> setupReplies(@Path("seriesId") long seriesId, @Path("epId") long epId, @Path("id") long id) {
    return applySchedulers(api.setupReplies(seriesId, epId, id));
  }

  @Override public Observable<Response<PaginationResponse>> getReplies(@Path("seriesId") long seriesId, @Path("epId") long epId, @Path("id") long id, @Query("since") long since) {
    return applySchedulers(api.getReplies(seriesId, epId, id, since));
  }

  /**
   * Up and down votes are separate calls that take the same three ids and no body.
   */
  @Override public Observable<Response<Void>> upVoteComment(@Path("seriesId") long seriesId, @Path("epId") long epId, @Path("id") long id) {
    return applySchedulers(api.upVoteComment(seriesId, epId, id));
  }

  @Override public Observable<Response<Void>> downVoteComment(@Path("seriesId") long seriesId, @Path("epId") long epId, @Path("id") long id) {
    return applySchedulers(api.downVoteComment(seriesId, epId, id));
  }

  @Override public Observable<Response<Void>> likeEpisode(@Path("seriesId") long seriesId, @Path("epId") long epId) {
    return applySchedulers(api.likeEpisode(seriesId, epId));
  }

  /**
   * Same delegate call as dislikeEpisode below, under another name.
   */
  public Observable<Response<Void>> unlikeEpisode(@Path("seriesId") long seriesId, @Path("epId") long epId) {
    return applySchedulers(api.dislikeEpisode(seriesId, epId));
  }

  @Override public Observable<Response<Comment>> editComment(@Path("seriesId") long seriesId, @Path("epId") long epId, @Path("id") long id, @Body TapasCommentBody body) {
    return applySchedulers(api.editComment(seriesId, epId, id, body));
  }

  @Override public Observable<Response<Void>> deleteComment(@Path("seriesId") long seriesId, @Path("epId") long epId, @Path("id") long id) {
    return applySchedulers(api.deleteComment(seriesId, epId, id));
  }

  /**
   * For reviews, seriesId fills the path variable named id and reviewId follows it; removeReview
   * also sends a body.
   */
  @Override public Observable<Response<Review>> editReview(@Path("id") long seriesId, @Path("reviewId") long reviewId, @Body TapasReviewBody body) {
    return applySchedulers(api.editReview(seriesId, reviewId, body));
  }

  @Override public Observable<Response<Void>> removeReview(@Path("id") long seriesId, @Path("reviewId") long reviewId, @Body TapasReviewBody body) {
    return applySchedulers(api.removeReview(seriesId, reviewId, body));
  }

  @Override public Observable<Response<Review>> postReview(@Path("id") long seriesId, @Body TapasReviewBody body) {
    return applySchedulers(api.postReview(seriesId, body));
  }

  @Override public Observable<Response<Review>> getReview(@Path("id") long seriesId, @Path("reviewId") long reviewId) {
    return applySchedulers(api.getReview(seriesId, reviewId));
  }

  /**
   * since is forwarded unchanged, as with comments.
   */
  @Override public Observable<Response<PaginationResponse>> getReviews(@Path("id") long seriesId, @Query("since") long since) {
    return applySchedulers(api.getReviews(seriesId, since));
  }

  @Override public Observable<Response<DailySnack>> getDailySnack(@Path("id") long id) {
    return applySchedulers(api.getDailySnack(id));
  }

  @Override public Observable<Response<SnackResponse>> getSnackCompletedData(@Path("snackId") long snackId) {
    return applySchedulers(api.getSnackCompletedData(snackId));
  }

  // A response whose body is read into another type keeps its status and error body.
  private static <T, R> Response<R> mapBody(Response<T> response, rx.functions.Func1<T, R> mapper) {
    if (!response.isSuccessful()) return Response.error(response.errorBody(), response.raw());
    return Response.success(response.body() == null ? null : mapper.call(response.body()), response.raw());
  }

  // The endpoints that TapasApi gained since these delegates were written.
  @Override public Observable<Response<List<DiscoverLayout>>> getDiscoverLayoutList(String location) {
    // The one-argument overload sends only location and the two-argument one adds type; each
    // forwards to its matching delegate overload.
    return applySchedulers(api.getDiscoverLayoutList(location));
  }

  @Override public Observable<Response<List<DiscoverLayout>>> getDiscoverLayoutList(String location, String type) {
    return applySchedulers(api.getDiscoverLayoutList(location, type));
  }

  /**
   * The type string or options map, depending on the overload, is forwarded as given.
   */
  @Override public Observable<Response<PaginationResponse>> getSeriesListByDiscoverLayoutId(long id, String type) {
    return applySchedulers(api.getSeriesListByDiscoverLayoutId(id, type));
  }

  @Override public Observable<Response<PaginationResponse>> getSeriesListByDiscoverLayoutId(long id, Map<String,String> options) {
    return applySchedulers(api.getSeriesListByDiscoverLayoutId(id, options));
  }

  /**
   * getSampleSeries is a long here and is forwarded unchanged.
   */
  @Override public Observable<Response<List<DiscoverPromotionItem>>> getPromotionItemsByDiscoverLayoutId(long id) {
    return applySchedulers(api.getPromotionItemsByDiscoverLayoutId(id));
  }

  @Override public Observable<Response<List<DiscoverPromotionItem>>> getPromotionItemsByDiscoverLayoutId(long id, long getSampleSeries) {
    return applySchedulers(api.getPromotionItemsByDiscoverLayoutId(id, getSampleSeries));
  }

  /**
   * Both flags are forwarded; getGenres(boolean) above is this call with isPremium false.
   */
  @Override public Observable<Response<List<Genre>>> getGenres(boolean isBook, boolean isPremium) {
    return applySchedulers(api.getGenres(isBook, isPremium));
  }

  @Override public Observable<Response<List<Genre>>> getCommunityGenres(boolean isBook) {
    return applySchedulers(api.getCommunityGenres(isBook));
  }

  @Override public Observable<Response<Genre>> getGenreById(long genreId) {
    return applySchedulers(api.getGenreById(genreId));
  }

  /**
   * The caller's map is forwarded as given, so its values must already be strings;
   * getSeriesByGenre with sort and page builds one.
   */
  @Override public Observable<Response<PaginationResponse>> getSeriesByGenre(long genreId, Map<String,String> options) {
    return applySchedulers(api.getSeriesByGenre(genreId, options));
  }

  /**
   * Returns the CollectionResult wrapper, while getCollections(String) unwraps it to a list.
   */
  @Override public Observable<Response<CollectionResult>> getCollections(Map<String,String> options) {
    return applySchedulers(api.getCollections(options));
  }

  @Override public Observable<Response<Collection>> getCollectionById(long id) {
    return applySchedulers(api.getCollectionById(id));
  }

  @Override public Observable<Response<List<DailyPickItem>>> getDailyPicks() {
    return applySchedulers(api.getDailyPicks());
  }

  /**
   * Sends one id and returns only a status.
   */
  @Override public Observable<Response<Void>> setDailyPickItemView(long id) {
    return applySchedulers(api.setDailyPickItemView(id));
  }

  @Override public Observable<Response<DiscoverResult>> getStaffPicksBySeriesType(String seriesType) {
    return applySchedulers(api.getStaffPicksBySeriesType(seriesType));
  }

  /**
   * Trending lists take seriesType, a dateRange string, page and maxLimit; the ByGenreId variants
   * drop maxLimit and take genreId and since.
   */
  @Override public Observable<Response<DiscoverResult>> getTrendingSeriesList(String seriesType, String dateRange, int page, int maxLimit) {
    return applySchedulers(api.getTrendingSeriesList(seriesType, dateRange, page, maxLimit));
  }

  @Override public Observable<Response<DiscoverResult>> getTrendingSeriesListByGenreId(long genreId, String seriesType, String dateRange, long since, int page) {
    return applySchedulers(api.getTrendingSeriesListByGenreId(genreId, seriesType, dateRange, since, page));
  }

  @Override public Observable<Response<DiscoverResult>> getTrendingCreatorList(String dateRange) {
    return applySchedulers(api.getTrendingCreatorList(dateRange));
  }

  /**
   * The fresh list has a Map overload and a page-only overload, each forwarded to the matching
   * delegate method.
   */
  @Override public Observable<Response<DiscoverResult>> getFreshSeriesList(String seriesType, Map<String,String> options) {
    return applySchedulers(api.getFreshSeriesList(seriesType, options));
  }

  @Override public Observable<Response<DiscoverResult>> getFreshSeriesList(String seriesType, int page) {
    return applySchedulers(api.getFreshSeriesList(seriesType, page));
  }

  @Override public Observable<Response<DiscoverResult>> getFreshSeriesListByGenreId(long genreId, String seriesType, String dateRange, long since, int page) {
    return applySchedulers(api.getFreshSeriesListByGenreId(genreId, seriesType, dateRange, since, page));
  }

  /**
   * Same argument order as the trending and fresh genre variants: genreId, seriesType, dateRange,
   * since, page.
   */
  @Override public Observable<Response<DiscoverResult>> getPopularSeriesListByGenreId(long genreId, String seriesType, String dateRange, long since, int page) {
    return applySchedulers(api.getPopularSeriesListByGenreId(genreId, seriesType, dateRange, since, page));
  }

  /**
   * getTopWeekly and getSeriesListByWeekDay both return TopWeeklyItem lists; day is a plain string
   * with no local check.
   */
  @Override public Observable<Response<List<TopWeeklyItem>>> getTopWeekly() {
    return applySchedulers(api.getTopWeekly());
  }

  @Override public Observable<Response<List<TopWeeklyItem>>> getSeriesListByWeekDay(String day) {
    return applySchedulers(api.getSeriesListByWeekDay(day));
  }

  @Override public Observable<Response<List<Series>>> getCompletedSeriesListBySeriesType(String seriesType) {
    return applySchedulers(api.getCompletedSeriesListBySeriesType(seriesType));
  }

  @Override public Observable<Response<List<Series>>> getSaleSeriesListBySeriesType(String seriesType) {
    return applySchedulers(api.getSaleSeriesListBySeriesType(seriesType));
  }

  @Override public Observable<Response<DiscoverResult>> getWaitOrPaySeriesListBySeriesType(String seriesType, int page) {
    return applySchedulers(api.getWaitOrPaySeriesListBySeriesType(seriesType, page));
  }

  @Override public Observable<Response<DiscoverResult>> getCreatorListBySeriesType(boolean isBook, Map<String,String> options) {
    return applySchedulers(api.getCreatorListBySeriesType(isBook, options));
  }

  @Override public Observable<Response<DiscoverResult>> getStaffPickedCreatorList() {
    return applySchedulers(api.getStaffPickedCreatorList());
  }

  /**
   * getSeries(id) above calls this with null for ifa and xref and the SDK level for os.
   */
  @Override public Observable<Response<Series>> getSeries(long seriesId, String ifa, int os, String xref) {
    return applySchedulers(api.getSeries(seriesId, ifa, os, xref));
  }

  @Override public Observable<Response<PaginationResponse>> getFilteredSubscriptionsByUser(long userId, String type, String sort, int page) {
    return applySchedulers(api.getFilteredSubscriptionsByUser(userId, type, sort, page));
  }

  @Override public Observable<Response<SeriesResponse>> getSeriesCollections(long seriesId) {
    return applySchedulers(api.getSeriesCollections(seriesId));
  }

  @Override public Observable<Response<List<Genre>>> getSeriesGenres(long seriesId) {
    return applySchedulers(api.getSeriesGenres(seriesId));
  }

  @Override public Observable<Response<List<Series>>> getSeriesTrending(long seriesId) {
    return applySchedulers(api.getSeriesTrending(seriesId));
  }

  /**
   * getKeyTier(seriesId) above calls this with episodeId 0.
   */
  @Override public Observable<Response<KeyTier>> getKeyTier(long seriesId, long episodeId) {
    return applySchedulers(api.getKeyTier(seriesId, episodeId));
  }

  @Override public Observable<Response<List<Message>>> getInboxMessages() {
    return applySchedulers(api.getInboxMessages());
  }

  @Override public Observable<Response<Void>> dislikeEpisode(long seriesId, long episodeId) {
    return applySchedulers(api.dislikeEpisode(seriesId, episodeId));
  }

  @Override public Observable<Response<Void>> sendSlackReport(TapasReportBody tapasReportBody) {
    return applySchedulers(api.sendSlackReport(tapasReportBody));
  }

  @Override public Observable<Response<TapasResponse>> muteSeries(long seriesId) {
    return applySchedulers(api.muteSeries(seriesId));
  }

  @Override public Observable<Response<TapasResponse>> unmuteSeries(long seriesId) {
    return applySchedulers(api.unmuteSeries(seriesId));
  }

  /**
   * buyKey above builds the UnlockBody for this call from a PurchaseKeyBody.
   */
  @Override public Observable<Response<KeyResponse>> requestUnlock(long seriesId, UnlockBody unlockBody) {
    return applySchedulers(api.requestUnlock(seriesId, unlockBody));
  }

  /**
   * Takes a ready UserProfile; updateUserProfile(long, User) above builds one from selected User
   * fields.
   */
  @Override public Observable<Response<Void>> updateUserProfile(long userId, UserProfile userParams) {
    return applySchedulers(api.updateUserProfile(userId, userParams));
  }

  /**
   * changeUserPassword above builds the UserPrivate for this call from a TapasUserBody.
   */
  @Override public Observable<Response<Void>> updateUserPrivate(long userId, UserPrivate userParams) {
    return applySchedulers(api.updateUserPrivate(userId, userParams));
  }

  @Override public Observable<Response<CoinResponse>> buyCoin(CoinPurchaseRequest request) {
    return applySchedulers(api.buyCoin(request));
  }

  /**
   * earnByYouAppi takes only type; earnAdCampaign sends the campaign id and ifa.
   */
  @Override public Observable<Response<TapasResponse>> earnByYouAppi(String type) {
    return applySchedulers(api.earnByYouAppi(type));
  }

  @Override public Observable<Response<TapasResponse>> earnAdCampaign(long id, String ifa) {
    return applySchedulers(api.earnAdCampaign(id, ifa));
  }

  @Override public Observable<Response<CoinResponse>> getCoinBalance() {
    return applySchedulers(api.getCoinBalance());
  }

  /**
   * The history call takes no arguments; the transactions call takes a since value, forwarded
   * unchanged.
   */
  @Override public Observable<Response<HistoryResponse>> getCoinHistory() {
    return applySchedulers(api.getCoinHistory());
  }

  @Override public Observable<Response<TransactionResponse>> getCoinTransactions(long since) {
    return applySchedulers(api.getCoinTransactions(since));
  }

  @Override public Observable<Response<NotiSettings>> getNotificationSettings() {
    return applySchedulers(api.getNotificationSettings());
  }

  /**
   * Both ad campaign calls take ifa and an int os; the detail call puts the campaign id first.
   */
  @Override public Observable<Response<AdCampaigns>> getAdCampaigns(String ifa, int os) {
    return applySchedulers(api.getAdCampaigns(ifa, os));
  }

  @Override public Observable<Response<AdCampaign>> getAdCampaignDetail(long id, String ifa, int os) {
    return applySchedulers(api.getAdCampaignDetail(id, ifa, os));
  }

  @Override public Observable<Response<Settings>> getSettings() {
    return applySchedulers(api.getSettings());
  }

  @Override public Observable<Response<Void>> registerDevice() {
    return applySchedulers(api.registerDevice());
  }

  /**
   * The full form that initUserData() fills with null, 0 and the SDK level; this form keeps the
   * InitResponse body.
   */
  @Override public Observable<Response<InitResponse>> initUserData(String ifa, long lastCheckedAd, int os) {
    return applySchedulers(api.initUserData(ifa, lastCheckedAd, os));
  }

  @Override public Observable<Response<KeyResponse>> getSeriesKeyData(long seriesId) {
    return applySchedulers(api.getSeriesKeyData(seriesId));
  }

  /**
   * The two-argument form adds episodeId; getKeyCountData(seriesId) above matches the one-argument
   * form.
   */
  @Override public Observable<Response<KeyResponse>> getSeriesKeyData(long seriesId, long episodeId) {
    return applySchedulers(api.getSeriesKeyData(seriesId, episodeId));
  }

  /**
   * Promo and friend codes both return RedeemResponse; redeemCode above reshapes only the promo
   * result into a Gift.
   */
  @Override public Observable<Response<RedeemResponse>> redeemPromoCode(String code) {
    return applySchedulers(api.redeemPromoCode(code));
  }

  @Override public Observable<Response<RedeemResponse>> redeemFriendCode(String code) {
    return applySchedulers(api.redeemFriendCode(code));
  }

  /**
   * donateCoins, getCreatorDonateData and getUserTippedData all return DonateResponse for an id;
   * only donateCoins sends a body.
   */
  @Override public Observable<Response<DonateResponse>> donateCoins(long id, DonateBody donateBody) {
    return applySchedulers(api.donateCoins(id, donateBody));
  }

  @Override public Observable<Response<DonateResponse>> getCreatorDonateData(long id) {
    return applySchedulers(api.getCreatorDonateData(id));
  }

  @Override public Observable<Response<DonateResponse>> getUserTippedData(long id) {
    return applySchedulers(api.getUserTippedData(id));
  }

  /**
   * orderType, since and page pass through in this order after the id.
   */
  @Override public Observable<Response<PaginationResponse>> getTipperList(long id, String orderType, long since, int page) {
    return applySchedulers(api.getTipperList(id, orderType, since, page));
  }

  @Override public Observable<Response<List<TagItem>>> getTagList() {
    return applySchedulers(api.getTagList());
  }

  /**
   * Takes the id, seriesType and page, in that order.
   */
  @Override public Observable<Response<DiscoverResult>> getTaggedSeriesBySeriesType(long id, String seriesType, int page) {
    return applySchedulers(api.getTaggedSeriesBySeriesType(id, seriesType, page));
  }

  /**
   * Tile groups and spotlights each come either as a list by location or as a single item by id.
   */
  @Override public Observable<Response<List<TileGroup>>> getTileGroups(String location) {
    return applySchedulers(api.getTileGroups(location));
  }

  @Override public Observable<Response<TileGroup>> getTileGroupById(long id) {
    return applySchedulers(api.getTileGroupById(id));
  }

  @Override public Observable<Response<List<SpotlightSeries>>> getSpotlights(String location) {
    return applySchedulers(api.getSpotlights(location));
  }

  @Override public Observable<Response<SpotlightSeries>> getSpotlightsById(long id) {
    return applySchedulers(api.getSpotlightsById(id));
  }

  @Override public Observable<Response<LayoutElements>> getLayoutElements(String location, String abt) {
    return applySchedulers(api.getLayoutElements(location, abt));
  }

  /**
   * Returns a Collection, the same model type that getCollectionById returns.
   */
  @Override public Observable<Response<Collection>> getSmartRowById(long id) {
    return applySchedulers(api.getSmartRowById(id));
  }

  /**
   * The form that getPriceTiers(String) above reaches, whatever store it was given.
   */
  @Override public Observable<Response<List<PurchaseItem>>> getPriceTiers() {
    return applySchedulers(api.getPriceTiers());
  }

  /**
   * Claiming returns a PromotionResult; setMarketingPlanView returns only a status.
   */
  @Override public Observable<Response<PromotionResult>> setMarketingPlanClaim(long id) {
    return applySchedulers(api.setMarketingPlanClaim(id));
  }

  @Override public Observable<Response<Void>> setMarketingPlanView(long id) {
    return applySchedulers(api.setMarketingPlanView(id));
  }

  /**
   * Impression and click each send one feed id and return only a status; getFeeds takes since and
   * page.
   */
  @Override public Observable<Response<Void>> feedImpression(long id) {
    return applySchedulers(api.feedImpression(id));
  }

  @Override public Observable<Response<Void>> feedClick(long id) {
    return applySchedulers(api.feedClick(id));
  }

  @Override public Observable<Response<FeedsResponse>> getFeeds(long since, int page) {
    return applySchedulers(api.getFeeds(since, page));
  }

  /**
   * os is a String here, unlike the int SDK level passed elsewhere.
   */
  @Override public Observable<Response<Announcement>> getAnnouncement(String os) {
    return applySchedulers(api.getAnnouncement(os));
  }

  @Override public Observable<Response<PaginationResponse>> browsePremiumSeries(String type, String sort, int page) {
    return applySchedulers(api.browsePremiumSeries(type, sort, page));
  }

  /**
   * Returns InitResponse, the same body type as the full initUserData.
   */
  @Override public Observable<Response<InitResponse>> fetchFriendCodeData() {
    return applySchedulers(api.fetchFriendCodeData());
  }

  /**
   * Report types come back as a list; reportEpisode sends seriesId, episodeId and one type string
   * and returns only a status.
   */
  @Override public Observable<Response<List<Report>>> getReportTypes() {
    return applySchedulers(api.getReportTypes());
  }

  @Override public Observable<Response<Void>> reportEpisode(long seriesId, long episodeId, String type) {
    return applySchedulers(api.reportEpisode(seriesId, episodeId, type));
  }
}
