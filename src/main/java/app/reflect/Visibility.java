package app.reflect;

import com.google.common.util.concurrent.h0_2;

import kotlin.enums.EnumEntries;

/**
 * Declaration order fixes the ordinals, from PUBLIC at 0 to PRIVATE at 3.
 */
public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    private static final EnumEntries<Visibility> $ENTRIES = h0_2.u(values());

    private Visibility() {
    }
}
