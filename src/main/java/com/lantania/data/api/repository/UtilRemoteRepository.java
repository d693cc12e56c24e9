/*
 * Serves the search, announcement, unread-count, URL parsing, impression and report calls through
 * the injected TapasApi. Each method builds the matching API observable and passes it with the
 * caller's LifecycleTransformer to ObservableHelper.call. That helper is the one shared place
 * where scheduling or lifecycle handling would apply. The class holds no state apart from the API
 * reference, so calls do not depend on each other's order.
 */
package com.lantania.data.api.repository;

import android.os.Build;

import com.lantania.data.api.TapasApi;
import com.lantania.data.api.post.TapasReportBody;
import com.lantania.data.api.response.PathResponse;
import com.lantania.data.api.response.TapasResponse;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.model.Announcement;
import com.lantania.data.model.Report;
import com.lantania.data.model.SearchPaginationResult;
import com.lantania.data.model.SearchResult;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class UtilRemoteRepository implements UtilRepository {

    /**
     * This is the single shared dependency, set once by the injected constructor and never
     * reassigned.
     */
    private final TapasApi api;

    /**
     * Dagger uses this constructor through UtilRemoteRepository_Factory, which supplies the
     * TapasApi from its provider.
     */
    @Inject
    public UtilRemoteRepository(TapasApi api) {
        this.api = api;
    }

    @Override
    public Observable<Announcement> getAnnouncement(LifecycleTransformer transformer) {
        // The device's Android API level is sent as a decimal string, for example "23" on an API
        // 23 device. This lets the announcement request depend on the OS version.
        return ObservableHelper.call(api.getAnnouncement(String.valueOf(Build.VERSION.SDK_INT)), transformer);
    }

    @Override
    public Observable<TapasResponse> getInboxUnreadCount(LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getInboxUnreadCount(), transformer);
    }

    @Override
    public Observable<TapasResponse> getMyLibraryUnreadCount(LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getMyLibraryUnreadCount(), transformer);
    }

    @Override
    public Observable<SearchResult> getSearchResult(String keyword, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getSearchResult(keyword), transformer);
    }

    @Override
    public Observable<SearchPaginationResult> getSearchBooksResult(String keyword, int page, LifecycleTransformer transformer) {
        // Books, comics and people searches each call their own endpoint with the same keyword and
        // page. getSearchResult above takes no page at all.
        return ObservableHelper.call(api.getSearchBooksResult(keyword, page), transformer);
    }

    @Override
    public Observable<SearchPaginationResult> getSearchComicsResult(String keyword, int page, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getSearchComicsResult(keyword, page), transformer);
    }

    @Override
    public Observable<SearchPaginationResult> getSearchPeopleResult(String keyword, int page, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.getSearchPeopleResult(keyword, page), transformer);
    }

    @Override
    public Observable<PathResponse> parseUrl(String url, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.parseUrl(url), transformer);
    }

    @Override
    public Observable<Void> impression(long entityId, long type, LifecycleTransformer transformer) {
        // The interface names the first argument targetId; here it is entityId, and it is passed
        // unchanged to the API along with type.
        return ObservableHelper.call(api.impression(entityId, type), transformer);
    }

    @Override
    public Observable<Void> sendSlackReport(TapasReportBody body, LifecycleTransformer transformer) {
        return ObservableHelper.call(api.sendSlackReport(body), transformer);
    }

    @Override
    public Observable<List<Report>> getEpisodeReportTypes(LifecycleTransformer transformer) {
        // The interface method name differs from the API method, getReportTypes, so a search for
        // the API name will not find this wrapper.
        return ObservableHelper.call(api.getReportTypes(), transformer);
    }

    @Override
    public Observable<Void> sendEpisodeReport(long seriesId, long episodeId, String reportCodes,
                                              LifecycleTransformer transformer) {
        // reportCodes is passed as one string, so the caller must join multiple codes into
        // whatever format the API expects before calling.
        return ObservableHelper.call(api.reportEpisode(seriesId, episodeId, reportCodes), transformer);
    }
}
