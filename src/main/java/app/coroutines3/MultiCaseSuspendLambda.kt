/*
 * Runs many unrelated small bodies through one two-argument suspend lambda, choosing the body by
 * caseIndex: UI reactions, analytics tracking, preference access, purchase crediting and campaign
 * URL building. The fields input and boundValue carry each body's values. invoke always builds a
 * fresh instance through create and then calls invokeSuspend on that copy. For cases outside 0–5,
 * 10 and 11, create replaces boundValue with the argument passed to invoke. Only cases 6 and 8–11
 * pass their body's value back to the caller; the others reduce to Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines3

import android.net.Uri
import android.os.Build
import androidx.compose.runtime.g3_2
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import app.analytics2.AnalyticsProvider
import campaign.SessionManagerHolder
import app.promotion.AdCampaignParams
import com.lantania.auth.SessionState
import com.lantania.exception.PurchaseFailedException
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.extensions.convertSchemeToUrl
import com.lantania.extensions.deepLinkPath
import com.lantania.extensions.isTapasAppLink
import com.lantania.extensions.toInkCost
import com.lantania.model.app.InviteCodeReward
import com.lantania.model.eventParamsOf
import com.lantania.model.marketing.WebViewTask
import com.lantania.model.marketing.WebViewTaskTracking
import com.lantania.model.marketing.WebViewTaskType
import com.lantania.ui.inbox.InboxFragment
import com.lantania.util.Event
import app.binding4.MainTabBinding
import dispatchers.AppDispatchers
import app.resources20.EpisodeViewModel
import events.open
import app.navigation.InboxNavigation
import invite.InkBalanceHolder
import jsonconfig.defaultJson
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import launcher.CoroutineLauncherHolder
import app.params.PreferenceTask
import listing.EpisodeViewModelHolder
import logging.Logger
import listeners.ToastMessage
import navigation.RootNavDirections
import purchase.FirstPurchaseTracker
import purchase.PurchaseAnalyticsTask
import purchase.PurchaseParams
import app.series3.InboxGiftAnalyticsHandler
import app.resources19.StringResourceIds
import series.SeriesViewHolderBase
import serieslist.SeriesRowViewHolder
import serieslist.SeriesViewHolder

// Suspend lambda bodies from several call sites; caseIndex selects the body that runs.
class MultiCaseSuspendLambda(
    private var boundValue: Any?,
    private val input: Any?,
    completion: Continuation<Any?>?,
    private val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Leaves boundValue null; create assigns it right after construction for the cases that
     * receive the lambda argument.
     */
    constructor(input: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, input, completion, caseIndex)

    /**
     * For cases 0–5, 10 and 11 the captured boundValue is copied and the incoming value is
     * discarded. Every other case stores the incoming value as boundValue. For example, case 12
     * invoked with an InviteCodeReward sees that reward as boundValue.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (caseIndex) {
            0, 1, 2, 3, 4, 5, 10, 11 ->
                MultiCaseSuspendLambda(boundValue, input, completion as Continuation<Any?>, caseIndex)

            // These bodies receive the lambda argument itself
            else -> MultiCaseSuspendLambda(input, completion as Continuation<Any?>, caseIndex).also {
                // Assigned after construction because the secondary constructor has no slot for
                // it; the field is a var for this reason.
                it.boundValue = value
            }
        } as Continuation<Unit>

    /**
     * Each call works on a new instance from create, so the fields of this instance are never
     * changed by a run; the body is started with Result.success(Unit), which invokeSuspend does
     * not read.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        val lambda = create(p1, p2) as MultiCaseSuspendLambda
        return when (caseIndex) {
            // These cases return the body's value: a Boolean for 6, a Result for 8, 9 and 10, and
            // the credited coin count for 11.
            6, 8, 9, 10, 11 -> lambda.invokeSuspend(Result.success(Unit))
            else -> {
                // The body's value is dropped here, so callers of these cases only ever get Unit
                // back.
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * The result parameter is unused; each branch casts input and boundValue to the types its call
     * site supplies, so a mismatched pair fails with ClassCastException.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? = when (caseIndex) {
        0 -> {
            val showDialog = input as g3_2<*>
            val overWrite = boundValue as () -> Unit
            // overWrite runs only when the held value is true; a value that is not a Boolean
            // throws on the cast.
            if (showDialog.value as Boolean) overWrite()
            Unit
        }

        1 -> {
            val viewHolder = input as SeriesViewHolderBase
            // Both holder types are handled the same way; any other boundValue tracks nothing. A
            // missing series throws NullPointerException, while a missing index falls back to
            // position 0.
            when (val vh = boundValue) {
                is SeriesViewHolder -> {
                    val series = vh.binding.series!!
                    val position = vh.binding.index ?: 0
                    viewHolder.viewModel.trackSeriesImpression(series, position)
                }
                is SeriesRowViewHolder -> {
                    val series = vh.binding.series!!
                    val position = vh.binding.index ?: 0
                    viewHolder.viewModel.trackSeriesImpression(series, position)
                }
            }
            Unit
        }

        2 -> {
            val fragment = input as InboxFragment
            val intent = boundValue as InboxNavigation
            // The notification is handled in a coroutine on the view model's scope, so it can
            // finish after the page position below has already been applied.
            intent.notification?.let { notification ->
                val vm = fragment.getInboxViewModel()
                vm.viewModelScope.launch {
                    vm.handleAppForegrounded(notification)
                }
            }
            // Any failure while restoring the page is swallowed. The position goes to
            // SavedStateHandle so it survives process recreation, and the pager jumps without
            // smooth scrolling.
            runCatching {
                fragment.getInboxViewModel().apply {
                    savedStateHandle.set("saved_state_page_position", intent.position)
                    pagePosition = intent.position
                }
                (fragment.binding as MainTabBinding?)?.viewPager?.setCurrentItem(
                    fragment.getInboxViewModel().pagePosition,
                    false
                )
            }
            Unit
        }

        3 -> {
            val episodeViewModel = boundValue as EpisodeViewModelHolder
            val label = input as String
            // Sends one GA "See_All" event, with the filter label taken from input.
            episodeViewModel.analyticsHelper.track(
                AnalyticsEvent(
                    provider = AnalyticsProvider.GA,
                    name = "See_All",
                    params = eventParamsOf("action" to "filter", "label" to label)
                )
            )
            Unit
        }

        4 -> {
            val viewModel = input as WebViewViewModel
            val eventLiveData = viewModel.eventLiveData
            val sessionState = viewModel.sessionState
            val task = boundValue as WebViewTask
            // Each task type leads to one outcome: an async load, navigation, an auth redirect, or
            // a toast. Unknown types fall to the generic error toast.
            when (task.type) {
                WebViewTaskType.ACTIVITY_TAB_BAR -> {
                    viewModel.viewModelScope.launch {
                        viewModel.loadTask(task)
                    }
                }

                WebViewTaskType.DEEP_LINK -> {
                    try {
                        // A task with no link throws into the catch below, which logs and shows
                        // the general error toast.
                        val deepLink = task.link ?: throw IllegalArgumentException()
                        // Tracking is sent before the link is parsed, so it is recorded even if
                        // the navigation then fails.
                        viewModel.sendTrackingEvent(deepLink, task.tracking)
                        val uri = Uri.parse(
                            convertSchemeToUrl(deepLink)
                        )
                        // The notifications check must come before the plain app-link branch.
                        // Otherwise a signed-out user opening an app link whose path contains
                        // "notifications" would be navigated instead of sent to auth. Links that
                        // are not app links are not opened; their text is posted as a toast event.
                        if (uri.isTapasAppLink && uri.deepLinkPath.contains("notifications") && sessionState.value is SessionState.Unauthorized) {
                            eventLiveData.value =
                                Event(RootNavDirections.actionToAuth())
                        } else if (uri.isTapasAppLink) {
                            viewModel.navigationEvent.value = Event(uri)
                        } else {
                            viewModel.toastEvent.value = Event(uri.toString())
                        }
                    } catch (e: Exception) {
                        Logger.instance()
                        Logger.log(6, e, null)
                        viewModel.postEvent(
                            ToastMessage(msgResId = StringResourceIds.error_general)
                        )
                    }
                }

                WebViewTaskType.SHOW_TOAST -> {
                    val message = task.message
                    if (message != null) viewModel.postEvent(
                        ToastMessage(msg = message)
                    )
                    else viewModel.postEvent(
                        ToastMessage(msgResId = StringResourceIds.error_general)
                    )
                }

                // Validity is checked before sign-in, so a signed-out user with an invalid offer
                // sees the invalid-offer toast rather than the auth screen.
                WebViewTaskType.PROMOTION -> {
                    val typePair = viewModel.getPromotionPair(task.properties)
                    if (typePair == null) viewModel.postEvent(
                        ToastMessage(msgResId = StringResourceIds.error_offer_invalid)
                    )
                    else if (sessionState.value is SessionState.Unauthorized) {
                        eventLiveData.value =
                            Event(RootNavDirections.actionToAuth())
                    } else {
                        viewModel.viewModelScope.launch {
                            viewModel.loadOffer(viewModel, typePair)
                        }
                    }
                }

                WebViewTaskType.FORTUNE_COOKIE_PROMOTION -> {
                    val properties = task.properties
                    // The id must parse as a long. A value whose parse throws
                    // JsonDecodingException becomes null and ends in the invalid-offer toast, as
                    // does a missing key.
                    val welnoVelId = properties
                        ?.get("fortune_cookie_id")
                        ?.let {
                            try {
                                it.jsonPrimitive.long
                            } catch (e: JsonDecodingException) {
                                null
                            }
                        }
                    val typePair = viewModel.getPromotionPair(properties)
                    if (welnoVelId == null || typePair == null) viewModel.postEvent(
                        ToastMessage(msgResId = StringResourceIds.error_offer_invalid)
                    )
                    else {
                        // The sign-in check happens only after both the id and the promotion pair
                        // are valid.
                        if (sessionState.value is SessionState.Unauthorized) {
                            eventLiveData.value =
                                Event(RootNavDirections.actionToAuth())
                        } else viewModel.viewModelScope.launch {
                            viewModel.openFortune(
                                welnoVelId,
                                typePair
                            )
                        }
                    }
                }

                WebViewTaskType.PROMOTION_SHOW -> {
                    // Only the view model's status is handed on here, with Unit as the first
                    // argument.
                    open(Unit, viewModel.status)
                }

                else -> {
                    viewModel.postEvent(
                        ToastMessage(msgResId = StringResourceIds.error_general)
                    )
                }
            }
            Unit
        }

        5 -> {
            val viewModel = boundValue as WebViewViewModel
            val tracking = input as WebViewTaskTracking

            // Braze and Amplitude always receive the full property map after
            // replaceEventProperties, so every tracking call sends at least these two events.
            val eventProperties = viewModel.replaceEventProperties(
                tracking.properties.toMap()
            )
            val events = arrayListOf(
                AnalyticsEvent(
                    provider = AnalyticsProvider.BRAZE,
                    name = tracking.name,
                    params = eventProperties
                ),
                AnalyticsEvent(
                    provider = AnalyticsProvider.AMPLITUDE,
                    name = tracking.name,
                    params = eventProperties
                )
            )

            when (tracking.name) {
                "promotion_viewed", "promotion_cta_clicked" -> {
                    // GA receives only promotion_id and promotion_name, while Firebase gets every
                    // property. For example, properties {promotion_id, promotion_name, slot} give
                    // GA two keys and the others three.
                    val eventPropertiesGa = tracking.properties.filter {
                        it.key == "promotion_id" || it.key == "promotion_name"
                    }
                    events.addAll(
                        arrayListOf(
                            AnalyticsEvent(
                                provider = AnalyticsProvider.GA,
                                name = tracking.name,
                                params = viewModel.replaceEventProperties(
                                    eventPropertiesGa.toMap()
                                )
                            ),
                            AnalyticsEvent(
                                provider = AnalyticsProvider.FIREBASE,
                                name = tracking.name,
                                params = viewModel.replaceEventProperties(
                                    tracking.properties.toMap()
                                )
                            )
                        )
                    )
                }

                "series_subscribed" -> {
                    // Both ids must parse as longs. If either is missing or fails with
                    // JsonDecodingException, none of the three subscribe events is added and only
                    // Braze and Amplitude fire.
                    val seriesId = tracking.properties["series_id"]?.let {
                        try {
                            it.jsonPrimitive.long
                        } catch (e: JsonDecodingException) {
                            null
                        }
                    }
                    val categoryId = tracking.properties["genre_id"]?.let {
                        try {
                            it.jsonPrimitive.long
                        } catch (e: JsonDecodingException) {
                            null
                        }
                    }
                    if (seriesId != null && categoryId != null) events.addAll(
                        arrayListOf(
                            AnalyticsEvent(
                                provider = AnalyticsProvider.FACEBOOK,
                                name = "Subscribe",
                                params = eventParamsOf("fb_content_id" to seriesId, "fb_content_type" to categoryId)
                            ),
                            AnalyticsEvent(
                                provider = AnalyticsProvider.FIREBASE,
                                name = "series_subscribe",
                                params = eventParamsOf("seriesId" to seriesId)
                            ),
                            AnalyticsEvent(
                                provider = AnalyticsProvider.AIRBRIDGE,
                                name = "Subscribe",
                                params = eventParamsOf("series_id" to seriesId)
                            )
                        )
                    )
                }
            }

            // All events go out in one call: 4 for the promotion names, 5 for a fully parsed
            // subscription, otherwise 2.
            viewModel.analyticsHelper.track(*events.toTypedArray())
            Unit
        }

        6 -> {
            val scope = boundValue as CoroutineScope
            val holder = input as CoroutineLauncherHolder
            // Takes the previous job out of the holder atomically, so two overlapping calls cannot
            // both cancel the same job.
            val previousJob = holder.job.getAndSet(null)
            // The new coroutine only cancels and waits for the previous job; it does no other
            // work.
            val job = scope.launch {
                previousJob?.cancelAndJoin()
            }
            // The new job is stored only if the slot is still empty. If another call filled it
            // first, this returns false and the job just launched is left untracked.
            holder.job.compareAndSet(null, job)
        }

        // Does nothing and returns Unit.
        7 -> Unit

        8 -> {
            val preferenceTask = input as PreferenceTask
            try {
                // Reads a JSON list of ints. A missing key or a stored JSON null yields the fixed
                // seven-value default, for example a stored "[3,1]" yields [3, 1]. Decode or read
                // errors come back as Result.failure instead of being thrown.
                val value = preferenceTask.preference.getString(
                    "newLibraryMenuState",
                    null
                )
                val result = (if (value != null) {
                    defaultJson().decodeFromString<List<Int>?>(value)
                } else null) ?: listOf(-100, -101, -102, -103, -104, -105, -106)
                Result.success(result)
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }

        9 -> {
            val preferenceTask = input as PreferenceTask
            try {
                // Stores the current epoch milliseconds under "libRecentlyClearDate", passing the
                // value first and the key second; failures are wrapped in Result.failure.
                preferenceTask.preference.putLong(
                    System.currentTimeMillis(),
                    "libRecentlyClearDate"
                )
                Result.success(Unit)
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }

        10 -> {
            val holder = boundValue as SessionManagerHolder
            val sessionManager = holder.sessionManager
            val params = input as AdCampaignParams
            // A signed-out user gets Result.failure(UnauthorizedAccessException). Otherwise the
            // campaign URL gains ifa, uid, device, os and aref in that order, and missing ifa or
            // aref become empty parameters rather than being omitted. For example, user 42 on SDK
            // 33 with no stored ifa gives ifa empty, uid=42 and os=33.
            runCatching {
                if (!sessionManager.isUserAuthorized()) throw UnauthorizedAccessException()
                Uri.parse(params.adCampaign.url)
                    .buildUpon()
                    .appendQueryParameter(
                        "ifa",
                        holder.preference.getString(
                            "ifa",
                            null
                        ) ?: ""
                    )
                    .appendQueryParameter("uid", sessionManager.getUserId().toString())
                    .appendQueryParameter("device", "ANDROID")
                    .appendQueryParameter("os", Build.VERSION.SDK_INT.toString())
                    .appendQueryParameter("aref", params.aref ?: "")
                    .build()
                    .toString()
            }
        }

        11 -> {
            val inboxGiftAnalyticsHandler = input as InboxGiftAnalyticsHandler
            val purchaseParams = boundValue as PurchaseParams
            val iap = purchaseParams.iap
            val inAppPurchaseId = purchaseParams.inAppPurchaseId
            val isFirstPurchase = purchaseParams.isFirstPurchase

            // The credited amount includes the bonus, so an iap with coinAmount 100 and
            // extraAmount 20 credits and returns 120.
            val coins = iap.coinAmount + iap.extraAmount

            if (isFirstPurchase) {
                // With no dispatcher given, GlobalScope.launch runs on Dispatchers.Default; this
                // tracker runs only for a first purchase.
                GlobalScope.launch {
                    FirstPurchaseTracker(inboxGiftAnalyticsHandler, iap, inAppPurchaseId).run()
                }
            }

            // Both analytics launches happen before the zero check, so they still fire when the
            // purchase is then rejected.
            GlobalScope.launch(AppDispatchers.background) {
                PurchaseAnalyticsTask(
                    inboxGiftAnalyticsHandler,
                    purchaseParams.section,
                    purchaseParams.page,
                    iap,
                    purchaseParams.entryPath,
                    inAppPurchaseId,
                    purchaseParams.originalJson,
                    purchaseParams.signature
                ).run()
            }

            // A zero total throws PurchaseFailedException before any ink is added, so nothing is
            // credited.
            if (coins == 0) throw PurchaseFailedException()
            inboxGiftAnalyticsHandler.sessionManager.addInk(coins)
            coins
        }

        12 -> {
            // The reward comes from the lambda argument, stored as boundValue by create.
            val (reward, inkBalanceHandler) = boundValue as InviteCodeReward to
                    input as InkBalanceHolder
            // The same reward value fills both ink and bonus_ink, and ink_cost is derived from it;
            // one shared map feeds both events.
            val params = eventParamsOf(
                "ink" to reward.reward,
                "bonus_ink" to reward.reward,
                "earning_method" to "invite_code",
                "entry_path" to "HOME_TAPAS"
            ).apply { put("ink_cost" to reward.reward.toInkCost()) }
            inkBalanceHandler.analyticsHelper.track(
                AnalyticsEvent(
                    provider = AnalyticsProvider.BRAZE,
                    name = "free_ink_earned",
                    params = params
                ),
                AnalyticsEvent(
                    provider = AnalyticsProvider.AMPLITUDE,
                    name = "free_ink_earned",
                    params = params
                )
            )
            Unit
        }

        else -> {
            // Reached for every caseIndex not listed above. The session state is the lambda
            // argument, and content refreshes only when it is Authorized; any other state does
            // nothing.
            val authState = boundValue as SessionState
            if (authState is SessionState.Authorized) {
                (input as EpisodeViewModel).refreshContent()
            }
            Unit
        }
    }

}
