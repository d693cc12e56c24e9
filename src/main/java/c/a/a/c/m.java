package c.a.a.c;

import android.content.SharedPreferences;

/**
 * The base of a generated preferences class: typed fields over one SharedPreferences.
 */
public abstract class m {
    private final SharedPreferences sharedPreferences;

    public m(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /** Removes every key. */
    public void clear() {
        sharedPreferences.edit().clear().apply();
    }

    protected d_2 booleanField(String key, boolean defaultValue) {
        return new d_2(sharedPreferences, key, defaultValue);
    }

    protected g floatField(String key, float defaultValue) {
        return new g(sharedPreferences, key, defaultValue);
    }

    protected i intField(String key, int defaultValue) {
        return new i(sharedPreferences, key, defaultValue);
    }

    protected k longField(String key, long defaultValue) {
        return new k(sharedPreferences, key, defaultValue);
    }

    protected o stringField(String key, String defaultValue) {
        return new o(sharedPreferences, key, defaultValue);
    }
}
