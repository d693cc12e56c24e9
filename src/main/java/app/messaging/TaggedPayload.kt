/*
 * Bundles many unrelated callback and helper roles into one class: the constructor records a kind
 * and puts the object for that role in value, and each method casts value to the type it needs.
 * One group reads push-notification parameters from a copied Bundle. getNotificationParam resolves
 * a key, and the int, boolean, JSON-array and localized-string readers all build on it. Other
 * roles forward menu, navigation, pager, magnifier, media-preparation and crash-report events to
 * the object held in value. The only shared state is value, and logAnalyticsEvent stays silent
 * until registerEventReceiver has stored a logger there.
 */
package app.messaging

import analytics.AnalyticsEventListener
import animation.AnimationVector
import animation.Animations
import animation.FloatAnimationSpec
import animation.FloatSpringSpec
import animation.IteratorErrors
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Magnifier
import androidx.appcompat.widget.ActionMenuPresenter
import androidx.appcompat.widget.r_2
import androidx.compose.foundation.lazy.layout.j_2
import androidx.room.d1_2
import androidx.viewpager2.widget.ViewPager2
import app.databinding.CommentItemBinding
import binding.CommentItemBindingImpl
import breadcrumbs.BreadcrumbRegistry
import buffers.SizedBuffer
import callbacks.ResultCallback
import collection.ArrayVector
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.b_2
import com.google.android.material.internal.CollapsingTextHelper
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.messaging.x_2
import com.lantania.model.series.Comment
import com.lantania.ui.main.MainActivity
import com.lantania.ui.purchase.InkShopActivity
import consent.ErrorListener
import com.lantania.ui.widget.ToggleListener
import comment.CommentEventActions
import crashlytics.BreadcrumbLogger
import crashlytics.CrashController
import crashlytics.CrashReportTask
import events.EventBus
import events.TabReselectedEvent
import flow.StateFlowImpl
import flow.StateFlows
import fonts.FontApplier
import hls.HlsPeriod
import media.LoaderCallback
import media.SequenceableLoader
import media.TrackGroup
import media.TrackGroupArray
import menu.MenuBuilder
import menu.MenuSelectionCallback
import menu.PresenterCallback
import menu.SubMenuBuilder
import navigation.BackStackEntry
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import reflection.InstanceFactory
import settings.Settings
import support.ContextHelper
import tabs.TabReselectedListener
import v4.AccessibilityCommand
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.HashSet
import java.util.MissingFormatArgumentException

/**
 * Implements every interface on one type, so a single instance can be passed wherever any of these
 * callbacks is expected, but only the methods matching its kind work on its value.
 */
class TaggedPayload : Animations, AnalyticsEventListener, BreadcrumbRegistry, PresenterCallback, r_2,
    AccessibilityCommand, InstanceFactory, FontApplier, LoaderCallback, SuccessContinuation<Any?, Void>, b_2,
    ResultCallback, MenuSelectionCallback, ErrorListener, ToggleListener {

    // Selects the role this instance plays; value holds the object for that role.
    @JvmField
    val kind: Int

    /**
     * Every method casts this to its own expected type, so calling a method that does not fit the
     * instance's kind throws a cast exception, and a null value fails any non-null cast.
     */
    @JvmField
    var value: Any? = null

    /**
     * Leaves value null; the marker only selects this overload.
     */
    constructor(marker: Char, kind: Int) {
        this.kind = kind
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Always uses kind 4 and wraps the context in a helper built with a zero byte argument.
     */
    constructor(context: Context) {
        kind = 4
        value = ContextHelper(context, 0.toByte())
    }

    /**
     * The marker only selects this overload; kind picks the empty container: 3 gives a deque, 5 a
     * buffer sized 10, 9 a vector with 16 null slots, and any other kind a HashSet.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> value = ArrayDeque<Any?>()
            5 -> value = SizedBuffer(10)
            9 -> value = ArrayVector(arrayOfNulls<j_2>(16))
            else -> value = HashSet<Any?>()
        }
    }

    /**
     * Copies the bundle, so later changes to the caller's bundle do not reach the notification
     * readers below.
     */
    constructor(bundle: Bundle) {
        kind = 24
        value = Bundle(bundle)
    }

    /**
     * Stores only the task, which then() later reads its controller from.
     */
    constructor(task: CrashReportTask, name: String?) {
        kind = 19
        value = task
    }

    /**
     * Starts with size zeros, one version counter per table index, which incrementTableVersions
     * bumps and collect emits.
     */
    constructor(size: Int) {
        kind = 11
        value = StateFlows.mutableStateFlow(IntArray(size))
    }

    /**
     * Builds one spring spec per vector dimension, each sharing the damping and stiffness but
     * using that dimension's threshold; a 3-dimension threshold yields three specs.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimationVector) {
        kind = 1
        val count: Int = visibilityThreshold.size
        val specs: Array<FloatSpringSpec?> = arrayOfNulls(count)
        for (i in 0 until count) {
            specs[i] = FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold.get(i))
        }
        value = specs
    }

    /**
     * Kind 1 returns the spec for that dimension and throws if pos is outside the array; any other
     * kind treats value as a single spec returned for every pos.
     */
    override operator fun get(pos: Int): FloatAnimationSpec {
        when (this.kind) {
            1 -> return (this.value as Array<FloatSpringSpec>)[pos]
            else -> return this.value as FloatAnimationSpec
        }
    }


    /**
     * Recalculates, passing false, only when the helper's call with the new typeface returns true.
     */
    override fun applyTypeface(typeface: Typeface) {
        val textHelper: CollapsingTextHelper = this.value as CollapsingTextHelper
        if (textHelper.t(typeface)) {
            textHelper.recalculate(false)
        }
    }


    /**
     * Null messages are dropped; otherwise value must be the shop activity that shows the error.
     */
    override fun onError(message: String?) {
        if (message == null) {
            return
        }
        (this.value as InkShopActivity).showError(message)
    }


    /**
     * Targets the page before the one shown by v, for example item 3 becomes 2 with smooth
     * scrolling, but moves the provider's pager; when user input is disabled nothing moves, yet
     * true is still returned.
     */
    override fun scrollPagerBack(v: View): Boolean {
        val pager: ViewPager2 = v as ViewPager2
        val provider: x_2 = this.value as x_2
        val targetItem: Int = pager.currentItem - 1
        val viewPager: ViewPager2 = provider.e as ViewPager2
        if (viewPager.mUserInputEnabled) {
            viewPager.setCurrentItemInternal(targetItem, true)
        }
        return true
    }


    /**
     * Replaces any earlier logger; the debug message is written only when that level is loggable
     * for the tag.
     */
    override fun registerEventReceiver(logger: BreadcrumbLogger) {
        this.value = logger
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }


    /**
     * Writes "$A$:" followed by the event JSON, e.g. name "purchase" with one bundle entry item=x
     * gives $A$:{"name":"purchase","parameters":{"item":"x"}}; a serialization failure is logged
     * and the event dropped.
     */
    override fun logAnalyticsEvent(bundle: Bundle?, s: String?) {
        val logger: BreadcrumbLogger? = this.value as BreadcrumbLogger?
        if (logger == null) {
            return
        }
        try {
            val breadcrumb: String = "\$A\$:" + toAnalyticsJson(bundle, s)
            logger.core.log(breadcrumb)
        } catch (jsonException: JSONException) {
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
        }
    }


    // Falls back to the "gcm.notification." form of a "gcm.n." key when only that one is present.
    open fun getNotificationParam(strippedKey: String): String? {
        // A key such as "gcm.n.title" that is absent is retried as "gcm.notification.title"; keys
        // without the "gcm.n." prefix are read directly, and getString yields null when neither
        // form exists.
        val bundle: BaseBundle = this.value as Bundle
        if (!bundle.containsKey(strippedKey) && strippedKey.startsWith("gcm.n.")) {
            val legacyKey: String
            if (strippedKey.startsWith("gcm.n.")) {
                legacyKey = strippedKey.replace("gcm.n.", "gcm.notification.")
            } else {
                legacyKey = strippedKey
            }
            if (bundle.containsKey(legacyKey)) {
                return bundle.getString(legacyKey)
            }
        }
        return bundle.getString(strippedKey)
    }



    /**
     * The presenter's own root menu is not handled; any other menu is cast to a submenu, its item
     * id is recorded as the open submenu, and the presenter's callback decides the result.
     */
    override fun selectTab(item: MenuBuilder): Boolean {
        val presenter: ActionMenuPresenter = this.value as ActionMenuPresenter
        if (item === presenter.mMenu) {
            return false
        }
        presenter.mOpenSubMenuId = (item as SubMenuBuilder).mItem.mId
        val callback: PresenterCallback? = presenter.mCallback
        if (callback != null) {
            return callback.selectTab(item)
        }
        return false
    }

    /**
     * Reselecting the current item marks and updates the tab, publishes a reselect event, and
     * navigates up when the top back-stack destination is not top-level; otherwise false is
     * returned when no selection listener exists or it accepts the item, and true when it rejects
     * it.
     */
    override fun onMenuItemSelected(fragment: MenuBuilder, item: MenuItem): Boolean {
        val navigationView: NavigationBarView = this.value as BottomNavigationView
        if (navigationView.reselectedListener != null && item.itemId == navigationView.selectedItemId) {
            val activity: MainActivity = (navigationView.reselectedListener as TabReselectedListener).activity
            activity.markTabItem(item)
            activity.updateTabItem(item)
            val eventBus: EventBus = activity.eventBus()
            val event = TabReselectedEvent(item.itemId)
            eventBus.publisher.publish(event)
            val entry: BackStackEntry? = activity.navController().backStack.lastEntry()
            if (entry != null) {
                val destinationId: Int = entry.destination.id
                if (!activity.topLevelDestinationIds.contains(destinationId)) {
                    activity.navController().navigateUp()
                    return true
                }
            }
        } else {
            val selectedListener: NavigationBarView.OnItemSelectedListener? = navigationView.selectedListener
            if (selectedListener == null || selectedListener.onNavigationItemSelected(item)) {
                return false
            }
        }
        return true
    }


    /**
     * A null settings value yields an already-completed task without sending reports; otherwise
     * the returned task completes once both the analytics exception events and the report sending
     * have finished.
     */
    override fun then(value: Any?): Task<Void> {
        val settings: Settings? = value as Settings?
        val controller: CrashController = (this.value as CrashReportTask).controller
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult<Void>(null)
        }
        return Tasks.whenAll(
            CrashController.logAnalyticsAppExceptionEvents(controller),
            controller.reportingCoordinator.sendReports(null, controller.backgroundWorker.executor)
        )
    }


    /**
     * Intentionally does nothing for this role.
     */
    override fun onFragmentDetached(fragment: MenuBuilder) {
    }


    /**
     * isExpanded is not consulted; the bound comment, possibly null, is passed to the report
     * action whenever actions are set.
     */
    override fun onToggle(isExpanded: Boolean) {
        val binding: CommentItemBinding = this.value as CommentItemBindingImpl
        val eventActions: CommentEventActions? = binding.eventActions
        val comment: Comment? = binding.comment
        if (eventActions != null) {
            eventActions.onCommentReport(comment)
        }
    }


    /**
     * Suspends for as long as the flow is collected, passing each version array to the collector.
     */
    suspend fun collect(collector: d1_2): Nothing {
        (this.value as StateFlowImpl<IntArray>).collect(collector)
    }


    /**
     * Compare-and-set loop: a fresh array is built from the current one and retried if another
     * thread swapped it first, so the published array is never mutated; [0,2,5] with ids {1}
     * becomes [0,3,5], ids outside the range are ignored, and an empty set leaves the flow
     * untouched.
     */
    open fun incrementTableVersions(tableIds: MutableSet<Int>) {
        if (!tableIds.isEmpty()) {
            val versions: StateFlowImpl<IntArray> = this.value as StateFlowImpl<IntArray>
            while (true) {
                val current: IntArray = versions.value
                val length: Int = current.size
                val updated = IntArray(length)
                for (index in 0 until length) {
                    updated[index] = if (tableIds.contains(index)) current[index] + 1 else current[index]
                }
                if (versions.compareAndSet(current, updated)) {
                    return
                }
            }
        }
    }



    /**
     * Each call decrements the pending count and only the call that brings it to zero or below
     * builds the result; with wrappers holding 2 and 3 groups, the first pass sizes a 5-slot array
     * and the second fills slots 0-1 then 2-4 in wrapper order.
     */
    open fun completeTableBuild() {
        val period: HlsPeriod = this.value as HlsPeriod
        if (--period.pendingPrepareCount > 0) {
            return
        }
        var totalTrackGroupCount: Int = 0
        for (wrapper in period.sampleStreamWrappers) {
            wrapper.assertIsPrepared()
            totalTrackGroupCount += wrapper.trackGroups.length
        }
        val trackGroups: Array<TrackGroup?> = arrayOfNulls(totalTrackGroupCount)
        var trackGroupIndex: Int = 0
        for (wrapper in period.sampleStreamWrappers) {
            wrapper.assertIsPrepared()
            val wrapperTrackGroupCount: Int = wrapper.trackGroups.length
            var groupIndex: Int = 0
            while (groupIndex < wrapperTrackGroupCount) {
                wrapper.assertIsPrepared()
                trackGroups[trackGroupIndex] = wrapper.trackGroups.get(groupIndex)
                groupIndex++
                trackGroupIndex++
            }
        }
        // The callback is told only after the combined groups are stored on the period.
        period.trackGroups = TrackGroupArray(*trackGroups)
        period.callback.onPrepared(period)
    }


    // sourceCenter carries the x float bits in its high 32 bits and the y float bits in its low 32 bits.
    open fun showMagnifier(sourceCenter: Long, magnifierCenter: Long) {
        (this.value as Magnifier).show(
            java.lang.Float.intBitsToFloat((sourceCenter shr 32).toInt()),
            java.lang.Float.intBitsToFloat((sourceCenter and 0xffffffffL).toInt())
        )
    }


    /**
     * Missing or empty values give null; "42" gives 42, while "4.2" is logged under the stripped
     * key and also gives null.
     */
    open fun getIntParam(strippedKey: String): Int? {
        val param: String? = this.getNotificationParam(strippedKey)
        if (!TextUtils.isEmpty(param)) {
            try {
                return Integer.parseInt(param)
            } catch (numberFormatException: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(strippedKey) + "(" + param + ") into an int")
                return null
            }
        }
        return null
    }



    /**
     * True only for "1" or a case-insensitive "true"; null and every other string give false.
     */
    open fun getBooleanParam(strippedKey: String): Boolean {
        val param: String? = this.getNotificationParam(strippedKey)
        return "1" == param || java.lang.Boolean.parseBoolean(param)
    }

    /**
     * Empty values give null, and malformed JSON is logged and also gives null.
     */
    open fun getJsonArrayParam(strippedKey: String): JSONArray? {
        val param: String? = this.getNotificationParam(strippedKey)
        if (!TextUtils.isEmpty(param)) {
            try {
              return JSONArray(param)
            } catch (jsonException: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(strippedKey) + ": " + param + ", falling back to default")
                return null
            }
        }
        return null
    }


    /**
     * A submenu source closes the whole menu from its root, passing false, before the event is
     * forwarded to the presenter's callback, if one is set.
     */
    override fun onDestinationChanged(source: MenuBuilder, destination: Boolean) {
        if (source is SubMenuBuilder) {
            source.mParentMenu.getRootMenu().close(false)
        }
        val callback: PresenterCallback? = (this.value as ActionMenuPresenter).mCallback
        if (callback != null) {
            callback.onDestinationChanged(source, destination)
        }
    }


    // Keeps only the analytics keys ("google.c.a." prefixed and "from").
    fun paramsForAnalyticsIntent(): Bundle {
        // Removes from the copy while iterating the source's keys, so the set being iterated is
        // never modified; for keys "google.c.a.e", "from" and "gcm.n.title" only the first two
        // remain.
        val source: Bundle = this.value as Bundle
        val analyticsParams = Bundle(source)
        for (key in source.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                analyticsParams.remove(key)
            }
        }
        return analyticsParams
    }

    /**
     * Tries the literal value first, then a "_loc_key" resource name; getIdentifier returning 0
     * means no such string resource, so the method logs and returns null.
     */
    open fun getLocalizedMessage(packageName: String, resources: Resources, strippedKey: String): String? {
        val param: String? = this.getNotificationParam(strippedKey)
        if (!TextUtils.isEmpty(param)) {
            return param
        }
        val resourceKey: String? = this.getNotificationParam(strippedKey + "_loc_key")
        if (TextUtils.isEmpty(resourceKey)) {
            return null
        }
        val identifier: Int = resources.getIdentifier(resourceKey, "string", packageName)
        if (identifier == 0) {
            Log.w("NotificationParams", stripNotificationPrefix(strippedKey + "_loc_key") + " resource not found: " + strippedKey + " Default value will be used.")
            return null
        }
        // Missing or malformed "_loc_args" yield null args and the unformatted string; otherwise
        // each element is converted with optString, so ["3"] formats the resource with "3".
        val jsonArgs: JSONArray? = this.getJsonArrayParam(strippedKey + "_loc_args")
        val args: Array<String?>?
        if (jsonArgs == null) {
            args = null
        } else {
            val length: Int = jsonArgs.length()
            args = arrayOfNulls(length)
            for (i in 0 until length) {
                args[i] = jsonArgs.optString(i)
            }
        }
        if (args == null) {
            return resources.getString(identifier)
        }
        // Too few arguments for the resource's format specifiers are logged and null is returned
        // instead of a partial string.
        try {
            return resources.getString(identifier, *args)
        } catch (missingFormatArgumentException: MissingFormatArgumentException) {
            Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(strippedKey) + ": " + Arrays.toString(args) + " Default value will be used.", missingFormatArgumentException)
            return null
        }
    }


    /**
     * The period itself, not the given loader, is handed to the callback.
     */
    override fun dispatchUpdate(updater: SequenceableLoader) {
        val period: HlsPeriod = this.value as HlsPeriod
        period.callback.dispatchUpdate(period)
    }

    // Packs the width into the high 32 bits and the height into the low 32 bits.
    fun getSizePacked(): Long {
        // Width 200 and height 100 give 0x000000C800000064; masking keeps a negative height from
        // setting the high bits.
        val magnifier: Magnifier = this.value as Magnifier
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)
    }


    /**
     * Instantiation failures are rethrown with the constructor named, an exception thrown by the
     * constructor is unwrapped to its cause, and an access failure becomes an AssertionError.
     */
    override fun createInstance(): Any? {
        val constructor: Constructor<*> = this.value as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (instantiationException: InstantiationException) {
            throw RuntimeException("Failed to invoke $constructor with no args", instantiationException)
        } catch (invocationTargetException: InvocationTargetException) {
            throw RuntimeException("Failed to invoke $constructor with no args", invocationTargetException.targetException)
        } catch (illegalAccessException: IllegalAccessException) {
            throw AssertionError(illegalAccessException)
        }
    }

    companion object {
        /**
         * Volatile, so a write from one thread is visible to reads from other threads.
         */
        @Volatile
        @JvmField
        var instance: TaggedPayload? = null

        /**
         * Drops the six characters of "gcm.n.", e.g. "gcm.n.title" becomes "title";
         * "gcm.notification." keys come back unchanged.
         */
        @JvmStatic
        fun stripNotificationPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) {
                key.substring(6)
            } else {
                key
            }
        }

        /**
         * Throws from the first element if there is one; an empty list returns normally.
         */
        @JvmStatic
        fun ensureEmpty(list: List<*>) {
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                throw IteratorErrors.nextElementError(iterator)
            }
        }

        /**
         * Checks the "gcm.n.e" form first, then its "gcm.notification.e" form, and only the exact
         * string "1" counts as set.
         */
        @JvmStatic
        fun isFlagSet(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        /**
         * Copies each bundle value as-is into the parameters object, so a value JSONObject
         * rejects, such as a NaN double, throws JSONException to the caller.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toAnalyticsJson(bundle: Bundle?, s: String?): String {
            val event = JSONObject()
            val parameters = JSONObject()
            for (key in bundle!!.keySet()) {
                parameters.put(key, bundle.get(key))
            }
            event.put("name", s)
            event.put("parameters", parameters)
            return event.toString()
        }
    }
}
