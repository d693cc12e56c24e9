/*
 * Public contract for utility server calls: announcements, unread counts, keyword search,
 * URL-to-path parsing, impression tracking and episode reports. Every method takes a
 * LifecycleTransformer and returns an RxJava 1 Observable. UtilRemoteRepository is the
 * implementation shown, and each method forwards to the API. Paged searches take a 1-based or
 * 0-based page exactly as the API defines it. Nothing here fixes that base.
 */
package com.lantania.data.api.repository;

import com.lantania.data.api.post.TapasReportBody;
import com.lantania.data.api.response.PathResponse;
import com.lantania.data.api.response.TapasResponse;
import com.lantania.data.model.Announcement;
import com.lantania.data.model.Report;
import com.lantania.data.model.SearchPaginationResult;
import com.lantania.data.model.SearchResult;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import rx.Observable;

public interface UtilRepository {

    Observable<Announcement> getAnnouncement(LifecycleTransformer transformer);

    Observable<TapasResponse> getInboxUnreadCount(LifecycleTransformer transformer);

    Observable<TapasResponse> getMyLibraryUnreadCount(LifecycleTransformer transformer);

    Observable<SearchResult> getSearchResult(String keyword, LifecycleTransformer transformer);

    Observable<SearchPaginationResult> getSearchBooksResult(String keyword, int page, LifecycleTransformer transformer);

    Observable<SearchPaginationResult> getSearchComicsResult(String keyword, int page, LifecycleTransformer transformer);

    Observable<SearchPaginationResult> getSearchPeopleResult(String keyword, int page, LifecycleTransformer transformer);

    /**
     * The URL string is sent as-is; the PathResponse result carries whatever the server resolves
     * it to.
     */
    Observable<PathResponse> parseUrl(String url, LifecycleTransformer transformer);

    /**
     * type is a numeric code with targetId; pairing it correctly is the caller's job, as nothing
     * checks it here.
     */
    Observable<Void> impression(long targetId, long type, LifecycleTransformer transformer);

    Observable<Void> sendSlackReport(TapasReportBody body, LifecycleTransformer transformer);

    Observable<List<Report>> getEpisodeReportTypes(LifecycleTransformer transformer);
    /**
     * Call getEpisodeReportTypes first to learn the report codes available, then pass the chosen
     * codes here as a single string.
     */
    Observable<Void> sendEpisodeReport(long seriesId, long episodeId, String reportCodes, LifecycleTransformer transformer);
}
