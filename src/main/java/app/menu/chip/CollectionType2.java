package app.menu.chip;

import com.google.common.util.concurrent.h0_2;

import ly.a_2;

/**
 * Declaration order fixes each constant's ordinal; reordering changes ordinal() values.
 */
public enum CollectionType2 {
    SERIES_TYPE,
    SALE_TYPE,
    CREATOR_TYPE;

    private static final a_2 entries = h0_2.u(values());
}
