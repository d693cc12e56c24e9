/*
 * Creates InboxSeriesMapper objects from an ImageMapper and a GenreMapper, which are fetched from
 * the stored providers each time get() runs. Nothing is cached, so each call yields a new mapper.
 */
package com.lantania.data.model.inbox;

import com.lantania.data.model.ImageMapper;
import com.lantania.data.model.genre.GenreMapper;

import javax.inject.Provider;

public final class InboxSeriesMapper_Factory implements Provider {
    private final Provider<ImageMapper> imageMapperProvider;
    private final Provider<GenreMapper> genreMapperProvider;

    public InboxSeriesMapper_Factory(Provider<ImageMapper> imageMapperProvider, Provider<GenreMapper> genreMapperProvider) {
        this.imageMapperProvider = imageMapperProvider;
        this.genreMapperProvider = genreMapperProvider;
    }

    /**
     * create() does the same as the constructor: it only keeps the two providers for later get()
     * calls.
     */
    public static InboxSeriesMapper_Factory create(Provider<ImageMapper> imageMapperProvider, Provider<GenreMapper> genreMapperProvider) {
        return new InboxSeriesMapper_Factory(imageMapperProvider, genreMapperProvider);
    }

    /**
     * Lets callers that already hold both mappers skip the providers.
     */
    public static InboxSeriesMapper newInstance(ImageMapper imageMapper, GenreMapper genreMapper) {
        return new InboxSeriesMapper(imageMapper, genreMapper);
    }

    @Override
    public InboxSeriesMapper get() {
        return newInstance(this.imageMapperProvider.get(), this.genreMapperProvider.get());
    }
}
