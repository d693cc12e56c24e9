package c.a.a.c;

import android.content.SharedPreferences;

/** A long key of a generated preferences class. */
public final class k extends a_2<Long> {
    k(SharedPreferences sharedPreferences, String key, long defaultValue) {
        super(sharedPreferences, key, defaultValue);
    }

    @Override
    public Long d() {
        return sharedPreferences.getLong(key, defaultValue);
    }

    @Override
    void put(SharedPreferences.Editor editor, Long value) {
        editor.putLong(key, value);
    }
}
