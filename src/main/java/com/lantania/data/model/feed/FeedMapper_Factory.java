/*
 * Builds a FeedMapper on demand. Each get() call asks both stored providers for a SeriesMapper and
 * an EpisodeMapper and passes them to a new FeedMapper, so this factory never caches a mapper.
 */
package com.lantania.data.model.feed;

import com.lantania.data.model.series.EpisodeMapper;
import com.lantania.data.model.series.SeriesMapper;

import javax.inject.Provider;

public final class FeedMapper_Factory implements Provider {
    private final Provider<SeriesMapper> seriesMapperProvider;
    private final Provider<EpisodeMapper> episodeMapperProvider;

    public FeedMapper_Factory(Provider<SeriesMapper> seriesMapperProvider, Provider<EpisodeMapper> episodeMapperProvider) {
        this.seriesMapperProvider = seriesMapperProvider;
        this.episodeMapperProvider = episodeMapperProvider;
    }

    public static FeedMapper_Factory create(Provider<SeriesMapper> seriesMapperProvider, Provider<EpisodeMapper> episodeMapperProvider) {
        return new FeedMapper_Factory(seriesMapperProvider, episodeMapperProvider);
    }

    public static FeedMapper newInstance(SeriesMapper seriesMapper, EpisodeMapper episodeMapper) {
        return new FeedMapper(seriesMapper, episodeMapper);
    }

    @Override
    public FeedMapper get() {
        // The providers are queried in constructor-argument order, series first and then episode,
        // every time get() runs.
        return newInstance(this.seriesMapperProvider.get(), this.episodeMapperProvider.get());
    }
}
