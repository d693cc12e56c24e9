package app.delegate;

import com.google.common.util.concurrent.h0_2;
import kotlin.enums.EnumEntries;

/**
 * Same values, in the same order, as TriState. EnumSwitchMaps maps only its NotInitialized.
 */
public enum CheckState {
    Yes,
    No,
    NotInitialized;

    private static final EnumEntries ENTRIES = h0_2.u(values());
}
