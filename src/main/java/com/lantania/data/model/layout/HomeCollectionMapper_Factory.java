package com.lantania.data.model.layout;

import com.lantania.data.model.PaginationMapper;
import com.lantania.data.model.series.SeriesMapper;

import ko.a_2;

public final class HomeCollectionMapper_Factory implements a_2 {

    public HomeCollectionMapper_Factory(a_2<SeriesMapper> seriesItemMapperProvider,
            a_2<PaginationMapper> paginationMapperProvider) {
        this.seriesItemMapperProvider = seriesItemMapperProvider;
        this.paginationMapperProvider = paginationMapperProvider;
    }

    /**
     * Arguments are evaluated left to right. If the series source throws, the pagination source is
     * never asked and no mapper is built.
     */
    @Override
    public HomeCollectionMapper get() {
        return newInstance(seriesItemMapperProvider.get(), paginationMapperProvider.get());
    }

    public static HomeCollectionMapper_Factory create(
            a_2<SeriesMapper> seriesItemMapperProvider,
            a_2<PaginationMapper> paginationMapperProvider) {
        return new HomeCollectionMapper_Factory(seriesItemMapperProvider, paginationMapperProvider);
    }

    /**
     * Skips the sources, so callers supply both mappers directly in the constructor's parameter
     * order.
     */
    public static HomeCollectionMapper newInstance(SeriesMapper seriesItemMapper,
            PaginationMapper paginationMapper) {
        return new HomeCollectionMapper(seriesItemMapper, paginationMapper);
    }

    private final a_2<SeriesMapper> seriesItemMapperProvider;

    private final a_2<PaginationMapper> paginationMapperProvider;
}
