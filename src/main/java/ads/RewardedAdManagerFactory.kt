package ads

import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * Builds the rewarded-ad manager of one screen (the episode unlock sheet).
 */
class RewardedAdManagerFactory @Inject constructor() {
    fun create(fragment: Fragment) = RewardedAdManager(fragment)
}
