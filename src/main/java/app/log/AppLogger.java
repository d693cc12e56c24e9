/*
 * Declares the app's logging contract together with static helpers that route to
 * CrashlyticsLogger. The two helpers that take a logger cast it and call its instance methods with
 * a null tag. The four level helpers call CrashlyticsLogger.callerClassName() and then
 * CrashlyticsLogger.log with a fixed Android log priority, a null tag and a copy of the arguments.
 */
package app.log;

import android.util.Log;
import java.util.Arrays;

public interface AppLogger {

    void logDebug(String message, String tag, Object... args);

    void logError(String tag, Throwable throwable);

    void logErrorWithMessage(Throwable throwable, String message, Object[] args, String tag);

    void logInfo(String message, String tag, Object... args);

    /**
     * The logger must be a CrashlyticsLogger at runtime. Any other implementation fails here with
     * ClassCastException.
     */
    static void logFormatted(AppLogger logger, String message, Object[] args) {
        ((CrashlyticsLogger)logger).logInfo(message, null, args);
    }

    static void logThrowable(AppLogger logger, Throwable th) {
        ((CrashlyticsLogger)logger).logError( null,  th);
    }

    /**
     * args must not be null: Arrays.copyOf reads args.length, so a null array throws
     * NullPointerException before log is reached.
     */
    static void logWarning(String message, Object[] args) {
        CrashlyticsLogger.callerClassName();
        CrashlyticsLogger.log(Log.WARN, null, message, Arrays.copyOf(args, args.length));
    }

    static void logVerbose(String message, Object[] args) {
        CrashlyticsLogger.callerClassName();
        CrashlyticsLogger.log(Log.VERBOSE, null, message, Arrays.copyOf(args, args.length));
    }

    static void logError(String message, Object[] args) {
        CrashlyticsLogger.callerClassName();
        CrashlyticsLogger.log(Log.ERROR, null, message, Arrays.copyOf(args, args.length));
    }

    static void logDebug(String message, Object[] args) {
        CrashlyticsLogger.callerClassName();
        CrashlyticsLogger.log(Log.DEBUG, null, message, Arrays.copyOf(args, args.length));
    }
}
