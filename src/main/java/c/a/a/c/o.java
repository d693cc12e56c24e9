package c.a.a.c;

import android.content.SharedPreferences;

/** A String key of a generated preferences class. */
public final class o extends a_2<String> {
    o(SharedPreferences sharedPreferences, String key, String defaultValue) {
        super(sharedPreferences, key, defaultValue);
    }

    @Override
    public String d() {
        return sharedPreferences.getString(key, defaultValue);
    }

    @Override
    void put(SharedPreferences.Editor editor, String value) {
        editor.putString(key, value);
    }
}
