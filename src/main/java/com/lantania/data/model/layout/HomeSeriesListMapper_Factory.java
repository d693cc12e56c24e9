/*
 * Yields HomeSeriesListMapper objects wired to a SeriesMapper and a PaginationMapper. The factory
 * keeps only the two providers. Resolution is deferred until get(), which fetches each dependency
 * and forwards both to newInstance(); that static method constructs the mapper and is also usable
 * without any provider.
 */
package com.lantania.data.model.layout;

import com.lantania.data.model.PaginationMapper;
import com.lantania.data.model.series.SeriesMapper;

import javax.inject.Provider;

public final class HomeSeriesListMapper_Factory implements Provider {

    public HomeSeriesListMapper_Factory(Provider<SeriesMapper> seriesItemMapperProvider,
            Provider<PaginationMapper> paginationMapperProvider) {
        this.seriesItemMapperProvider = seriesItemMapperProvider;
        this.paginationMapperProvider = paginationMapperProvider;
    }

    @Override
    public HomeSeriesListMapper get() {
        // Java evaluates arguments left to right, so the SeriesMapper provider runs first, then
        // pagination; each call builds a separate mapper.
        return newInstance(seriesItemMapperProvider.get(), paginationMapperProvider.get());
    }

    public static HomeSeriesListMapper_Factory create(
            Provider<SeriesMapper> seriesItemMapperProvider,
            Provider<PaginationMapper> paginationMapperProvider) {
        // Each call allocates a fresh factory around the supplied providers.
        return new HomeSeriesListMapper_Factory(seriesItemMapperProvider, paginationMapperProvider);
    }

    public static HomeSeriesListMapper newInstance(SeriesMapper seriesItemMapper,
            PaginationMapper paginationMapper) {
        return new HomeSeriesListMapper(seriesItemMapper, paginationMapper);
    }

    private final Provider<SeriesMapper> seriesItemMapperProvider;

    private final Provider<PaginationMapper> paginationMapperProvider;
}
