/*
 * Supplies SelectableGenreMapper instances, which need no dependencies. create() hands out one
 * shared factory object, while get() builds a new mapper on each call.
 */
package com.lantania.data.model.genre;

import javax.inject.Provider;

public final class SelectableGenreMapper_Factory implements Provider {

    /**
     * The holder class defers creating the single factory until create() first touches it.
     */
    public static final class InstanceHolder {
        private static final SelectableGenreMapper_Factory INSTANCE = new SelectableGenreMapper_Factory();

        private InstanceHolder() {}
    }

    public static SelectableGenreMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SelectableGenreMapper newInstance() {
        return new SelectableGenreMapper();
    }

    @Override public SelectableGenreMapper get() {
        return newInstance();
    }
}
