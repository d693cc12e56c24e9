/*
 * Decides once, at class load, whether the build fingerprint marks a Robolectric run, and sets a
 * only in that case.
 */
package androidx.compose.foundation.lazy.layout

import android.os.Build
import java.util.Locale

abstract class j1_2 {

    companion object {
        // Non-null only when running under Robolectric.
        @JvmField
        val a: i1_2?

        init {
            val fingerprint: String? = Build.FINGERPRINT
            a = if (fingerprint != null) {
                // Lowercasing with Locale.ROOT keeps the match independent of the device locale,
                // so an uppercase fingerprint still matches.
                val lowerCase = fingerprint.lowercase(Locale.ROOT)
                if (lowerCase == "robolectric") {
                    i1_2()
                } else {
                    null
                }
            } else {
                null
            }
        }
    }
}
