/*
 * Hands out LibraryStatusMapper objects: get() builds a new one each time through newInstance(),
 * and create() returns one shared, stateless factory from the holder.
 */
package com.lantania.data.model.library;

import javax.inject.Provider;

public final class LibraryStatusMapper_Factory implements Provider {
    @Override
    public LibraryStatusMapper get() {
        return newInstance();
    }

    public static LibraryStatusMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static LibraryStatusMapper newInstance() {
        return new LibraryStatusMapper();
    }

    public static final class InstanceHolder {

        /**
         * Held in a nested class so the object is created only when InstanceHolder is first
         * initialized, which the JVM performs once per class loader.
         */
        private static final LibraryStatusMapper_Factory INSTANCE = new LibraryStatusMapper_Factory();

        private InstanceHolder() {
        }

        public static LibraryStatusMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
