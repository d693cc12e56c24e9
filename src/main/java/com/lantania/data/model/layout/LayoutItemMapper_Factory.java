package com.lantania.data.model.layout;

import ko.a_2;

public final class LayoutItemMapper_Factory implements a_2 {

    public LayoutItemMapper_Factory(a_2<LayoutContentMapper> contentMapperProvider) {
        this.contentMapperProvider = contentMapperProvider;
    }

    /**
     * Each call asks contentMapperProvider for a LayoutContentMapper. Whether that mapper is
     * shared or new depends on the source given to the constructor.
     */
    @Override
    public LayoutItemMapper get() {
        return newInstance(contentMapperProvider.get());
    }

    public static LayoutItemMapper_Factory create(
            a_2<LayoutContentMapper> contentMapperProvider) {
        return new LayoutItemMapper_Factory(contentMapperProvider);
    }

    public static LayoutItemMapper newInstance(LayoutContentMapper contentMapper) {
        return new LayoutItemMapper(contentMapper);
    }

    private final a_2<LayoutContentMapper> contentMapperProvider;
}
