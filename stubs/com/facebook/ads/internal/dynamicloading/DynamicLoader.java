// Stand-in for the Facebook Audience Network SDK (ad service, no registry serves the version the app
// calls): no ads are served here; every load ends in a no-fill error so the app falls back.
package com.facebook.ads.internal.dynamicloading;

/** The SDK's loaded implementation; the stand-in has none to load. */
public interface DynamicLoader {
}
