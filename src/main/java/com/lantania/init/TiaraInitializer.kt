/*
 * Sets up the event tracker at startup, after PreferenceInitializer. It reads the user id,
 * advertising id and limit-tracking flag, and starts a background refresh of the advertising
 * preference. Once per process, it fills the shared tracker's settings, identifiers, executor,
 * session and cookies, and hooks the tracker to activity lifecycle events. On every call it then
 * makes sure a service tracker exists under its fixed key and pushes login state, user and
 * advertising id into that tracker's options.
 */
package com.lantania.init

import android.app.Application
import android.content.pm.PackageManager
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import app.di.StringResources
import app.preferences.PreferenceReader
import app.preferences.ThemePreferences
import app.scope.CoroutineConfig
import com.kakao.tiara.data.Install
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionManager
import com.lantania.extensions.customPropsOf
import androidx.startup.Initializer as LifecycleState
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import temporal.AppComponentEntryPoint
import tiara.EventOptions
import tiara.ServiceTracker
import tiara.Session
import tiara.TiaraThreadFactory
import tiara.TiaraUtils
import tiara.Tracker
import tiara.TrackerActivityCallbacks
import tiara.TrackerHolder
import tiara.TrackingIds
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TiaraInitializer : BaseInitializer<Unit>() {

    private lateinit var preferenceHelper: PreferenceReader
    private lateinit var sessionManager: SessionManager

    override fun initialize(app: Application) {
        val appComponent = EntryPoints.get(
            app.applicationContext ?: throw IllegalStateException(),
            AppComponentEntryPoint::class.java
        )

        // Both values come from the Hilt app component, so PreferenceInitializer, and through it
        // HiltInitializer, must run first.
        preferenceHelper = appComponent.authenticatorProvider
        sessionManager = appComponent.sessionManagerProvider
        val appContext = app.applicationContext

        val domains = arrayOf(".service.example", ".m.service.example")

        val KEY_BI_DEBUGGING_MODE = app.getString(StringResources.settings_bi_debugging_mode)
        PreferenceReader.getPrefBoolean(getPreferenceHelper(), KEY_BI_DEBUGGING_MODE)

        // The job runs on the IO dispatcher in a new scope that nothing keeps or waits on. The
        // adid read below is therefore whatever is stored at that moment.
        CoroutineScope(CoroutineConfig.ioDispatcher).launch {
            appContext.fetchAdvertisingPreference()
        }

        // A user id of 0 is treated below as logged out.
        val userId = sessionManager.userId

        val pref = getPreferenceHelper() as ThemePreferences
        val adid = pref.getString("adid", "")
        // A missing adid reads as empty, and a missing or wrongly typed limit flag counts as true.
        val adidLimitTracking = try { pref.preferences.getBoolean("adid_limit_tracking", true) } catch (e: Exception) { true }

        // Set up the shared tracker only once
        val tracker = TrackerHolder.instance
        val settings = tracker.settings
        // The holder is a shared instance, so a second call only logs and skips ahead to the
        // service tracker setup.
        if (tracker.initialized) {
            Log.w("l", "already initialized.")
        } else {
            tracker.initialized = true
            tracker.context = app
            // tuid, uuid and install_date are generated only when storage has none, then written
            // back, so they stay the same across launches.
            var tuid = Tracker.readValue(app, "tuid")
            if (TextUtils.isEmpty(tuid)) {
                tuid = TiaraUtils.generateId(true)
                Tracker.writeValue(tracker.context, "tuid", tuid)
            }
            settings.tuid = tuid
            var uuid = Tracker.readValue(tracker.context, "uuid")
            if (TextUtils.isEmpty(uuid)) {
                uuid = TiaraUtils.generateId(false)
                Tracker.writeValue(tracker.context, "uuid", uuid)
            }
            settings.uuid = uuid
            var installDate = Tracker.readValue(tracker.context, "install_date")
            if (TextUtils.isEmpty(installDate)) {
                // Locale.US keeps the year-month-day digits ASCII whatever the device language.
                installDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
                Tracker.writeValue(tracker.context, "install_date", installDate)
            }
            settings.installDate = installDate
            val referrer = Tracker.readValue(tracker.context, "install_referrer")
            val campaign = Tracker.readValue(tracker.context, "install_campaign")
            val medium = Tracker.readValue(tracker.context, "install_medium")
            val source = Tracker.readValue(tracker.context, "install_source")
            val term = Tracker.readValue(tracker.context, "install_term")
            val content = Tracker.readValue(tracker.context, "install_content")
            val referrerClickTime = Tracker.readValue(tracker.context, "install_referrer_click_time")
            val installBeginTime = Tracker.readValue(tracker.context, "install_begin_time")
            val firstLaunchTime = Tracker.readValue(tracker.context, "install_first_launch_time")
            // None of these install fields is generated here; the builder gets whatever storage
            // returns.
            settings.install = Install.Builder().referrer(referrer).campaign(campaign).medium(medium).source(source)
                .term(term).content(content).referrerClickTime(referrerClickTime).installBeginTime(installBeginTime)
                .firstLaunchTime(firstLaunchTime).build()
            settings.sessionTimeout = 300
            settings.cookieEnabled = true
            settings.endpoint = "https://story-api.service.example/events-collector/v1/events/tiara-log/android"
            try {
                val packageManager = app.packageManager
                settings.appVersion = packageManager.getPackageInfo(app.packageName, PackageManager.GET_META_DATA).versionName
                val metaData = packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
                if (metaData != null) {
                    // Without a TIARA_DEPLOYMENT entry the value is "production"; with no metadata
                    // at all, deployment is left as it was.
                    settings.deployment = metaData.getString("TIARA_DEPLOYMENT", "production")
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // A missing package only prints the trace, and setup continues with any field not
                // yet assigned left unset.
                e.printStackTrace()
            }
            // One core thread, at most two. The second thread starts only when the 100-slot queue
            // is full, and a task arriving while both threads are busy and the queue is full is
            // rejected.
            tracker.executor = ThreadPoolExecutor(
                1, 2, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(100), TiaraThreadFactory(0)
            )
            val session = Session()
            session.ids = TrackingIds(TiaraUtils.generateId(true), TiaraUtils.generateId(false), TiaraUtils.generateId(false))
            session.tracker = tracker
            // startTime uses elapsedRealtime, which counts milliseconds through deep sleep and
            // ignores clock changes. 300000 ms is 300 seconds, the same figure as sessionTimeout.
            session.timeout = 300000
            session.startTime = SystemClock.elapsedRealtime()
            session.expired = false
            tracker.session = session
            // cookieEnabled was set to true just above, so this branch always runs during first
            // setup.
            if (settings.cookieEnabled) {
                // Store the ids as cookies on the service domains
                TiaraUtils.cookieDomains = Array(2) { "tiara" + domains[it] }
                TiaraUtils.domains = domains
                TiaraUtils.setCookie("TUID", tuid, 1, 10, TiaraUtils.cookieDomains)
                TiaraUtils.setCookie("_UUID", uuid, 1, 10, TiaraUtils.cookieDomains)
                val currentSession = tracker.session
                // The ids are read while holding the session's monitor; the cast throws if ids
                // holds another type.
                val ids = synchronized(currentSession) {
                    currentSession.ids as TrackingIds
                }
                TiaraUtils.setCookie("TSID", ids.tsid, 10, 12, TiaraUtils.cookieDomains)
                TiaraUtils.setCookie("_SUID", ids.suid, 10, 12, TiaraUtils.cookieDomains)
                TiaraUtils.setCookie("_ISUID", ids.isuid, 10, 12, TiaraUtils.cookieDomains)
            }
            // Registered only inside the once-per-process branch, so the callbacks are added a
            // single time.
            app.registerActivityLifecycleCallbacks(TrackerActivityCallbacks(tracker))
        }

        // user_id is included only for a logged-in user; for a user id of 0 the props are null.
        val customProps = if (userId != 0L) hashMapOf("user_id" to userId.toString()) else null
        val options = EventOptions()
        options.sessionTimeout = 300
        options.logLevel = 1
        options.debug = false
        options.deployment = "production"
        // adid and limit tracking start as null here; the values read earlier are set on the
        // tracker's own options below.
        options.adid = null
        options.customProps = customProps
        options.enabled = true
        options.adidLimitTracking = null
        options.sendMode = 1

        val trackers = TrackerHolder.instance.trackers
        // These new options are used only when this key has no tracker yet. An existing tracker
        // keeps its own options, including any earlier user_id.
        if (!trackers.containsKey("tapas.m.app")) {
            trackers["tapas.m.app"] = ServiceTracker(options)
        }
        val serviceTracker = TrackerHolder.instance.trackers["tapas.m.app"]
        if (serviceTracker != null) {
            // Login state is refreshed on every call: "y" for a nonzero user id, otherwise "n".
            serviceTracker.customProps.putAll(
                customPropsOf(CustomPropsKey.ISLOGIN to if (userId != 0L) "y" else "n")
            )
            val eventOptions = serviceTracker.options
            eventOptions.adid = adid
            eventOptions.adidLimitTracking = adidLimitTracking
            // The apply calls come after the fields are set, so they push the current user, adid
            // and custom props.
            eventOptions.applyUser()
            eventOptions.applyAdid()
            eventOptions.applyCustomProps()
        }
    }

    fun getPreferenceHelper() = preferenceHelper

    override fun dependencies(): List<Class<out LifecycleState<*>>> {
        return arrayListOf(
            PreferenceInitializer::class.java,
        )
    }
}
