/*
 * Implements ContentRepository by forwarding each request to the injected TapasApi. The resulting
 * Observable, together with the caller's lifecycle transformer, goes through the statically
 * imported call helper. Most methods add nothing more. A few reshape the stream before returning
 * it: they append a footer order or an extra layout entry, drop empty smart rows, keep only the
 * first weekly item, or wrap the response in DiscoverResult. Series-type strings are upper-cased
 * with a fixed English locale before most requests. The api field is the only state and is set
 * once in the constructor, so one instance can serve every call.
 */
package com.lantania.data.api.repository;

import android.support.annotation.Nullable;

import com.lantania.data.api.TapasApi;
import com.lantania.data.model.Banner;
import com.lantania.data.model.Collection;
import com.lantania.data.model.CollectionResult;
import com.lantania.data.model.DailyPickItem;
import com.lantania.data.model.DiscoverLayout;
import com.lantania.data.model.DiscoverPromotionItem;
import com.lantania.data.model.DiscoverResult;
import com.lantania.data.model.FeedsResponse;
import com.lantania.data.model.Genre;
import com.lantania.data.model.LayoutElements;
import com.lantania.data.model.Order;
import com.lantania.data.model.PaginationResponse;
import com.lantania.data.model.PromotionResult;
import com.lantania.data.model.Series;
import com.lantania.data.model.SpotlightSeries;
import com.lantania.data.model.TagItem;
import com.lantania.data.model.TileGroup;
import com.lantania.data.model.TopWeeklyItem;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

import static com.lantania.data.api.utils.ObservableHelper.call;

public class ContentRemoteRepository implements ContentRepository {
    /**
     * Assigned only in the constructor; every method reads it and none replaces it.
     */
    private final TapasApi api;

    /**
     * Dagger builds instances through this constructor with the TapasApi from its graph, and
     * ContentRemoteRepository_Factory.get() calls it the same way.
     */
    @Inject
    public ContentRemoteRepository(TapasApi api) {
        this.api = api;
    }

    /**
     * Hands the api's single-banner request to call; the lifecycle transformer is passed on
     * unchanged, as in every method of this class.
     */
    @Override
    public Observable<Banner> getBanner(String bannerType, LifecycleTransformer<?> lifecycle) {
        return call(api.getBanner(bannerType), lifecycle);
    }

    /**
     * The available flag is forwarded as is, with bannerType, to the list request.
     */
    @Override
    public Observable<List<Banner>> getBannerList(String bannerType, boolean available, LifecycleTransformer<?> lifecycle) {
        return call(api.getBannerList(bannerType, available), lifecycle);
    }

    @Override
    public Observable<LayoutElements> getLayoutElements(String layoutType, LifecycleTransformer<?> lifecycle) {
        // The constant "1" is always sent as the second request argument, so callers cannot vary
        // it.
        return call(api.getLayoutElements(layoutType, "1"), lifecycle)
                .doOnNext(wrapper -> {
                    // Only for the "MAIN" layout, a footer Order with id 0 is appended in place to
                    // the end of the received orders list, so it follows every server-sent entry.
                    // A null orders list is skipped and gets no footer. layoutType must not be
                    // null, because equals is called on it. Example: orders [A, B] under "MAIN"
                    // reach the subscriber as [A, B, FOOTER]; under any other layout type they
                    // stay [A, B].
                    if (layoutType.equals("MAIN") && wrapper.getOrders() != null)
                        wrapper.getOrders().add(new Order(0L, "FOOTER"));
                });
    }

    @Override
    public Observable<CollectionResult> getCollections(Map<String, String> params,
                                                       LifecycleTransformer<?> lifecycle) {
        // The params map goes straight to the api with no defaults or case changes added here.
        return call(api.getCollections(params), lifecycle);
    }

    @Override
    public Observable<Collection> getCollectionById(long collectionId, LifecycleTransformer<?> lifecycle) {
        return call(api.getCollectionById(collectionId), lifecycle);
    }

    @Override
    public Observable<List<TileGroup>> getTileGroups(String layoutType, LifecycleTransformer<?> lifecycle) {
        return call(api.getTileGroups(layoutType), lifecycle);
    }

    @Override
    public Observable<TileGroup> getTileGroupById(long groupId, LifecycleTransformer<?> lifecycle) {
        return call(api.getTileGroupById(groupId), lifecycle);
    }

    @Override
    public Observable<List<SpotlightSeries>> getSpotlights(String layoutType, LifecycleTransformer<?> lifecycle) {
        return call(api.getSpotlights(layoutType), lifecycle);
    }

    @Override
    public Observable<SpotlightSeries> getSpotlightsById(long id, LifecycleTransformer<?> lifecycle) {
        return call(api.getSpotlightsById(id), lifecycle);
    }

    @Override
    public Observable<Collection> getSmartRowById(long rowId, LifecycleTransformer<?> lifecycle) {
        // flatMap turns a collection whose series list is empty into Observable.empty(), so the
        // subscriber then sees completion with no onNext at all. A non-empty collection is emitted
        // unchanged. getSeries() must not return null, or the lambda throws and the stream ends in
        // onError.
        return call(api.getSmartRowById(rowId), lifecycle).flatMap(c -> !c.getSeries().isEmpty() ? Observable.just(c) : Observable.empty());
    }

    @Override
    public Observable<FeedsResponse> getFeeds(int count, long read, LifecycleTransformer<?> lifecycle) {
        // The api takes read before count, the reverse of this method's parameter order. Example:
        // getFeeds(20, 5, lc) calls api.getFeeds(5, 20). Keep the swap in step if either signature
        // changes.
        return call(api.getFeeds(read, count), lifecycle);
    }

    @Override
    public Observable<Void> feedImpression(long id, LifecycleTransformer<?> lifecycle) {
        // Impression and click record an event for one feed id. The Void stream carries only
        // completion or an error.
        return call(api.feedImpression(id), lifecycle);
    }

    @Override
    public Observable<Void> feedClick(long id, LifecycleTransformer<?> lifecycle) {
        return call(api.feedClick(id), lifecycle);
    }

    @Override
    public Observable<List<DiscoverLayout>> getDiscoverLayoutList(String seriesType, @Nullable String collectionType, LifecycleTransformer<?> lifecycle) {
        // A null collectionType selects the one-argument api overload; otherwise both strings are
        // sent.
        return call(collectionType == null
                ? api.getDiscoverLayoutList(seriesType)
                : api.getDiscoverLayoutList(seriesType, collectionType), lifecycle)
                .doOnNext(discoverLayouts -> discoverLayouts.add(new DiscoverLayout(seriesType)));
    }

    @Override
    public Observable<DiscoverResult> getSeriesListByDiscoverLayoutId(long id, String seriesType,
                                                                      LifecycleTransformer<?> lifecycle) {
        // seriesType is upper-cased with Locale.ENGLISH so the result does not depend on the
        // device locale; a Turkish default locale, for example, maps "i" to a dotted capital.
        // Example: "abc" is sent as "ABC". The response is then wrapped by the DiscoverResult
        // constructor.
        return call(api.getSeriesListByDiscoverLayoutId(id, seriesType.toUpperCase(Locale.ENGLISH)), lifecycle)
                .map(DiscoverResult::new);
    }

    @Override
    public Observable<DiscoverResult> getSeriesListByDiscoverLayoutId(long id, Map<String, String> codes,
                                                                      LifecycleTransformer<?> lifecycle) {
        // Same wrapping as the overload above, but the codes map is sent as given, with no case
        // change.
        return call(api.getSeriesListByDiscoverLayoutId(id, codes), lifecycle)
                .map(DiscoverResult::new);
    }

    @Override
    public Observable<List<DiscoverPromotionItem>> getPromotionItemByLayoutId(long layoutId, LifecycleTransformer<?> lifecycle) {
        // Both overloads fetch promotion items for one discover layout; the second adds a genre id
        // to the request.
        return call(api.getPromotionItemsByDiscoverLayoutId(layoutId), lifecycle);
    }

    @Override
    public Observable<List<DiscoverPromotionItem>> getPromotionItemByLayoutId(long layoutId, long genreId, LifecycleTransformer<?> lifecycle) {
        return call(api.getPromotionItemsByDiscoverLayoutId(layoutId, genreId), lifecycle);
    }

    @Override
    public Observable<List<TopWeeklyItem>> getTopWeekly(LifecycleTransformer<?> lifecycle) {
        return call(api.getTopWeekly(), lifecycle);
    }

    @Override
    public Observable<TopWeeklyItem> getWeeklyItemByDay(String code, LifecycleTransformer<?> lifecycle) {
        // Only the first element of the day's list is emitted. An empty list makes get(0) throw
        // IndexOutOfBoundsException, which map delivers as onError on the returned stream.
        return call(api.getSeriesListByWeekDay(code), lifecycle)
                .map(seriesList -> seriesList.get(0));
    }

    @Override
    public Observable<DiscoverResult> getTrendingSeriesList(String seriesType, String period,
                                                            LifecycleTransformer<?> lifecycle) {
        // The arguments 1 and 10 are fixed, so every call with the same type and period makes the
        // same request. The ByGenreId variants below take their page from the caller instead.
        return call(api.getTrendingSeriesList(seriesType.toUpperCase(Locale.ENGLISH), period, 1, 10),
                lifecycle);
    }

    @Override
    public Observable<DiscoverResult> getTrendingSeriesListByGenreId(long id, String seriesType,
                                                                     String period,
                                                                     long genreId, int page,
                                                                     LifecycleTransformer<?> lifecycle) {
        // id, period, genreId and page are forwarded unchanged; only seriesType is normalized to
        // upper case. The popular and fresh ByGenreId methods follow the same pattern.
        return call(api.getTrendingSeriesListByGenreId(id, seriesType.toUpperCase(Locale.ENGLISH),
                period, genreId, page), lifecycle);
    }

    @Override
    public Observable<DiscoverResult> getPopularSeriesListByGenreId(long id, String seriesType,
                                                                    String period,
                                                                    long genreId, int page,
                                                                    LifecycleTransformer<?> lifecycle) {
        return call(api.getPopularSeriesListByGenreId(id, seriesType.toUpperCase(Locale.ENGLISH),
                period, genreId, page), lifecycle);
    }

    @Override
    public Observable<DiscoverResult> getStaffPicksBySeriesType(String seriesType, LifecycleTransformer<?> lifecycle) {
        return call(api.getStaffPicksBySeriesType(seriesType.toUpperCase(Locale.ENGLISH)), lifecycle);
    }

    @Override
    public Observable<DiscoverResult> getFreshSeriesList(String seriesType, LifecycleTransformer<?> lifecycle) {
        // The fixed argument 1 is always sent here. The overload below sends the caller's codes
        // map in its place.
        return call(api.getFreshSeriesList(seriesType.toUpperCase(Locale.ENGLISH), 1), lifecycle);
    }

    @Override
    public Observable<DiscoverResult> getFreshSeriesList(String seriesType, Map<String, String> codes,
                                                         LifecycleTransformer<?> lifecycle) {
        return call(api.getFreshSeriesList(seriesType.toUpperCase(Locale.ENGLISH), codes), lifecycle);
    }

    @Override
    public Observable<DiscoverResult> getFreshSeriesListByGenreId(long id, String seriesType,
                                                                  String period,
                                                                  long genreId, int page,
                                                                  LifecycleTransformer<?> lifecycle) {
        return call(api.getFreshSeriesListByGenreId(id, seriesType.toUpperCase(Locale.ENGLISH),
                period, genreId, page), lifecycle);
    }

    @Override
    public Observable<List<Series>> getSaleSeriesListBySeriesType(String seriesType, LifecycleTransformer<?> lifecycle) {
        // Returns a plain Series list rather than a DiscoverResult, as
        // getCompletedSeriesListBySeriesType does.
        return call(api.getSaleSeriesListBySeriesType(seriesType.toUpperCase(Locale.ENGLISH)), lifecycle);
    }

    @Override
    public Observable<DiscoverResult> getWaitOrPaySeriesListBySeriesType(String seriesType, int page,
                                                                         LifecycleTransformer<?> lifecycle) {
        // page is passed through without any range check in this class.
        return call(api.getWaitOrPaySeriesListBySeriesType(seriesType.toUpperCase(Locale.ENGLISH), page), lifecycle);
    }

    @Override
    public Observable<List<Series>> getCompletedSeriesListBySeriesType(String seriesType, LifecycleTransformer<?> lifecycle) {
        return call(api.getCompletedSeriesListBySeriesType(seriesType.toUpperCase(Locale.ENGLISH)), lifecycle);
    }

    @Override
    public Observable<List<TagItem>> getTagList(LifecycleTransformer<?> lifecycle) {
        return call(api.getTagList(), lifecycle);
    }

    @Override
    public Observable<DiscoverResult> getTaggedSeriesBySeriesType(long tagId, String seriesType,
                                                                  int page,
                                                                  LifecycleTransformer<?> lifecycle) {
        // tagId and page are forwarded unchanged; only seriesType is upper-cased.
        return call(api.getTaggedSeriesBySeriesType(tagId, seriesType.toUpperCase(Locale.ENGLISH), page), lifecycle);
    }

    @Override
    public Observable<DiscoverResult> getCreatorListBySeriesType(boolean isFollowed, Map<String, String> codes,
                                                                 LifecycleTransformer<?> lifecycle) {
        // Only isFollowed and the codes map are sent; this method takes no series type, so nothing
        // is upper-cased.
        return call(api.getCreatorListBySeriesType(isFollowed, codes), lifecycle);
    }

    @Override
    public Observable<DiscoverResult> getStaffPickedCreatorList(LifecycleTransformer<?> lifecycle) {
        return call(api.getStaffPickedCreatorList(), lifecycle);
    }

    @Override
    public Observable<DiscoverResult> getTrendingCreatorList(String interval, LifecycleTransformer<?> lifecycle) {
        // interval is forwarded without a case change, unlike the series-type strings elsewhere in
        // this class.
        return call(api.getTrendingCreatorList(interval), lifecycle);
    }

    @Override
    public Observable<List<DailyPickItem>> getDailyPicks(LifecycleTransformer<?> lifecycle) {
        return call(api.getDailyPicks(), lifecycle);
    }

    @Override
    public Observable<List<Genre>> getCommunityGenreList(boolean onlyFollowed, LifecycleTransformer<?> lifecycle) {
        // onlyFollowed is passed to the api's community genre request as given.
        return call(api.getCommunityGenres(onlyFollowed), lifecycle);
    }

    @Override
    public Observable<Void> setDailyPickItemView(long id, LifecycleTransformer<?> lifecycle) {
        // The two view calls emit Void. The claim call below emits a PromotionResult.
        return call(api.setDailyPickItemView(id), lifecycle);
    }

    @Override
    public Observable<Void> setMarketingPlanView(long id, LifecycleTransformer<?> lifecycle) {
        return call(api.setMarketingPlanView(id), lifecycle);
    }

    @Override
    public Observable<PromotionResult> setMarketingPlanClaim(long id, LifecycleTransformer<?> lifecycle) {
        return call(api.setMarketingPlanClaim(id), lifecycle);
    }

    @Override
    public Observable<List<Genre>> getGenres(boolean includeAll, boolean includeSub, LifecycleTransformer<?> lifecycle) {
        // includeAll and includeSub are forwarded in the same order they are received.
        return call(api.getGenres(includeAll, includeSub), lifecycle);
    }

    @Override
    public Observable<Genre> getGenreById(long id, LifecycleTransformer<?> lifecycle) {
        return call(api.getGenreById(id), lifecycle);
    }

    @Override
    public Observable<PaginationResponse> getSeriesByGenre(long id, Map<String, String> codes,
                                                           LifecycleTransformer<?> lifecycle) {
        return call(api.getSeriesByGenre(id, codes), lifecycle);
    }

    @Override
    public Observable<PaginationResponse> browseFreshContents(int page, long tags, LifecycleTransformer<?> lifecycle) {
        // The browse methods send page and tags in the order the api declares them. The ByGenre
        // variants put the genre id first.
        return call(api.browseFreshContents(page, tags), lifecycle);
    }

    @Override
    public Observable<PaginationResponse> browseFreshContentsByGenre(long genre, int page, long tags, LifecycleTransformer<?> lifecycle) {
        return call(api.browseFreshContentsByGenre(genre, page, tags), lifecycle);
    }

    @Override
    public Observable<PaginationResponse> browseTrendingContents(int page, long tags, LifecycleTransformer<?> lifecycle) {
        return call(api.browseTrendingContents(page, tags), lifecycle);
    }

    @Override
    public Observable<PaginationResponse> browseTrendingContentsByGenre(long genre, int page, long tags, LifecycleTransformer<?> lifecycle) {
        return call(api.browseTrendingContentsByGenre(genre, page, tags), lifecycle);
    }

    @Override
    public Observable<PaginationResponse> browsePremiumSeries(String type, String subType, int page, LifecycleTransformer<?> lifecycle) {
        // type and subType are sent exactly as given, without upper-casing.
        return call(api.browsePremiumSeries(type, subType, page), lifecycle);
    }

}
