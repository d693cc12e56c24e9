/*
 * Produces HomeCollectionMapper objects that need a SeriesMapper and a PaginationMapper. create()
 * wraps the two providers in a new factory. get() pulls one instance from each provider and hands
 * them to newInstance(), which passes them straight to the constructor. newInstance() can also be
 * called directly when the two mappers are already at hand.
 */
package com.lantania.data.model.layout;

import com.lantania.data.model.PaginationMapper;
import com.lantania.data.model.series.SeriesMapper;

import javax.inject.Provider;

public final class HomeCollectionMapper_Factory implements Provider {

    public HomeCollectionMapper_Factory(Provider<SeriesMapper> seriesItemMapperProvider,
            Provider<PaginationMapper> paginationMapperProvider) {
        this.seriesItemMapperProvider = seriesItemMapperProvider;
        this.paginationMapperProvider = paginationMapperProvider;
    }

    @Override
    public HomeCollectionMapper get() {
        // The series provider is resolved before the pagination provider on every call, and a new
        // HomeCollectionMapper results each time.
        return newInstance(seriesItemMapperProvider.get(), paginationMapperProvider.get());
    }

    public static HomeCollectionMapper_Factory create(
            Provider<SeriesMapper> seriesItemMapperProvider,
            Provider<PaginationMapper> paginationMapperProvider) {
        // No caching: two create() calls yield two independent factories.
        return new HomeCollectionMapper_Factory(seriesItemMapperProvider, paginationMapperProvider);
    }

    public static HomeCollectionMapper newInstance(SeriesMapper seriesItemMapper,
            PaginationMapper paginationMapper) {
        return new HomeCollectionMapper(seriesItemMapper, paginationMapper);
    }

    private final Provider<SeriesMapper> seriesItemMapperProvider;

    private final Provider<PaginationMapper> paginationMapperProvider;
}
