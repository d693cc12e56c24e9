package app.delegate;

import com.google.common.util.concurrent.h0_2;
import kotlin.enums.EnumEntries;

/**
 * Three values, with ENTRIES listing them in declaration order: Yes, No, NotInitialized.
 */
public enum TriState {
    Yes,
    No,
    NotInitialized;

    private static final EnumEntries ENTRIES = h0_2.u(values());
}
