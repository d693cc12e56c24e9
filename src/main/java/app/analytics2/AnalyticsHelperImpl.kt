/*
 * Fans app analytics out to several SDKs: Amplitude, Braze, Firebase, Google Analytics, Facebook,
 * Airbridge and a Tiara tracker. logEvent takes AnalyticsEvent values and routes each one by its
 * provider to a per-SDK step that turns the key/value pairs into that SDK's own property form.
 * logTiaraEvent builds one Tiara log per event. Pageview and TiaraActionEvent leave their page and
 * name in lastPageName and lastSectionName, so the next Pageview can report them as its previous
 * page. setTrafficSource stores a source that every later Tiara log carries, reset clears user
 * state in the SDKs, and identifyUser sets user ids and properties.
 */
package app.analytics2

import analytics.TiaraActionEvent
import analytics.EventMeta
import analytics.ImpressionEvent
import analytics.PageMeta
import analytics.Pageview
import analytics.ViewImp
import analytics.ViewImpression
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import app.log.AppLogger
import app.log.CrashlyticsLogger
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.core.events.Identify
import co.ab180.airbridge.Airbridge
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.firebase.analytics.FirebaseAnalytics
import com.kakao.tiara.data.Click
import com.kakao.tiara.data.ContentList
import com.kakao.tiara.data.LogBuilder
import com.kakao.tiara.data.Meta
import com.kakao.tiara.data.Search
import com.kakao.tiara.data.TrafficSource
import com.kakao.tiara.data.ViewImpContent
import tiara.TrackerHolder
import com.lantania.R
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionManager
import com.lantania.data.repository.analytics.AnalyticsRepository
import com.lantania.extensions.customPropsOf
import com.lantania.extensions.toCustomProps
import tracking.AnalyticsEvent as TiaraEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * The primary constructor takes the Amplitude and Braze clients ready-made; the other SDK handles
 * are fetched from the application as the fields initialise, in declaration order.
 */
class AnalyticsHelperImpl(application: Application, val analytics: Amplitude, override val braze: Braze) : analytics.AnalyticsHelper {

    /**
     * The form the app graph builds (AppComponent.provideAnalyticsHelper, one instance made at
     * start): the application's Amplitude client and Braze.
     */
    constructor(application: Application, sessionManager: SessionManager, analyticsRepository: AnalyticsRepository) :
        this(application, Amplitude(Configuration(AMPLITUDE_API_KEY, application, offline = true)), Braze.getInstance(application))

    /**
     * Set only by setTrafficSource and attached to every Tiara log until it is replaced; it stays
     * null until a complete source arrives.
     */
    var trafficSource: TrafficSource? = null
    /**
     * Previous page and actionName from the last Pageview or TiaraActionEvent; impressions never change
     * them.
     */
    var lastPageName: String? = null
    /**
     * Holds the event name, not a section; the next Pageview sends it as the previous click name.
     */
    var lastSectionName: String? = null
    val firebase = FirebaseAnalytics.getInstance(application)
    val facebookLogger = AppEventsLogger.newLogger(application)
    /**
     * One Google Analytics tracker built from the XML config, with exception reporting switched
     * on.
     */
    val gaTracker = GoogleAnalytics.getInstance(application).newTracker(R.xml.ga_tracker)
        .apply {
            setAppVersion("a.7.13.1")
            enableExceptionReporting(true)
        }

    init {
        // Loads the tracker class's static state before the tracker lookup below
        TrackerHolder.instance
    }

    /**
     * Null when the holder has no tracker under this key; logTiaraEvent then does nothing, and
     * reset skips the Tiara step.
     */
    val session = TrackerHolder.instance.trackers["tapas.m.app"]

    override val analyticsClient get() = analytics
    override val tiaraTracker get() = session

    /**
     * Sends the pairs to Amplitude as a map; on a repeated key the last pair wins, because toMap
     * keeps the last value.
     */
    override fun logAmplitudeEvent(eventName: String, data: List<Pair<String, Any?>>) {
        val properties = JSONObject().apply {
            data.forEach { put(it.first, it.second) }
        }
        analytics.track(eventName, data.toMap())
    }

    /**
     * Braze takes only simple values. A JSONArray is joined with commas, so ["a", 3] becomes
     * "a,3". String, Int, Long and Boolean go as they are. Anything else, including a Double or
     * null, goes as its text, so null is sent as "null".
     */
    override fun logBrazeEvent(eventName: String, data: List<Pair<String, Any?>>) {
        val properties = BrazeProperties()
        data.forEach {
            when (val value = it.second) {
                is JSONArray -> {
                    val result = StringBuilder()
                    for (i in 0 until value.length()) result.append((if (i != 0) "," else "") + value[i])
                    properties.addProperty(it.first, result.toString())
                }
                is String, is Int, is Long, is Boolean -> properties.addProperty(it.first, value)
                else -> properties.addProperty(it.first, "$value")
            }
        }
        braze.logCustomEvent(eventName, properties)
    }

    /**
     * Long, Double and Bundle keep their type; everything else becomes a string, so an Int 5 is
     * sent as "5" and null as an empty string.
     */
    override fun logFirebaseEvent(eventName: String, data: List<Pair<String, Any?>>) {
        val bundle = Bundle().apply {
            data.forEach {
                when (val value = it.second) {
                    is Long -> putLong(it.first, value)
                    is Double -> putDouble(it.first, value)
                    is Bundle -> putBundle(it.first, value)
                    else -> putString(it.first, value?.toString() ?: "")
                }
            }
        }
        firebase.logEvent(eventName, bundle)
    }

    /**
     * Events are handled in order, each by the branch for its provider, so one event reaches just
     * one SDK.
     */
    override fun logEvent(vararg events: AnalyticsEvent) {
        events.forEach { event ->
            val (platform, eventName, data) = event
            when (platform) {
                AnalyticsProvider.GA -> {
                    // The event name becomes the GA category. Only the action and label keys are
                    // read and all other pairs are dropped; a repeated key keeps its last value.
                    val builder = HitBuilders.EventBuilder().apply { setCategory(eventName) }
                    data.forEach {
                        val key = it.first
                        val value = it.second
                        when (key) {
                            "action" -> builder.setAction("$value")
                            "label" -> builder.setLabel("$value")
                        }
                    }
                    gaTracker.send(builder.build())
                }
                // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold,
                // which ends the whole call before any later events are sent.
                AnalyticsProvider.FACEBOOK -> facebookLogger.logEvent(eventName, bundleOf(*data.toTypedArray()))
                AnalyticsProvider.AIRBRIDGE -> {
                    // Maps the app's event name to Airbridge's standard name; any other name skips
                    // only this event, because return@forEach moves on to the next one.
                    val amplitudeEvent = when (eventName) {
                        "sign_up" -> "airbridge.user.signup"
                        "login" -> "airbridge.user.signin"
                        "episode_read" -> "airbridge.ecommerce.product.viewed"
                        "episode_unlock" -> "airbridge.unlockAchievement"
                        "episode_liked" -> "airbridge.rate"
                        "series_subscribed" -> "airbridge.addToWishlist"
                        else -> return@forEach
                    }
                    val tdata = mutableMapOf<String, Any?>()
                    val product = mutableMapOf<String, Any?>()
                    // Renames known keys into the event map or the product map and drops the rest.
                    // SSO and series_type both fill action, so whichever of the two comes later in
                    // the list wins.
                    data.forEach {
                        val key = it.first
                        val value = it.second
                        when (key) {
                            "SSO" -> tdata["action"] = value
                            "unlock_type" -> tdata["type"] = value
                            "series_id" -> tdata["label"] = value
                            "unlock_count" -> tdata["score"] = value
                            "episode_id" -> tdata["productListID"] = value
                            "genre_id" -> product["categoryID"] = value
                            "series_title" -> product["name"] = value
                            "quantity" -> product["quantity"] = value
                            "series_type" -> tdata["action"] = value
                        }
                    }
                    // Product fields are sent only when at least one was present, as a one-item
                    // list; for example, series_id=12 and genre_id=3 give {label=12,
                    // products=[{categoryID=3}]}.
                    if (product.isNotEmpty()) tdata["products"] = listOf(product)
                    AppLogger.logDebug("$amplitudeEvent = $tdata", emptyArray())
                    Airbridge.trackEvent(amplitudeEvent, tdata)
                }
                AnalyticsProvider.BRAZE -> logBrazeEvent(eventName, data)
                AnalyticsProvider.FIREBASE -> logFirebaseEvent(eventName, data)
                AnalyticsProvider.AMPLITUDE -> logAmplitudeEvent(eventName, data)
            }
        }
    }

    /**
     * The screen name stays set on the tracker, so later GA hits from this tracker carry it too.
     */
    override fun logScreen(screenName: String) {
        gaTracker.setScreenName(screenName)
        gaTracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    override fun logTiaraEvent(event: TiaraEvent) {
        // Without a Tiara tracker, every kind of event is dropped.
        session ?: return
        AppLogger.logDebug("logTiaraEvent = $event", emptyArray())
        when (event) {
            is Pageview -> {
                // These are read before lastPageName and lastSectionName are overwritten below, so
                // they describe the page shown before this one, or empty text on the first
                // Pageview.
                val customProps = mapOf(CustomPropsKey.USER_ACTION to "pv",
                    CustomPropsKey.BEFORE_PAGE_NAME to (lastPageName ?: ""),
                    CustomPropsKey.BEFORE_CLICK_NAME to (lastSectionName ?: ""))
                // Crashlytics keeps name:section:page, for example home:main:list, as the last
                // page seen.
                CrashlyticsLogger.setUserProperty("lastPage", "${event.name}:${event.section}:${event.page}")
                // The number passed to LogBuilder differs per branch: 2 for page views, 1 for
                // actions and 3 for impressions.
                LogBuilder(session, event.name, 2).section(event.section).page(event.page)
                    .apply {
                        addPageMeta(this, event.pageMeta)
                        event.search?.let { search(Search.Builder().searchTerm(it.searchTerm).build()) }
                        customProps(event.customProps.toStringProps() + customProps.toCustomProps())
                        trafficSource(trafficSource)
                        track()
                    }
                // Updated only after the log is tracked, so this page becomes the previous page
                // for the next Pageview.
                lastPageName = event.page
                lastSectionName = event.name
            }
            is TiaraActionEvent -> {
                // Custom prop keys are lowercase enum names, so USER_ACTION is looked up as
                // user_action; the value goes only to Crashlytics.
                val userAction = event.customProps[CustomPropsKey.USER_ACTION.name.lowercase()] as String?
                CrashlyticsLogger.setUserProperty("lastUserEvent", "${event.name}/${event.section}/${event.page}>$userAction")
                LogBuilder(session, event.name, 1).section(event.section).page(event.page)
                    .apply {
                        addPageMeta(this, event.pageMeta)
                        addEventMeta(this, event.eventMeta)
                        event.click?.let { info ->
                            click(Click.Builder().apply {
                                // Blank layers are left unset instead of being sent as empty text.
                                info.layer1?.validOrNull()?.let { layer1(it) }
                                info.layer2?.validOrNull()?.let { layer2(it) }
                                info.ordNum?.let { ordNum(it.toInt().toString()) }
                                info.copy?.let { copy(it) }
                                info.impId?.let { impressionId(it) }
                                info.impProvider?.let { impressionProvider(it) }
                            }.build())
                        }
                        // Unlike a Pageview, no before-page props are added here, yet the action
                        // still updates the previous page below.
                        customProps(event.customProps.toStringProps())
                        trafficSource(trafficSource)
                        track()
                    }
                lastPageName = event.page
                lastSectionName = event.name
            }
            is ViewImp -> {
                // Impressions send only their own props and leave lastPageName and lastSectionName
                // unchanged.
                LogBuilder(session, event.name, 3).section(event.section).page(event.page)
                    .apply {
                        addPageMeta(this, event.pageMeta)
                        addEventMeta(this, event.eventMeta)
                        event.viewImp?.let { viewImpContents(viewImpContentsOf(it)) }
                        customProps(event.customProps.toStringProps())
                        trafficSource(trafficSource)
                        track()
                    }
            }
            is ImpressionEvent -> {
                LogBuilder(session, event.actionName, 3).section(event.section).page(event.page)
                    .apply {
                        addPageMeta(this, event.pageMeta)
                        addEventMeta(this, event.eventMeta)
                        event.viewImpContent?.let { viewImpContents(viewImpContentsOf(it)) }
                        // Here every value is turned into text, with null sent as "null", whereas
                        // toStringProps in the other branches drops null values.
                        customProps(event.customProps.mapValues { "${it.value}" }.toCustomProps())
                        trafficSource(trafficSource)
                        track()
                    }
            }
        }
    }

    override fun reset() {
        // Clears the Airbridge user, resets Amplitude, marks the Tiara session as logged out and
        // removes its user; trafficSource and the previous-page fields are kept.
        Airbridge.clearUserID()
        // Amplitude's reset: no user id and a new random device id.
        analytics.reset()
        session?.let { props ->
            props.customProps.putAll(customPropsOf(CustomPropsKey.ISLOGIN to "n"))
            props.options.appliedUser = null
        }
    }

    override fun setTrafficSource(source: String?, channel: String?, objectValue: String?, messageId: String?) {
        // All three parts are required: if any is null or empty, the call is ignored and the
        // previous source stays. messageId may be null.
        if (source.isNullOrEmpty() || channel.isNullOrEmpty() || objectValue.isNullOrEmpty()) return
        trafficSource = TrafficSource.Builder()
            .source(source)
            .channel(channel)
            .`object`(objectValue)
            .messageId(messageId)
            .build()
    }

    /**
     * Each UserAttribute goes to its own provider. A provider other than Braze or Amplitude throws
     * IllegalArgumentException, and any attributes after it in the call are not handled.
     */
    override fun identifyUser(vararg data: UserAttribute) {
        data.forEach { (platform, attributes) ->
            when (platform) {
                // Only each pair's key is used, as the Braze user id. Each change runs in its own
                // coroutine, so several keys give changeUser calls in no fixed order, which may
                // finish after this method returns.
                AnalyticsProvider.BRAZE -> attributes.forEach { GlobalScope.launch { braze.changeUser(it.first) } }
                AnalyticsProvider.AMPLITUDE -> {
                    val pairs = attributes.toTypedArray()
                    // An exception from Amplitude is logged to Crashlytics at error level instead
                    // of being thrown, so later attributes are still handled.
                    try {
                        val properties = JSONObject()
                        pairs.forEach { (key, value) ->
                            if (value == null) {
                                // A missing value unsets the user property
                                analytics.identify(Identify().unset(key))
                            } else {
                                properties.put(key, value)
                            }
                        }
                        // Sent after the unsets, with every pair including the null ones; a
                        // repeated key keeps its last value.
                        analytics.identify(mapOf(*pairs))
                    } catch (e: Exception) {
                        CrashlyticsLogger.log(Log.ERROR, e, null)
                    }
                }
                else -> throw IllegalArgumentException()
            }
        }
    }

    companion object {

        /**
         * No Amplitude project key is set in this build: the client runs offline and keeps its
         * events on the device.
         */
        const val AMPLITUDE_API_KEY = "lantania-local"

        /** Tiara props are strings: null values are left out, others sent as their text. */
        private fun Map<String, Any?>.toStringProps(): Map<String, String> =
            entries.mapNotNull { (key, value) -> value?.let { key to "$it" } }.toMap()

        /** One viewed content, its blank fields left unset. */
        private fun viewImpContentsOf(contents: ViewImpression) = ContentList<ViewImpContent>().apply {
            // Builds a one-item list; number fields are sent as their text, and blank strings are
            // left unset.
            addContent(ViewImpContent.Builder().apply {
                contents.impId?.validOrNull()?.let { impId(it) }
                contents.impProvider?.validOrNull()?.let { impProvider(it) }
                contents.impType?.validOrNull()?.let { impType(it) }
                contents.areaOrdNum?.let { impAreaOrdNum(it.toString()) }
                contents.ordNum?.let { impOrdNum(it.toString()) }
                contents.layer1?.validOrNull()?.let { layer1(it) }
                contents.layer2?.validOrNull()?.let { layer2(it) }
                contents.id?.validOrNull()?.let { id(it) }
                contents.type?.validOrNull()?.let { type(it) }
                contents.name?.validOrNull()?.let { name(it) }
            }.build())
        }

        /**
         * Blank means empty or whitespace only, so "  " gives null while " a " is kept as it is.
         */
        private fun String.validOrNull() = takeUnless { isBlank() }

        /**
         * A null meta adds nothing; otherwise every page meta field is passed as it is, null or
         * blank ones included, unlike addEventMeta.
         */
        fun addPageMeta(builder: LogBuilder, meta: PageMeta?) {
            meta ?: return
            builder.pageMeta(Meta.Builder()
                .id(meta.id)
                .type(meta.type)
                .name(meta.name)
                .category(meta.category)
                .subcategory(meta.subcategory)
                .series(meta.series)
                .seriesId(meta.seriesId)
                .build())
        }

        /**
         * A null meta adds nothing; otherwise any null or blank field is left unset.
         */
        fun addEventMeta(builder: LogBuilder, meta: EventMeta?) {
            meta ?: return
            builder.eventMeta(Meta.Builder()
                .apply {
                    meta.id?.validOrNull()?.let { id(it) }
                    meta.type?.validOrNull()?.let { type(it) }
                    meta.name?.validOrNull()?.let { name(it) }
                    meta.series?.validOrNull()?.let { series(it) }
                    meta.seriesId?.validOrNull()?.let { seriesId(it) }
                }.build())
        }
    }
}
