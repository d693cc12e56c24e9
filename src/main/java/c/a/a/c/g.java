package c.a.a.c;

import android.content.SharedPreferences;

/** A float key of a generated preferences class. */
public final class g extends a_2<Float> {
    g(SharedPreferences sharedPreferences, String key, float defaultValue) {
        super(sharedPreferences, key, defaultValue);
    }

    @Override
    public Float d() {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    @Override
    void put(SharedPreferences.Editor editor, Float value) {
        editor.putFloat(key, value);
    }
}
