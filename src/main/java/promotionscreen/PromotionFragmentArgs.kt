package promotionscreen

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lantania.model.EventPair
import com.lantania.model.marketing.Promotion

/**
 * The promotion list's arguments: the event pairs of the entry, and the promotions to show (null:
 * the screen loads them).
 */
data class PromotionFragmentArgs(
    val eventPairs: Array<EventPair>,
    val promotions: Array<Promotion>? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelableArray("eventPairs", eventPairs)
        putParcelableArray("promotions", promotions)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromotionFragmentArgs {
            bundle.classLoader = PromotionFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("eventPairs")) {
                throw IllegalArgumentException("Required argument \"eventPairs\" is missing and does not have an android:defaultValue")
            }
            val eventPairs = bundle.getParcelableArray("eventPairs")?.map { it as EventPair }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"eventPairs\" is marked as non-null but was passed a null value.")
            val promotions = if (bundle.containsKey("promotions")) {
                bundle.getParcelableArray("promotions")?.map { it as Promotion }?.toTypedArray()
            } else {
                null
            }
            return PromotionFragmentArgs(eventPairs, promotions)
        }
    }
}
