/*
 * Reads and writes a single boolean preference, returning the given default when the key has no
 * stored value.
 */
package c.a.a.c;

import android.content.SharedPreferences;

/** A boolean key of a generated preferences class. */
public final class d_2 extends a_2<Boolean> {
    d_2(SharedPreferences sharedPreferences, String key, boolean defaultValue) {
        super(sharedPreferences, key, defaultValue);
    }

    @Override
    public Boolean d() {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    @Override
    void put(SharedPreferences.Editor editor, Boolean value) {
        // The value must be non-null, because it is unboxed for putBoolean.
        editor.putBoolean(key, value);
    }
}
