package app.preferences;

/**
 * Every method casts the reader to ThemePreferences outside the try. Any other implementation
 * fails with ClassCastException.
 */
public interface PreferenceReader {
    public static boolean getPrefBoolean(PreferenceReader reader, String key) {
        ThemePreferences prefs = (ThemePreferences) reader;
        // Any exception while reading falls back to the default: false, 0 or 0L.
        try {
            return prefs.preferences.getBoolean(key, false);
        } catch (Exception e) {
        }
        return false;
    }

    public static int getSeriesSubscriptionCount(PreferenceReader reader) {
        ThemePreferences prefs = (ThemePreferences) reader;
        int fallback = 0;
        try {
            return prefs.preferences.getInt("seriesSubscriptionCnt", 0);
        } catch (Exception e) {
        }
        return fallback;
    }

    public static String getPrefString(PreferenceReader reader, String key) {
        // A missing key yields whatever readString returns for a null default.
        return ((ThemePreferences) reader).getString(key, null);
    }

    public static long getPrefLong(PreferenceReader reader, String key) {
        ThemePreferences prefs = (ThemePreferences) reader;
        long fallback = 0;
        try {
            return prefs.preferences.getLong(key, fallback);
        } catch (Exception e) {
        }
        return fallback;
    }

    /** The stored string, or defaultValue when it is absent or unreadable. */
    default String getString(String key, String defaultValue) {
        return ((ThemePreferences) this).getString(key, defaultValue);
    }

    default void putString(String key, String value) {
        ((ThemePreferences) this).putString(key, value);
    }

    default void putBoolean(String key, boolean value) {
        ((ThemePreferences) this).putBoolean(key, value);
    }

    /** Key first, unlike ThemePreferences.putInt(value, key). */
    default void putInt(String key, int value) {
        ((ThemePreferences) this).putInt(value, key);
    }

    /** Key first, unlike ThemePreferences.putLong(value, key). */
    default void putLong(String key, long value) {
        ((ThemePreferences) this).putLong(value, key);
    }

    /** The stored flag (false when absent or unreadable), as getPrefBoolean reads it. */
    default boolean getBoolean(String key) {
        return getPrefBoolean(this, key);
    }

    /** The stored flag, or defaultValue when it is absent or unreadable (ThemePreferences' form). */
    default boolean getBoolean(String key, boolean defaultValue) {
        return ((ThemePreferences) this).getBoolean(key, defaultValue);
    }

    /** Default first, as ThemePreferences.getLong(defaultValue, key). */
    default long getLong(long defaultValue, String key) {
        return ((ThemePreferences) this).getLong(defaultValue, key);
    }

    /** Value first, as ThemePreferences.putLong(value, key). */
    default void putLong(long value, String key) {
        ((ThemePreferences) this).putLong(value, key);
    }

    /** The stored number (0 when absent or unreadable). */
    default int getInt(String key) {
        return ((ThemePreferences) this).getInt(key, 0);
    }
}
