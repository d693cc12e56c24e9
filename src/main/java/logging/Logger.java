package logging;

import timber.log.Timber;

/**
 * Timber's logging calls as the current files name them. log(priority, t, message, args) writes at
 * the given android.util.Log priority; current(), instance(), clearTag() and onMissingTag() come
 * before a log call where the caller has no tag of its own, so the next line goes untagged.
 */
public final class Logger {

    private Logger() {
    }

    public static Timber.Tree current() {
        return Timber.Forest;
    }

    public static Timber.Tree instance() {
        return Timber.Forest;
    }

    public static void clearTag() {
    }

    public static void onMissingTag() {
    }

    public static void log(int priority, Throwable t, String message, Object... args) {
        Timber.log(priority, t, message, args);
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    /** A debug line under the given tag, e.g. the fragment's debug tag. */
    public static void debug(String message, String tag, Object... args) {
        Timber.tag(tag).d(message, args);
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void e(Throwable t) {
        Timber.e(t);
    }

    /** An error with its cause; tail is unused (callers pass null). */
    public static void e(Throwable t, String message, Object[] args, Object tail) {
        Timber.e(t, message, args);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    /** An error line under the given tag, with its cause. */
    public static void error(String tag, String message, Throwable t) {
        Timber.tag(tag).e(t, message);
    }

    public static void error(Throwable t, String message, Object[] args, Object tail) {
        Timber.e(t, message, args);
    }
}
