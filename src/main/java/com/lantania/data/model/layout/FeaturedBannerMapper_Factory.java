package com.lantania.data.model.layout;

import com.lantania.data.model.genre.GenreMapper;
import com.lantania.data.model.marketing.WebViewEventMapper;

import ko.a_2;

public final class FeaturedBannerMapper_Factory implements a_2 {

    public FeaturedBannerMapper_Factory(
            a_2<GenreMapper> genreMapperProvider, a_2<WebViewEventMapper> webViewEventMapperProvider) {
        this.genreMapperProvider = genreMapperProvider;
        this.webViewEventMapperProvider = webViewEventMapperProvider;
    }

    /**
     * Dependencies are resolved here on each call, not in the constructor, so a null source fails
     * with NullPointerException only when get() runs.
     */
    @Override
    public FeaturedBannerMapper get() {
        return newInstance(genreMapperProvider.get(), webViewEventMapperProvider.get());
    }

    /**
     * Unlike the dependency-free factories, each call returns a new factory.
     */
    public static FeaturedBannerMapper_Factory create(a_2<GenreMapper> genreMapperProvider,
            a_2<WebViewEventMapper> webViewEventMapperProvider) {
        return new FeaturedBannerMapper_Factory(genreMapperProvider, webViewEventMapperProvider);
    }

    public static FeaturedBannerMapper newInstance(GenreMapper genreMapper,
            WebViewEventMapper webViewEventMapper) {
        return new FeaturedBannerMapper(genreMapper, webViewEventMapper);
    }

    private final a_2<GenreMapper> genreMapperProvider;

    private final a_2<WebViewEventMapper> webViewEventMapperProvider;
}
