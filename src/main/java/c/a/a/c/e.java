package c.a.a.c;

import android.content.SharedPreferences;

/**
 * The base of a generated preferences editor: typed writers that share one editor until a().
 */
public abstract class e<T extends e<T>> {
    private final SharedPreferences.Editor editor;

    public e(SharedPreferences sharedPreferences) {
        this.editor = sharedPreferences.edit();
    }

    SharedPreferences.Editor getEditor() {
        return editor;
    }

    /** Writes what was put. */
    public final void a() {
        editor.apply();
    }

    protected c_2<T> booleanField(String key) {
        return new c_2<T>(this, key);
    }

    protected f<T> floatField(String key) {
        return new f<T>(this, key);
    }

    protected h<T> intField(String key) {
        return new h<T>(this, key);
    }

    protected j<T> longField(String key) {
        return new j<T>(this, key);
    }

    protected n<T> stringField(String key) {
        return new n<T>(this, key);
    }
}
