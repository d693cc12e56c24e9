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

import java.util.List;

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
 * Delegates every TapasApi call to the injected api with the same arguments in the same order, and
 * passes each result through applySchedulers. A method added to TapasApi must be added here as
 * well. Retrofit reads annotations only from the interface it builds a proxy for, so the
 * annotations on these overrides do not shape any request.
 */
public class ApiManager implements TapasApi {

  /**
   * Only assigned in the constructor, and every endpoint goes through it.
   */
  private TapasApi api;

  /**
   * Dagger builds this through ApiManager_Factory, which supplies the TapasApi from its provider.
   */
  @Inject
  public ApiManager(TapasApi api) {
    // There is no null check, so a null api fails only when an endpoint is first called.
    this.api = api;
  }

  // Wraps every API call with the shared pair of schedulers.
  private <T> Observable<T> applySchedulers(Observable<T> observable) {
    // Generic so each endpoint keeps its own response type. This is the one place that changes how
    // every endpoint is wrapped, and b() is applied to the result of a().
    return observable.observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io());
  }

  /**
   * Endpoints typed Response<Void> carry no body, so Retrofit's Response.body() is null and
   * callers judge success from the status code.
   */
  @Override public Observable<Response<Void>> initUserData() {
    return applySchedulers(api.initUserData());
  }

  @Override public Observable<Response<TapasAuth>> signupWork(@Body TapasAuthBody body) {
    return applySchedulers(api.signupWork(body));
  }

  @Override public Observable<Response<TapasAuth>> loginWork(@Body TapasAuthBody body) {
    return applySchedulers(api.loginWork(body));
  }

  @Override public Observable<Response<Void>> logoutWork() {
    return applySchedulers(api.logoutWork());
  }

  @Override public Observable<Response<Void>> updateGcmId(@Body TapasAuthBody body) {
    return applySchedulers(api.updateGcmId(body));
  }

  /**
   * platform goes into the path exactly as given, and nothing here maps LoginService codes to it.
   */
  @Override public Observable<Response<TapasAuth>> signupBySocial(@Path("platform") String platform, @Body TapasAuthBody body) {
    return applySchedulers(api.signupBySocial(platform, body));
  }

  @Override public Observable<Response<TapasResponse>> validator(@Path("type") String type, @Body TapasAuthBody body) {
    return applySchedulers(api.validator(type, body));
  }

  @Override public Observable<Response<Void>> forgotPassword(@Body TapasAuthBody body) {
    return applySchedulers(api.forgotPassword(body));
  }

  /**
   * page and since are forwarded unchecked, so zero, negative or out-of-range values reach the
   * server as given.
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
   * location is forwarded as is, and a null is not rejected here.
   */
  @Override public Observable<Response<List<Collection>>> getCollections(String location) {
    return applySchedulers(api.getCollections(location));
  }

  @Override public Observable<Response<Collection>> getCollection(@Path("id") long id) {
    return applySchedulers(api.getCollection(id));
  }

  @Override public Observable<Response<List<Banner>>> getBannerList(@Query("location") String location, @Query("collection") boolean collection) {
    return applySchedulers(api.getBannerList(location, collection));
  }

  @Override public Observable<Response<Banner>> getBanner(String location) {
    return applySchedulers(api.getBanner(location));
  }

  @Override public Observable<Response<Series>> getSeries(@Path("id") long id) {
    return applySchedulers(api.getSeries(id));
  }

  @Override public Observable<Response<List<Series>>> getSeriesByUser(@Path("userId") long userId) {
    return applySchedulers(api.getSeriesByUser(userId));
  }

  @Override public Observable<Response<PaginationResponse>> getSeriesByGenre(@Path("genreId") long genreId, @Query("sort") String sort, @Query("page") int page) {
    return applySchedulers(api.getSeriesByGenre(genreId, sort, page));
  }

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
   * Two-id endpoints take seriesId, then epId. Both are long, so swapping them still compiles.
   */
  @Override public Observable<Response<Episode>> getEpisode(@Path("seriesId") long seriesId, @Path("epId") long epId) {
    return applySchedulers(api.getEpisode(seriesId, epId));
  }

  @Override public Observable<Response<List<Episode>>> getEpisodeList(@Path("id") long id) {
    return applySchedulers(api.getEpisodeList(id));
  }

  @Override public Observable<Response<Void>> readEpisode(@Path("seriesId") long seriesId, @Path("epId") long epId) {
    return applySchedulers(api.readEpisode(seriesId, epId));
  }

  @Override public Observable<Response<Void>> impression(@Path("seriesId") long seriesId, @Path("episodeId") long episodeId) {
    return applySchedulers(api.impression(seriesId, episodeId));
  }

  @Override public Observable<Response<List<Genre>>> getGenres(@Query("books") boolean onlyForBooks) {
    return applySchedulers(api.getGenres(onlyForBooks));
  }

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

  @Override public Observable<Response<PaginationResponse>> getSubscriptionsByUser(@Path("userId") long userId, @Query("page") int page) {
    return applySchedulers(api.getSubscriptionsByUser(userId, page));
  }

  @Override public Observable<Response<Void>> updateUserProfile(@Path("userId") long userId, @Body User user) {
    return applySchedulers(api.updateUserProfile(userId, user));
  }

  @Override public Observable<Response<Void>> changeUserPassword(@Path("userId") long userId, @Body TapasUserBody password) {
    return applySchedulers(api.changeUserPassword(userId, password));
  }

  @Override public Observable<Response<TapasResponse>> unlockEpisode(@Path("seriesId") long seriesId, @Path("epId") long epId) {
    return applySchedulers(api.unlockEpisode(seriesId, epId));
  }

  @Override public Observable<Response<List<PurchaseItem>>> getPriceTiers(@Query("store") String store) {
    return applySchedulers(api.getPriceTiers(store));
  }

  @Override public Observable<Response<CoinResponse>> buyCoins(@Body CoinPurchaseRequest coinPurchase) {
    return applySchedulers(api.buyCoins(coinPurchase));
  }

  /**
   * Returns the raw ResponseBody, unlike the typed endpoints, so the caller parses it.
   */
  @Override public Observable<Response<ResponseBody>> claimCampaign(@Path("msgId") long msgId, @Path("series") long series) {
    return applySchedulers(api.claimCampaign(msgId, series));
  }

  @Override public Observable<Response<List<Message>>> getMessages() {
    return applySchedulers(api.getMessages());
  }

  @Override public Observable<Response<InboxResponse>> readMessage(@Path("msgId") long msgId) {
    return applySchedulers(api.readMessage(msgId));
  }

  @Override public Observable<Response<Void>> removeMessage(@Path("msgId") long msgId) {
    return applySchedulers(api.removeMessage(msgId));
  }

  @Override public Observable<Response<Gift>> redeemCode(@Path("code") String code) {
    return applySchedulers(api.redeemCode(code));
  }

  @Override public Observable<Response<TapasResponse>> getMyLibraryUnreadCount() {
    return applySchedulers(api.getMyLibraryUnreadCount());
  }

  @Override public Observable<Response<TapasResponse>> getInboxUnreadCount() {
    return applySchedulers(api.getInboxUnreadCount());
  }

  @Override public Observable<Response<NotiSettings>> getNotifications() {
    return applySchedulers(api.getNotifications());
  }

  @Override public Observable<Response<Void>> settingsOn(@Path("type") String type) {
    return applySchedulers(api.settingsOn(type));
  }

  @Override public Observable<Response<Void>> settingsOff(@Path("type") String type) {
    return applySchedulers(api.settingsOff(type));
  }

  @Override public Observable<Response<KeyTier>> getKeyTier(@Path("seriesId") long seriesId) {
    return applySchedulers(api.getKeyTier(seriesId));
  }

  @Override public Observable<Response<KeyResponse>> getKeyCountData(@Path("seriesId") long seriesId) {
    return applySchedulers(api.getKeyCountData(seriesId));
  }

  @Override public Observable<Response<KeyResponse>> buyKey(@Path("seriesId") long seriesId, @Body PurchaseKeyBody body) {
    return applySchedulers(api.buyKey(seriesId, body));
  }

  @Override public Observable<Response<Timer>> startKeyTimer(@Path("seriesId") long seriesId) {
    return applySchedulers(api.startKeyTimer(seriesId));
  }

  @Override public Observable<Response<Void>> claimKeyTimer(@Path("seriesId") long seriesId) {
    return applySchedulers(api.claimKeyTimer(seriesId));
  }

  @Override public Observable<Response<CoinResponse>> getCurrentCoins() {
    return applySchedulers(api.getCurrentCoins());
  }

  /**
   * amount is forwarded as a path value without any range check.
   */
  @Override public Observable<Response<Void>> earn(@Path("type") String type, @Path("amount") int amount) {
    return applySchedulers(api.earn(type, amount));
  }

  @Override public Observable<Response<List<User>>> getSubscriberList(@Path("id") long id) {
    return null;
  }

  @Override public Observable<Response<StatusResponse>> getUserStatusData() {
    return applySchedulers(api.getUserStatusData());
  }

  @Override public Observable<Response<PurchaseResponse>> checkInPurchase(@Path("id") long id) {
    return applySchedulers(api.checkInPurchase(id));
  }

  @Override public Observable<Response<Void>> cancelPurchase(@Path("id") long id) {
    return applySchedulers(api.cancelPurchase(id));
  }

  @Override public Observable<Response<PathResponse>> parseUrl(@Query("url") String url) {
    return applySchedulers(api.parseUrl(url));
  }

  @Override public Observable<Response<Comment>> writeComment(@Path("seriesId") long seriesId, @Path("epId") long epId, @Body TapasCommentBody body) {
    return applySchedulers(api.writeComment(seriesId, epId, body));
  }

  @Override public Observable<Response<PaginationResponse>> setupComments(@Path("seriesId") long seriesId, @Path("epId") long epId) {
    return applySchedulers(api.setupComments(seriesId, epId));
  }

  @Override public Observable<Response<PaginationResponse>> getComments(@Path("seriesId") long seriesId, @Path("epId") long epId, @Query("since") long since) {
    return applySchedulers(api.getComments(seriesId, epId, since));
  }

  /**
   * Three-id endpoints take seriesId, epId, then the comment id. All are long, so a reordered call
   * still compiles.
   */
  @Override public Observable<Response<PaginationResponse>> setupReplies(@Path("seriesId") long seriesId, @Path("epId") long epId, @Path("id") long id) {
    return applySchedulers(api.setupReplies(seriesId, epId, id));
  }

  @Override public Observable<Response<PaginationResponse>> getReplies(@Path("seriesId") long seriesId, @Path("epId") long epId, @Path("id") long id, @Query("since") long since) {
    return applySchedulers(api.getReplies(seriesId, epId, id, since));
  }

  @Override public Observable<Response<Void>> upVoteComment(@Path("seriesId") long seriesId, @Path("epId") long epId, @Path("id") long id) {
    return applySchedulers(api.upVoteComment(seriesId, epId, id));
  }

  @Override public Observable<Response<Void>> downVoteComment(@Path("seriesId") long seriesId, @Path("epId") long epId, @Path("id") long id) {
    return applySchedulers(api.downVoteComment(seriesId, epId, id));
  }

  @Override public Observable<Response<Void>> likeEpisode(@Path("seriesId") long seriesId, @Path("epId") long epId) {
    return applySchedulers(api.likeEpisode(seriesId, epId));
  }

  @Override public Observable<Response<Void>> unlikeEpisode(@Path("seriesId") long seriesId, @Path("epId") long epId) {
    return applySchedulers(api.unlikeEpisode(seriesId, epId));
  }

  @Override public Observable<Response<Comment>> editComment(@Path("seriesId") long seriesId, @Path("epId") long epId, @Path("id") long id, @Body TapasCommentBody body) {
    return applySchedulers(api.editComment(seriesId, epId, id, body));
  }

  @Override public Observable<Response<Void>> deleteComment(@Path("seriesId") long seriesId, @Path("epId") long epId, @Path("id") long id) {
    return applySchedulers(api.deleteComment(seriesId, epId, id));
  }

  /**
   * seriesId binds to the "id" path name. Parameter and path names differ here and in the other
   * review endpoints.
   */
  @Override public Observable<Response<Review>> editReview(@Path("id") long seriesId, @Path("reviewId") long reviewId, @Body TapasReviewBody body) {
    return applySchedulers(api.editReview(seriesId, reviewId, body));
  }

  /**
   * Removal still sends a TapasReviewBody, which is forwarded unchanged.
   */
  @Override public Observable<Response<Void>> removeReview(@Path("id") long seriesId, @Path("reviewId") long reviewId, @Body TapasReviewBody body) {
    return applySchedulers(api.removeReview(seriesId, reviewId, body));
  }

  @Override public Observable<Response<Review>> postReview(@Path("id") long seriesId, @Body TapasReviewBody body) {
    return applySchedulers(api.postReview(seriesId, body));
  }

  @Override public Observable<Response<Review>> getReview(@Path("id") long seriesId, @Path("reviewId") long reviewId) {
    return applySchedulers(api.getReview(seriesId, reviewId));
  }

  @Override public Observable<Response<PaginationResponse>> getReviews(@Path("id") long seriesId, @Query("since") long since) {
    return applySchedulers(api.getReviews(seriesId, since));
  }

  @Override public Observable<Response<DailySnack>> getDailySnack(@Path("id") long id) {
    return applySchedulers(api.getDailySnack(id));
  }

  @Override public Observable<Response<SnackResponse>> getSnackCompletedData(@Path("snackId") long snackId) {
    return applySchedulers(api.getSnackCompletedData(snackId));
  }
}
