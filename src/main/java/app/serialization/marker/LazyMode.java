package app.serialization.marker;

import com.google.common.util.concurrent.h0_2;

import enums.EnumEntries;

/**
 * Declaration order fixes the ordinals used by the switch table in EpisodeItemBindingBase.
 */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    private static final EnumEntries $ENTRIES = h0_2.u(values());
}
