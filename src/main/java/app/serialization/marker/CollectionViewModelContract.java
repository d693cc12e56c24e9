package app.serialization.marker;

import com.google.common.util.concurrent.h0_2;

import enums.EnumEntries;

public enum CollectionViewModelContract {
    WARNING,
    ERROR,
    HIDDEN;

    /**
     * Built once from values(), so entries follow declaration order: WARNING, ERROR, HIDDEN.
     */
    private static final EnumEntries $ENTRIES = h0_2.u(values());
}
