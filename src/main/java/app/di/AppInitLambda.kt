package app.di

import accesslog.AccessLogParams
import com.lantania.TapasApplication
import java.util.ArrayList
import app.resources13.l1_2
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
            xn.g_2.a
            val builder = d9.e_2(application)
            builder.c = fa.e_2.Q(f9.a0_2(application, 2))
            val callFactory = ArrayList<Any>()
            val eventFetcher = ArrayList<Any>()
            val interceptor = ArrayList<Any>()
            val combinedDecoder = ArrayList<Any>()
            val combinedEncoder = ArrayList<Any>()
            // Only the encoder list gets an entry. The other four are passed empty.
            combinedEncoder.add(f9.u_2())
            builder.d = d9.b_2(
                l1_2.Q(callFactory),
                l1_2.Q(eventFetcher),
                l1_2.Q(interceptor),
                l1_2.Q(combinedDecoder),
                l1_2.Q(combinedEncoder)
            )
            builder.f = null
            val configuredLoader = builder.a()
            // Published under the class lock, so readers locking on the same class see the fully
            // built loader.
            synchronized(d9.a_2::class.java) {
                d9.a_2.b = configuredLoader
            }
        } else {
            application.syncUserData.get().execute(SyncUserDataParams)
        }
    }
}
