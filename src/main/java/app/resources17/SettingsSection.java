package app.resources17;

import com.google.common.util.concurrent.h0_2;

import enums.EnumEntries;

/**
 * Row kinds for the settings screen. $ENTRIES is built from values() once.
 */
public enum SettingsSection {
    BASE,
    SWITCH,
    INPUT_TEXT,
    INPUT_BIO,
    PHOTO,
    DN_DELETE,
    UI_MODE;

    private static final EnumEntries $ENTRIES = h0_2.u(values());
}
