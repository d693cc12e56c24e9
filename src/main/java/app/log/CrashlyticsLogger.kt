/*
 * Forwards log calls at warning priority and above to Firebase Crashlytics, messages as
 * breadcrumbs and throwables as recorded exceptions. The AppLogger overrides map each call to a
 * priority and, when no tag is given, first run callerClassName, which takes the calling class's
 * simple name from a synthetic stack trace and throws if the trace is too short. setUserProperty
 * writes one custom key.
 */
package app.log

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.regex.Pattern

object CrashlyticsLogger : AppLogger {

    @JvmStatic
    fun log(priority: Int, throwable: Throwable? = null, message: String? = null, vararg args: Any?) {
        // Android priorities run from VERBOSE 2 to ASSERT 7; WARN is 5, so DEBUG (3) and INFO (4)
        // calls from logDebug and logInfo end here.
        if (priority < Log.WARN) return

        if (priority >= Log.WARN) {
            if (message != null) {
                // Formats only when arguments were passed, so a message with a bare % and no
                // arguments is logged as written instead of failing in format.
                val formattedMessage = if (args.isEmpty()) message else message.format(*args)
                FirebaseCrashlytics.getInstance().log(formattedMessage)
            }

            if (throwable != null) {
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }
        }
    }

    @JvmStatic
    fun callerClassName(): String {
        // Matches trailing anonymous-class suffixes such as $1 or $1$2, so app.Foo$1 is reduced to
        // app.Foo.
        val anonymousClass = Pattern.compile("(\\$\\d+)+$")
        val stackTrace = Throwable().getStackTrace()
        if (stackTrace.size <= 3) {
            throw IllegalStateException("Synthetic stacktrace didn't have enough elements: are you using proguard?")
        } else {
            // Takes the fourth frame, counting callerClassName itself as index 0.
            var className = stackTrace[3].getClassName()

            val matcher = anonymousClass.matcher(className)
            if (matcher.find()) {
                className = matcher.replaceAll("")
            }

            // Keeps the text after the last dot; lastIndexOf gives -1 for a name without a
            // package, so the whole name is kept.
            return className.substring(
                className.lastIndexOf('.').toInt() + 1,
                className.length.toInt()
            )
        }
    }

    /**
     * Called before a tagless log: resolves the caller for its stack check, as the log calls below
     * do without a tag; the name itself is not used.
     */
    @JvmStatic
    fun prepare() {
        callerClassName()
    }

    override fun logDebug(message: String?, tag: String?, vararg args: Any?) {
        // Without a tag the caller is resolved only for its stack check; the name itself is not used.
        if (tag == null) {
            callerClassName()
        }
        log(Log.DEBUG, null, message, *args.copyOf())
    }

    override fun logError(tag: String?, throwable: Throwable) {
        if (tag == null) {
            callerClassName()
        }
        log(Log.ERROR, throwable = throwable)
    }

    override fun logErrorWithMessage(
        throwable: Throwable,
        message: String?,
        vararg args: Any?,
        tag: String?
    ) {
        if (tag == null) {
            callerClassName()
        }
        log(Log.ERROR, throwable, message, *args.copyOf())
    }

    override fun logInfo(message: String?, tag: String?, vararg args: Any?) {
        if (tag == null) {
            callerClassName()
        }
        log(Log.INFO, null, message, *args.copyOf())
    }

    fun setUserProperty(key: String?, value: String) {
        val pairs = arrayOf(Pair(key, value))
        val crashReporter = FirebaseCrashlytics.getInstance()
        // A null key reaches the reporter as the literal text "null".
        val keys = HashMap<String?, String>()
        val pair = pairs[0]
        val name = pair.first
        val raw: Any? = pair.second
        when (raw) {
            is Int -> keys[name] = raw.toString()
            is Float -> keys[name] = raw.toString()
            is Long -> keys[name] = raw.toString()
            is Double -> keys[name] = raw.toString()
            is Boolean -> keys[name] = raw.toString()
            is String -> keys[name] = raw
            else -> keys[name] = raw.toString()
        }
        // The reporter sets each key on its own worker, not on the calling thread.
        keys.forEach { (k, v) -> crashReporter.setCustomKey(k ?: "null", v) }
    }
}
