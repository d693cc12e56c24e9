// Stand-in for the Kakao Tiara analytics SDK's tracker (no registry serves it), with the members
// that com.lantania.init.TiaraInitializer sets up and app.analytics2.AnalyticsHelperImpl reads.
// Ids and settings are kept in memory and shared preferences; logs stay in memory, nothing is sent.
package tiara

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import com.kakao.tiara.data.Install
import com.kakao.tiara.data.LogBuilder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadFactory

class TrackerSettings {
    var tuid: String? = null
    var uuid: String? = null
    var installDate: String? = null
    var install: Install? = null
    var sessionTimeout: Int = 0
    var cookieEnabled: Boolean = false
    var endpoint: String? = null
    var appVersion: String? = null
    var deployment: String? = null
}

/** The process-wide tracker: settings, the session, and the service trackers by name. */
class Tracker {
    val settings = TrackerSettings()
    var initialized = false
    var context: Context? = null
    var executor: ExecutorService? = null
    lateinit var session: Session
    val trackers: MutableMap<String, ServiceTracker> = ConcurrentHashMap()

    companion object {
        private const val PREFS = "tiara"

        @JvmStatic
        fun readValue(context: Context?, key: String): String? =
            context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.getString(key, null)

        @JvmStatic
        fun writeValue(context: Context?, key: String, value: String?) {
            context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()?.putString(key, value)?.apply()
        }
    }
}

object TrackerHolder {
    @JvmStatic
    val instance = Tracker()
}

class TrackingIds(val tsid: String, val suid: String, val isuid: String)

class Session {
    var ids: Any? = null
    var tracker: Tracker? = null
    var timeout: Long = 0
    var startTime: Long = 0
    var expired = false

    /** A session idle past its timeout is expired and gets new ids on the next activity start. */
    @Synchronized
    fun touch() {
        val now = SystemClock.elapsedRealtime()
        if (timeout > 0 && now - startTime > timeout) {
            expired = true
            ids = TrackingIds(TiaraUtils.generateId(true), TiaraUtils.generateId(false), TiaraUtils.generateId(false))
            expired = false
        }
        startTime = now
    }
}

object TiaraUtils {
    @JvmField
    var cookieDomains: Array<String> = emptyArray()
    @JvmField
    var domains: Array<String> = emptyArray()

    /** Cookies by domain, then name: kept here for the web pages of those domains. */
    val cookies: MutableMap<String, MutableMap<String, String>> = ConcurrentHashMap()

    /** A new random id: the time-based form carries the current time in front. */
    @JvmStatic
    fun generateId(timeBased: Boolean): String {
        val random = UUID.randomUUID().toString().replace("-", "")
        return if (timeBased) java.lang.Long.toHexString(System.currentTimeMillis()) + random.substring(0, 16) else random
    }

    /** Stores [name]=[value] for each domain; the two ints are the cookie's lifetime field and amount (Calendar field, count). */
    @JvmStatic
    fun setCookie(name: String, value: String?, field: Int, amount: Int, domains: Array<String>) {
        value ?: return
        domains.forEach { cookies.getOrPut(it) { ConcurrentHashMap() }[name] = value }
    }
}

class TiaraThreadFactory(private val kind: Int) : ThreadFactory {
    override fun newThread(r: Runnable): Thread = Thread(r, "tiara-$kind").apply { isDaemon = true }
}

/** Keeps the session alive while activities come to the front. */
class TrackerActivityCallbacks(private val tracker: Tracker) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        synchronized(tracker) { if (tracker.initialized) tracker.session.touch() }
    }
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

class EventOptions {
    var sessionTimeout: Int = 0
    var logLevel: Int = 0
    var debug: Boolean = false
    var deployment: String? = null
    var adid: String? = null
    var customProps: Map<String, String>? = null
    var enabled: Boolean = true
    var adidLimitTracking: Boolean? = null
    var sendMode: Int = 0

    /** The values applied to each log, set by the apply* calls. */
    var appliedUser: Map<String, String>? = null
    var appliedAdid: String? = null
    var appliedCustomProps: Map<String, String> = emptyMap()

    /** The signed-in user's properties (user_id): the user applied to each log. */
    var userProperties: Map<String, String>?
        get() = appliedUser
        set(value) {
            appliedUser = value
        }

    fun applyUser() {
        appliedUser = customProps?.filterKeys { it == "user_id" }
    }

    fun applyAdid() {
        // A limited ad id is not attached to logs.
        appliedAdid = if (adidLimitTracking == true) null else adid
    }

    fun applyCustomProps() {
        appliedCustomProps = customProps.orEmpty()
    }
}

/** One service's tracker: its options, the props added to every log, and the logs made. */
class ServiceTracker(val options: EventOptions) {
    val customProps: MutableMap<String, String> = ConcurrentHashMap(options.customProps.orEmpty())
    val logs: MutableList<LogBuilder> = java.util.Collections.synchronizedList(ArrayList())

    /** The options, under the name that the sign-in code sets the user on. */
    val settings: EventOptions get() = options

    fun send(log: LogBuilder) {
        if (options.enabled) logs.add(log)
    }
}
