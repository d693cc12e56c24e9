package app.state;

import com.google.common.util.concurrent.h0_2;

import enums.EnumEntries;

/**
 * Three values; entries holds them all, built once from values() when the class loads.
 */
public enum ToggleState {
    On, Off, Indeterminate;

    private static final EnumEntries entries = h0_2.u(values());
}
