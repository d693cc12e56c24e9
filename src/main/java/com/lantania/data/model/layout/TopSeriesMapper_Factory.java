package com.lantania.data.model.layout;

import com.lantania.data.model.series.SeriesMapper;

import ko.a_2;

/**
 * Wraps a single SeriesMapper source. create() and the constructor are interchangeable, and both
 * return a new factory each time.
 */
public final class TopSeriesMapper_Factory implements a_2 {

    public TopSeriesMapper_Factory(a_2<SeriesMapper> seriesMapperProvider) {
        this.seriesMapperProvider = seriesMapperProvider;
    }

    @Override
    public TopSeriesMapper get() {
        return newInstance(seriesMapperProvider.get());
    }

    public static TopSeriesMapper_Factory create(a_2<SeriesMapper> seriesMapperProvider) {
        return new TopSeriesMapper_Factory(seriesMapperProvider);
    }

    public static TopSeriesMapper newInstance(SeriesMapper seriesMapper) {
        return new TopSeriesMapper(seriesMapper);
    }

    private final a_2<SeriesMapper> seriesMapperProvider;
}
