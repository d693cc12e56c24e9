package c.a;

import timber.log.Timber;

// Timber's static logging calls as the older files name them: a, debug and log write debug lines,
// info an info line, d, e and error an error line.
public final class Logger {

    private Logger() {
    }

    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void a(Throwable t) {
        Timber.d(t);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void d(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void e(Throwable t) {
        Timber.e(t);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }
}
