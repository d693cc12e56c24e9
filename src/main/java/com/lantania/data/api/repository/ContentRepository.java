/*
 * Declares the package-private contract for fetching server content: banners, layouts,
 * collections, tile groups, spotlights, feeds, discover lists, weekly and daily picks, genres and
 * browse pages. Every method takes an RxLifecycle LifecycleTransformer and returns an rx
 * Observable, so results arrive asynchronously. ContentRemoteRepository implements it over
 * TapasApi, and callers should expect the stream shapes that class produces.
 */
package com.lantania.data.api.repository;

import android.support.annotation.Nullable;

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
import com.lantania.data.model.PaginationResponse;
import com.lantania.data.model.PromotionResult;
import com.lantania.data.model.Series;
import com.lantania.data.model.SpotlightSeries;
import com.lantania.data.model.TagItem;
import com.lantania.data.model.TileGroup;
import com.lantania.data.model.TopWeeklyItem;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;
import java.util.Map;

import rx.Observable;

interface ContentRepository {
    Observable<Banner> getBanner(String bannerType,
                                 LifecycleTransformer<?> lifecycle);

    Observable<List<Banner>> getBannerList(String bannerType, boolean available,
                                           LifecycleTransformer<?> lifecycle);

    /**
     * For layoutType "MAIN", the implementation appends a footer order to the emitted orders
     * whenever that list is non-null.
     */
    Observable<LayoutElements> getLayoutElements(String layoutType,
                                                 LifecycleTransformer<?> lifecycle);

    /**
     * The implementation names this map params and sends it unchanged.
     */
    Observable<CollectionResult> getCollections(Map<String, String> codes,
                                                LifecycleTransformer<?> lifecycle);

    Observable<Collection> getCollectionById(long collectionId,
                                             LifecycleTransformer<?> lifecycle);

    Observable<List<TileGroup>> getTileGroups(String layoutType,
                                              LifecycleTransformer<?> lifecycle);

    Observable<TileGroup> getTileGroupById(long groupId, LifecycleTransformer<?> lifecycle);

    Observable<List<SpotlightSeries>> getSpotlights(String layoutType,
                                                    LifecycleTransformer<?> lifecycle);

    Observable<SpotlightSeries> getSpotlightsById(long id, LifecycleTransformer<?> lifecycle);

    /**
     * May complete without emitting anything when the row's series list is empty.
     */
    Observable<Collection> getSmartRowById(long rowId, LifecycleTransformer<?> lifecycle);

    /**
     * The parameters are declared count then read; the implementation sends them to the api as
     * read then count.
     */
    Observable<FeedsResponse> getFeeds(int count, long read, LifecycleTransformer<?> lifecycle);

    /**
     * Emits no value; subscribers should watch only for completion or an error.
     */
    Observable<Void> feedImpression(long id, LifecycleTransformer<?> lifecycle);

    Observable<Void> feedClick(long id, LifecycleTransformer<?> lifecycle);

    /* Discover Filter */

    Observable<List<DiscoverLayout>> getDiscoverLayoutList(String seriesType,
                                                           @Nullable String collectionType,
                                                           LifecycleTransformer<?> lifecycle);

    /**
     * seriesType is upper-cased by the implementation, and the response arrives wrapped in a
     * DiscoverResult.
     */
    Observable<DiscoverResult> getSeriesListByDiscoverLayoutId(long id, String seriesType,
                                                               LifecycleTransformer<?> lifecycle);

    /**
     * The codes map is sent unchanged and the response is likewise wrapped in a DiscoverResult.
     */
    Observable<DiscoverResult> getSeriesListByDiscoverLayoutId(long id, Map<String, String> codes,
                                                               LifecycleTransformer<?> lifecycle);

    Observable<List<DiscoverPromotionItem>> getPromotionItemByLayoutId(long layoutId, LifecycleTransformer<?> lifecycle);

    /**
     * Same as the overload above, with a genre id added to the request.
     */
    Observable<List<DiscoverPromotionItem>> getPromotionItemByLayoutId(long layoutId, long genreId, LifecycleTransformer<?> lifecycle);

    /* Top Weekly */
    Observable<List<TopWeeklyItem>> getTopWeekly(LifecycleTransformer<?> lifecycle);

    /**
     * Emits only the first item of the day's list; an empty list ends the stream with an error.
     */
    Observable<TopWeeklyItem> getWeeklyItemByDay(String code, LifecycleTransformer<?> lifecycle);

    /* Title */
    Observable<DiscoverResult> getTrendingSeriesList(String seriesType,
                                                     String period,
                                                     LifecycleTransformer<?> lifecycle);

    /**
     * page is supplied by the caller here, unlike getTrendingSeriesList, whose request arguments
     * are fixed.
     */
    Observable<DiscoverResult> getTrendingSeriesListByGenreId(long id,
                                                              String seriesType,
                                                              String period, long genreId,
                                                              int page,
                                                              LifecycleTransformer<?> lifecycle);

    Observable<DiscoverResult> getPopularSeriesListByGenreId(long id,
                                                             String seriesType,
                                                             String period, long genreId,
                                                             int page,
                                                             LifecycleTransformer<?> lifecycle);

    Observable<DiscoverResult> getStaffPicksBySeriesType(String seriesType, LifecycleTransformer<?> lifecycle);

    /**
     * Takes no page or codes, so the implementation sends a fixed request for the given type.
     */
    Observable<DiscoverResult> getFreshSeriesList(String seriesType,
                                                  LifecycleTransformer<?> lifecycle);

    /**
     * Sends the caller's codes map in place of the fixed argument.
     */
    Observable<DiscoverResult> getFreshSeriesList(String seriesType, Map<String, String> codes,
                                                  LifecycleTransformer<?> lifecycle);

    Observable<DiscoverResult> getFreshSeriesListByGenreId(long id, String seriesType,
                                                           String period, long genreId,
                                                           int page,
                                                           LifecycleTransformer<?> lifecycle);

    /* Release */
    Observable<List<Series>> getSaleSeriesListBySeriesType(String seriesType, LifecycleTransformer<?> lifecycle);

    /**
     * Returns a DiscoverResult and takes a page, unlike the sale and completed lists, which return
     * plain Series lists.
     */
    Observable<DiscoverResult> getWaitOrPaySeriesListBySeriesType(String seriesType, int page,
                                                                  LifecycleTransformer<?> lifecycle);

    Observable<List<Series>> getCompletedSeriesListBySeriesType(String seriesType, LifecycleTransformer<?> lifecycle);


    /* Tag */
    Observable<List<TagItem>> getTagList(LifecycleTransformer<?> lifecycle);

    /**
     * Filters by tag id as well as series type; page is forwarded as given.
     */
    Observable<DiscoverResult> getTaggedSeriesBySeriesType(long tagId, String seriesType,
                                                           int page,
                                                           LifecycleTransformer<?> lifecycle);

    /**
     * Filters only by isFollowed and a codes map; no series-type argument exists.
     */
    Observable<DiscoverResult> getCreatorListBySeriesType(boolean isFollowed, Map<String, String> codes,
                                                          LifecycleTransformer<?> lifecycle);

    /* Creators */
    Observable<DiscoverResult> getStaffPickedCreatorList(LifecycleTransformer<?> lifecycle);

    /**
     * The implementation receives this parameter as interval and does not upper-case it.
     */
    Observable<DiscoverResult> getTrendingCreatorList(String seriesType, LifecycleTransformer<?> lifecycle);

    /* Daily Pick */
    Observable<List<DailyPickItem>> getDailyPicks(LifecycleTransformer<?> lifecycle);

    /* End of Discover */

    Observable<List<Genre>> getCommunityGenreList(
            boolean isSubscribed, LifecycleTransformer<?> lifecycle);

    /**
     * The view methods return Void streams; setMarketingPlanClaim emits a PromotionResult.
     */
    Observable<Void> setDailyPickItemView(long id, LifecycleTransformer<?> tLifecycleTransformer);

    Observable<Void> setMarketingPlanView(long id, LifecycleTransformer<?> tLifecycleTransformer);

    Observable<PromotionResult> setMarketingPlanClaim(long id, LifecycleTransformer<?> tLifecycleTransformer);


    /**
     * contAll and contSub reach the implementation as includeAll and includeSub, in that order.
     */
    Observable<List<Genre>> getGenres(boolean contAll, boolean contSub,
                                      LifecycleTransformer<?> tLifecycleTransformer);

    /**
     * Emits the single genre for the given id.
     */
    Observable<Genre> getGenreById(long genreId, LifecycleTransformer<?> lifecycle);

    /**
     * Returns a PaginationResponse rather than a DiscoverResult.
     */
    Observable<PaginationResponse> getSeriesByGenre(long genre, Map<String, String> codes,
                                                    LifecycleTransformer<?> lifecycle);


    /**
     * The implementation names these two parameters page and tags and forwards them in that order.
     */
    Observable<PaginationResponse> browseFreshContents(int period, long type,
                                                       LifecycleTransformer<?> lifecycle);

    /**
     * The genre id comes first, ahead of the same two values as browseFreshContents.
     */
    Observable<PaginationResponse> browseFreshContentsByGenre(long genre, int period, long type,
                                                              LifecycleTransformer<?> lifecycle);

    Observable<PaginationResponse> browseTrendingContents(int period, long type,
                                                          LifecycleTransformer<?> lifecycle);

    Observable<PaginationResponse> browseTrendingContentsByGenre(long genre, int period, long type,
                                                                 LifecycleTransformer<?> lifecycle);

    /**
     * type and subType are sent without a case change, along with page.
     */
    Observable<PaginationResponse> browsePremiumSeries(String type,
                                                  String subType, int page,
                                                  LifecycleTransformer<?> lifecycle);

}
