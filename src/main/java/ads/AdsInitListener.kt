package ads

import com.unity3d.mediation.LevelPlayConfiguration
import com.unity3d.mediation.LevelPlayInitError
import com.unity3d.mediation.LevelPlayInitListener
import logging.Logger

/**
 * The result of the LevelPlay start (com.lantania.init.AdsInitializer): only logged; the ad
 * handlers load their ads when asked.
 */
class AdsInitListener : LevelPlayInitListener {
    override fun onInitFailed(error: LevelPlayInitError) {
        Logger.info("LevelPlay::onInitFailed($error)")
    }

    override fun onInitSuccess(configuration: LevelPlayConfiguration) {
        Logger.info("LevelPlay::onInitSuccess")
    }
}
