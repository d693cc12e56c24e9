package app.di

import accesslog.AccessLogParams
import com.lantania.TapasApplication
import coil.Coil
import coil.ImageLoader
import usersync.SyncUserDataParams

class AppInitLambda(
    private val application: TapasApplication,
    private val mode: Int
) {

    // Mode 0 posts the access log and installs the shared loader; any other mode syncs user data.
    suspend operator fun invoke() {
        // Mode 1 is what the start observer uses to run the user-data sync.
        if (mode == 0) {
            application.postAccessLog.runSuspending(AccessLogParams)
            // The shared Coil loader that the Compose images use.
            val configuredLoader = ImageLoader.Builder(application).build()
            Coil.setImageLoader(configuredLoader)
        } else {
            application.syncUserData.get().execute(SyncUserDataParams)
        }
    }
}
