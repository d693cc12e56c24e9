package reporting

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sends handled errors to crash reporting.
 */
class CrashReporter private constructor() {

    fun report(e: Throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (notSetUp: IllegalStateException) {
            // Firebase is not set up in this process: the error is only logged.
            Log.e("CrashReporter", "not reported", e)
        }
    }

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
