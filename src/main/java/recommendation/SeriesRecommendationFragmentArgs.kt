package recommendation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lantania.model.EventPair

/**
 * The series recommendation screen's arguments: the event pairs of the screen that opened it
 * (under "eventPairs"; none when absent or null).
 */
data class SeriesRecommendationFragmentArgs(val eventParams: Array<EventPair>) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelableArray("eventPairs", eventParams) }

    override fun equals(other: Any?) =
        other is SeriesRecommendationFragmentArgs && eventParams.contentEquals(other.eventParams)

    override fun hashCode() = eventParams.contentHashCode()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeriesRecommendationFragmentArgs {
            bundle.setClassLoader(SeriesRecommendationFragmentArgs::class.java.classLoader)
            val pairs = bundle.getParcelableArray("eventPairs")?.map { it as EventPair }?.toTypedArray()
            return SeriesRecommendationFragmentArgs(pairs ?: emptyArray())
        }
    }
}
