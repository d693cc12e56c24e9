// Stand-in for the Facebook Audience Network SDK (ad service, no registry serves the version the app
// calls): no ads are served here; every load ends in a no-fill error so the app falls back.
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.protocol.AdPlacementType;

public interface AdAdapter {
    AdPlacementType getPlacementType();
}
