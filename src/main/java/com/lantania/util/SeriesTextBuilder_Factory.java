/*
 * Builds a new SeriesTextBuilder on each get(), with a Context taken from the injected provider at
 * that moment, not at construction time.
 */
package com.lantania.util;

import android.content.Context;

import javax.inject.Provider;

public final class SeriesTextBuilder_Factory implements Provider {
    private final Provider<Context> contextProvider;

    public SeriesTextBuilder_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SeriesTextBuilder_Factory create(Provider<Context> contextProvider) {
        return new SeriesTextBuilder_Factory(contextProvider);
    }

    public static SeriesTextBuilder newInstance(Context context) {
        return new SeriesTextBuilder(context);
    }

    @Override
    public SeriesTextBuilder get() {
        // The provider is asked again on every call, so no Context is held between builds.
        return newInstance(this.contextProvider.get());
    }
}
