/*
 * Builds FeaturedBannerMapper objects from a genre mapper and a web-view event mapper held as
 * providers. The constructor or create() stores the two providers. Each get() then resolves both
 * of them and passes the results to newInstance(), which calls the mapper's constructor. Unlike
 * the dependency-free factories, there is no shared factory instance.
 */
package com.lantania.data.model.layout;

import com.lantania.data.model.genre.GenreMapper;
import com.lantania.data.model.marketing.WebViewEventMapper;

import javax.inject.Provider;

public final class FeaturedBannerMapper_Factory implements Provider {

    public FeaturedBannerMapper_Factory(
            Provider<GenreMapper> genreMapperProvider, Provider<WebViewEventMapper> webViewEventMapperProvider) {
        this.genreMapperProvider = genreMapperProvider;
        this.webViewEventMapperProvider = webViewEventMapperProvider;
    }

    @Override
    public FeaturedBannerMapper get() {
        // Both providers are asked again on every call, in argument order (genre first), so
        // whether the dependencies are shared or rebuilt depends on what each provider returns.
        return newInstance(genreMapperProvider.get(), webViewEventMapperProvider.get());
    }

    public static FeaturedBannerMapper_Factory create(Provider<GenreMapper> genreMapperProvider,
            Provider<WebViewEventMapper> webViewEventMapperProvider) {
        // Creates a new factory on each call, since the factory holds caller-specific providers.
        return new FeaturedBannerMapper_Factory(genreMapperProvider, webViewEventMapperProvider);
    }

    public static FeaturedBannerMapper newInstance(GenreMapper genreMapper,
            WebViewEventMapper webViewEventMapper) {
        return new FeaturedBannerMapper(genreMapper, webViewEventMapper);
    }

    private final Provider<GenreMapper> genreMapperProvider;

    private final Provider<WebViewEventMapper> webViewEventMapperProvider;
}
