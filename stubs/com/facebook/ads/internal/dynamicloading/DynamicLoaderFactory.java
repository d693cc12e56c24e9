// Stand-in for the Facebook Audience Network SDK (ad service, no registry serves the version the app
// calls): no ads are served here; every load ends in a no-fill error so the app falls back.
package com.facebook.ads.internal.dynamicloading;

public final class DynamicLoaderFactory {
    private static final DynamicLoader LOADER = new DynamicLoader() {
    };

    private DynamicLoaderFactory() {
    }

    public static DynamicLoader getDynamicLoader() {
        return LOADER;
    }
}
