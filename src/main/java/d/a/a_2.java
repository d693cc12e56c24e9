package d.a;

import timber.log.Timber;

// Timber's static logging calls under the minified name that the GCM services use: a and b
// write debug lines (b logs the services' registration steps).
public final class a_2 {

    private a_2() {
    }

    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void b(String message, Object... args) {
        Timber.d(message, args);
    }
}
