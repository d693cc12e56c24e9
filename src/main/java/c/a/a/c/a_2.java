package c.a.a.c;

import android.content.SharedPreferences;

/**
 * One key of a generated preferences class: a() tells whether it is set, b(value) writes it, b() removes it, d() reads it.
 */
public abstract class a_2<T> {
    protected final SharedPreferences sharedPreferences;
    protected final String key;
    protected final T defaultValue;

    a_2(SharedPreferences sharedPreferences, String key, T defaultValue) {
        this.sharedPreferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean a() {
        return sharedPreferences.contains(key);
    }

    public final void b(T value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        put(editor, value);
        editor.apply();
    }

    public abstract T d();

    /** The value, or that default when the key is not set. */
    public final T a(T defaultValue) {
        return a() ? d() : defaultValue;
    }

    /** Removes the key. */
    public final void b() {
        sharedPreferences.edit().remove(key).apply();
    }

    abstract void put(SharedPreferences.Editor editor, T value);
}
