package onboarding

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lantania.model.EventPair

/**
 * The new user home's arguments (nav_new_user_home.xml): the event pairs of the entry path under
 * "eventPairs" (nullable).
 */
data class EventPairs(val eventPairs: Array<EventPair>?) : NavArgs {

    override fun equals(other: Any?) =
        other is EventPairs && eventPairs.contentEquals(other.eventPairs)

    override fun hashCode() = eventPairs.contentHashCode()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventPairs {
            bundle.setClassLoader(EventPairs::class.java.classLoader)
            return EventPairs(bundle.getParcelableArray("eventPairs")?.map { it as EventPair }?.toTypedArray())
        }
    }
}
