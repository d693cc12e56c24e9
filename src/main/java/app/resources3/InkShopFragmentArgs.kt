/*
 * Reads the ink shop fragment's arguments from a Bundle by the same rules as the activity's:
 * navCode falls back to 20 when ArgumentBundles.containsArgument reports it absent, and eventPairs
 * must be present and non-null.
 */
package app.resources3

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lantania.model.EventPair
import library.ArgumentBundles

data class InkShopFragmentArgs (val eventPairs: Array<EventPair>,  val navCode: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InkShopFragmentArgs  {
            var navCode: Int
            if (ArgumentBundles.containsArgument(bundle, "bundle", InkShopFragmentArgs::class.java, "navCode")) {
                navCode = bundle.getInt("navCode")
            } else {
                navCode = 20
            }
            if (!bundle.containsKey("eventPairs")) {
                throw IllegalArgumentException("Required argument \"eventPairs\" is missing and does not have an android:defaultValue")
            }
            // A missing key and a null array fail with different messages; a present but empty
            // array passes and yields no pairs.
            val eventPairs = bundle.getParcelableArray("eventPairs")?.map { it as EventPair }?.toTypedArray()
            if (eventPairs == null) {
                throw IllegalArgumentException("Argument \"eventPairs\" is marked as non-null but was passed a null value.")
            }
            return InkShopFragmentArgs(eventPairs, navCode)
        }
    }
}
