/*
 * Hands out EventBannerMapper objects: each get() goes through newInstance() and constructs a new
 * mapper, and create() reuses one holder-owned factory instead of allocating a factory per call.
 */
package com.lantania.data.model.layout;

import javax.inject.Provider;

public final class EventBannerMapper_Factory implements Provider {
    @Override
    public EventBannerMapper get() {
        return newInstance();
    }

    public static EventBannerMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static EventBannerMapper newInstance() {
        return new EventBannerMapper();
    }

    public static final class InstanceHolder {

        /**
         * Class initialization runs once per class loader, so every create() caller receives this
         * same stateless object.
         */
        private static final EventBannerMapper_Factory INSTANCE = new EventBannerMapper_Factory();

        private InstanceHolder() {
        }

        public static EventBannerMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
