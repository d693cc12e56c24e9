/*
 * Predicate over download requests: invoke yields true only when both the series id and the
 * episode id match the stored pair. Passing anything other than a DownloadRequest throws
 * ClassCastException.
 */
package download;

import kotlin.jvm.functions.Function1;

public final class SeriesEpisodeFilter implements Function1 {
    public final long episodeId;
    public final long seriesId;

    public SeriesEpisodeFilter(long seriesId, long episodeId) {
        this.seriesId = seriesId;
        this.episodeId = episodeId;
    }

    @Override
    public final Object invoke(Object request) {
        DownloadRequest downloadRequest = (DownloadRequest) request;
        return Boolean.valueOf(downloadRequest.getSeriesId() == this.seriesId && downloadRequest.getEpisodeId() == this.episodeId);
    }
}
