package c.a;

import timber.log.Timber;

// Timber's static logging calls under their minified names: a debug, b verbose, c warn, d error.
public final class a_2 {

    private a_2() {
    }

    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void a(Throwable t) {
        Timber.d(t);
    }

    public static void b(String message, Object... args) {
        Timber.v(message, args);
    }

    public static void c(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void d(String message, Object... args) {
        Timber.e(message, args);
    }
}
