/*
 * Provides TileMapper objects that depend on a WebViewEventMapper; the factory stores the provider
 * and resolves it lazily, only when get() is called.
 */
package com.lantania.data.model.layout;

import com.lantania.data.model.marketing.WebViewEventMapper;

import javax.inject.Provider;

public final class TileMapper_Factory implements Provider {

    public TileMapper_Factory(Provider<WebViewEventMapper> webViewEventMapperProvider) {
        this.webViewEventMapperProvider = webViewEventMapperProvider;
    }

    @Override
    public TileMapper get() {
        // Each call fetches a WebViewEventMapper anew and wraps it in a new TileMapper, so two
        // calls give two distinct mappers.
        return newInstance(
                webViewEventMapperProvider.get());
    }

    public static TileMapper_Factory create(
            Provider<WebViewEventMapper> webViewEventMapperProvider) {
        return new TileMapper_Factory(webViewEventMapperProvider);
    }

    public static TileMapper newInstance(WebViewEventMapper webViewEventMapper) {
        return new TileMapper(webViewEventMapper);
    }

    private final Provider<WebViewEventMapper> webViewEventMapperProvider;
}
