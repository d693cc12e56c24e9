package c.a.a.c;

import android.content.SharedPreferences;

/** A int key of a generated preferences class. */
public final class i extends a_2<Integer> {
    i(SharedPreferences sharedPreferences, String key, int defaultValue) {
        super(sharedPreferences, key, defaultValue);
    }

    @Override
    public Integer d() {
        return sharedPreferences.getInt(key, defaultValue);
    }

    @Override
    void put(SharedPreferences.Editor editor, Integer value) {
        editor.putInt(key, value);
    }
}
