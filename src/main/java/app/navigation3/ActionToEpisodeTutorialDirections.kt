/*
 * Builds the navigation action to the episode tutorial screen, packing the tutorial type into the
 * argument bundle as Parcelable or Serializable, whichever its class supports.
 */
package app.navigation3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantania.model.tutorial.EpisodeTutorialType
import java.io.Serializable

data class ActionToEpisodeTutorialDirections(val tutorialType: EpisodeTutorialType) : NavDirections {
    override val actionId = ViewIds.action_to_episode_tutorial

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is checked first, so a type implementing both is stored as Parcelable;
            // otherwise it is stored only if Serializable.
            if (Parcelable::class.java.isAssignableFrom(EpisodeTutorialType::class.java)) {
                bundle.putParcelable("tutorialType", tutorialType as Parcelable)
                return bundle
            }
            if (Serializable::class.java.isAssignableFrom(EpisodeTutorialType::class.java)) {
                bundle.putSerializable("tutorialType", tutorialType as Serializable)
            }
            return bundle
        }

    override fun toString(): String = "ActionToEpisodeTutorial(tutorialType=$tutorialType)"
}
