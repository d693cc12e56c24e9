/*
 * Builds TopSeriesMapper objects from a SeriesMapper provider: create() stores the provider, and
 * each get() resolves it and constructs a mapper.
 */
package com.lantania.data.model.layout;

import com.lantania.data.model.series.SeriesMapper;

import javax.inject.Provider;

public final class TopSeriesMapper_Factory implements Provider {

    public TopSeriesMapper_Factory(Provider<SeriesMapper> seriesMapperProvider) {
        this.seriesMapperProvider = seriesMapperProvider;
    }

    @Override
    public TopSeriesMapper get() {
        // Resolving per call means every returned TopSeriesMapper holds whatever SeriesMapper the
        // provider yields at that moment.
        return newInstance(seriesMapperProvider.get());
    }

    public static TopSeriesMapper_Factory create(Provider<SeriesMapper> seriesMapperProvider) {
        return new TopSeriesMapper_Factory(seriesMapperProvider);
    }

    public static TopSeriesMapper newInstance(SeriesMapper seriesMapper) {
        return new TopSeriesMapper(seriesMapper);
    }

    private final Provider<SeriesMapper> seriesMapperProvider;
}
