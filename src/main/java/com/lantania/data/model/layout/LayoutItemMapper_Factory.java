/*
 * Creates LayoutItemMapper objects around a LayoutContentMapper: get() resolves the content-mapper
 * provider and newInstance() constructs the item mapper from the result.
 */
package com.lantania.data.model.layout;

import javax.inject.Provider;

public final class LayoutItemMapper_Factory implements Provider {

    public LayoutItemMapper_Factory(Provider<LayoutContentMapper> contentMapperProvider) {
        this.contentMapperProvider = contentMapperProvider;
    }

    @Override
    public LayoutItemMapper get() {
        // A LayoutContentMapper is requested per call, so any factory behind this provider also
        // resolves its own nine dependencies each time.
        return newInstance(contentMapperProvider.get());
    }

    public static LayoutItemMapper_Factory create(
            Provider<LayoutContentMapper> contentMapperProvider) {
        return new LayoutItemMapper_Factory(contentMapperProvider);
    }

    public static LayoutItemMapper newInstance(LayoutContentMapper contentMapper) {
        return new LayoutItemMapper(contentMapper);
    }

    private final Provider<LayoutContentMapper> contentMapperProvider;
}
