/*
 * Enum of two colours, each carrying a six-digit hex string with no leading '#'; getEntries
 * exposes a Kotlin entries list built once from values().
 */
package app.swiperefresh;


import kotlin.enums.EnumEntries;

public enum HexColor {
    GRAY("888888"),
    BLACK("000000");

    private final String hexCode;
    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private HexColor(String hexCode) {
        this.hexCode = hexCode;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getHexCode() {
        return hexCode;
    }
}
