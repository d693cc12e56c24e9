package com.lantania.data.model.layout;

import com.lantania.data.model.marketing.WebViewEventMapper;

import ko.a_2;

/**
 * Needs only a WebViewEventMapper source. A null source is accepted here and fails with
 * NullPointerException on the first get().
 */
public final class TileMapper_Factory implements a_2 {

    public TileMapper_Factory(a_2<WebViewEventMapper> webViewEventMapperProvider) {
        this.webViewEventMapperProvider = webViewEventMapperProvider;
    }

    @Override
    public TileMapper get() {
        return newInstance(
                webViewEventMapperProvider.get());
    }

    public static TileMapper_Factory create(
            a_2<WebViewEventMapper> webViewEventMapperProvider) {
        return new TileMapper_Factory(webViewEventMapperProvider);
    }

    public static TileMapper newInstance(WebViewEventMapper webViewEventMapper) {
        return new TileMapper(webViewEventMapper);
    }

    private final a_2<WebViewEventMapper> webViewEventMapperProvider;
}
