/*
 * Supplies BannerMapper objects through the Provider interface: get() delegates to newInstance(),
 * which builds a new mapper each call, while create() always returns one shared factory.
 */
package com.lantania.data.model.layout;

import javax.inject.Provider;

public final class BannerMapper_Factory implements Provider {

    @Override
    public BannerMapper get() {
        return newInstance();
    }

    public static BannerMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static BannerMapper newInstance() {
        return new BannerMapper();
    }

    public static final class InstanceHolder {

        /**
         * The factory keeps no fields, so one instance can serve every caller; it is built once,
         * when InstanceHolder is first initialized.
         */
        private static final BannerMapper_Factory INSTANCE = new BannerMapper_Factory();

        private InstanceHolder() {
        }

        public static BannerMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
