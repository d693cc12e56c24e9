package app.state2

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.GestureDetector
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.v0_2
import androidx.core.widget.NestedScrollView
import androidx.databinding.n_2
import androidx.room.p0_2
import androidx.room.r0_2
import androidx.viewbinding.ViewBinding
import coil.memory.MemoryCache
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.lantania.model.marketing.WebViewTaskTracking
import com.lantania.ui.auth.verification.VerificationProcessFragment
import com.lantania.ui.settings.SettingsHomeFragment
import com.lantania.ui.widget.EmptyMessageType
import com.lantania.ui.widget.OnActionListener
import com.lantania.ui.widget.ToggleListener
import java.nio.channels.FileChannel
import java.lang.ref.WeakReference
import java.util.EnumMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import org.chromium.net.c_2
import adregistry.AdRegistry
import adwrapper.InterstitialAdWrapper
import adwrapper.RewardedAdWrapper
import analytics.Pageview
import analytics.ViewImpression
import announcement.ScrollUpTriggerListener
import app.ads2.AdLoadListener
import app.ads2.AdRequestConfig
import app.ads4.ScarFullScreenAd
import app.ads4.ScarRewardedAd
import app.barcode.BarcodeFormat
import app.barcode.BarcodeWriter
import app.callback6.BindingCallback
import app.events.SessionFlowContinuation
import app.fragment.InboxFragment2
import app.holder2.TaggedHolder
import app.nav.ResultCallback
import app.nav.ScreenAction
import app.resource.InboxEmptyStates
import app.resources13.BitmapSizes
import app.resources8.ClaimRedeemCode
import app.resources8.RedeemCodeState
import app.resources8.RedeemCodeViewModel
import barcodewriter.UpcEanWriter
import contentcompat.ContentCallback
import contentcompat.ContentWrapper
import contentcompat.ViewWrapper
import contentinfo.ContentInfoHelper
import eventchannel.EventChannel
import memorycache.BitmapCache
import memorycache.CacheResult
import memorycache.MemoryCacheImpl
import navigation.TextBinder
import observer.Observer
import platform.PlatformInfo
import playerui.R
import playerui.TrackNameProvider
import preference.PreferenceStoreImpl
import app.ui.base2.BaseFragment3
import app.ui.base2.WebViewTaskCallbacks
import presentation.processAction
import shape.AbsoluteCornerSize
import shape.CornerSize
import shape.MaterialShapeDrawable
import shape.RelativeCornerSize
import sparse.SparseLongMap
import timestamp.TimestampProviderAlias
import track.TrackInput
import track.TrackResult
import track.TrackState
import trackinfo.TrackInfo
import trackresult.TrackResultList
import trackstate.TrackStateSource
import trackstate.TrackStateVisitor
import trackstatedata.TrackStateData
import ui.brush.ImageLoader
import util.bits.BitMatrix

class ValueHolder private constructor(val kind: Int, var value: Any?) : BitmapCache, BarcodeWriter, WebViewTaskCallbacks, c_2, AdLoadListener, TrackNameProvider, ResultCallback, OnUserEarnedRewardListener, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, ViewBinding, TrackStateSource, ContentCallback, OnActionListener, Continuation<Any?, Any?>, ToggleListener
{
    constructor(kind: Int, flag: Boolean) : this(kind, null)
    override fun onIndexChanged(index: Int) {}
    override fun setLinkUri(uri: Uri)
    {
        ContentInfoHelper.setLinkUri(value as ContentInfo.Builder, uri)
    }

    override fun build(): ContentWrapper
    {
        return ContentWrapper(TaggedHolder((value as ContentInfo.Builder).build()))
    }

    fun selectItem(position: Int, selected: Boolean)
    {
        val b: v0_2 = value as v0_2
        if (selected)
        {
            b.c(position)
        }
    }

    override fun getCached(key: MemoryCache.Key): CacheResult?
    {
        return null
    }

    override fun putCached(key: MemoryCache.Key, bitmap: Bitmap, map: Map<String, Any>)
    {
        (value as MemoryCacheImpl).put(key, bitmap, map, BitmapSizes.sizeOf(bitmap))
    }

    override fun f(): FileChannel
    {
        val b: ParcelFileDescriptor = value as ParcelFileDescriptor
        if (b.statSize == -1L)
        {
            b.close()
            throw IllegalArgumentException("Not a file: $b")
        }

        return ParcelFileDescriptor.AutoCloseInputStream(b).channel
    }

    constructor(observer: Observer) : this(10, WeakReference(observer))
    {
    }

    override fun onTaskTracking(tracking: WebViewTaskTracking)
    {
        val b: VerificationProcessFragment = value as VerificationProcessFragment
        val name: String = tracking.name
        when (name)
        {
            "auth_age_under13_viewed" ->
            {
                b.label
                b.description
                b.sendAnalyticsEvent(Pageview("auth", "auth_age_under13", "auth_age_under13_screen", null, null, null, 56))
            }

            "auth_age_under13_refresh_click" ->
            {
                BaseFragment3.trackClick(b, null, null, "refresh", null, null, null, null, 123)
            }

            "auth_age_under13_submit_click" ->
            {
                BaseFragment3.trackClick(b, null, null, "submit", null, null, null, null, 123)
            }

            "auth_age_under13_complete_signup_click" ->
            {
                BaseFragment3.trackClick(b, null, null, "complete_signup", null, null, null, null, 123)
            }

            "auth_age_under13_complete_imp" ->
            {
                BaseFragment3.trackImpression(
                    b,
                    "complete_imp",
                    null,
                    ViewImpression("button", null, null, "complete sign-up button", null, null, null, 984),
                    null,
                    91
                )
            }
        }
    }

    override fun getRoot(): View
    {
        return value as NestedScrollView
    }

    override val label: String
        get() = (value as TrackStateData).label

    override fun handle(state: Any?, action: ScreenAction, sessionFlowContinuation: SessionFlowContinuation): Any? = processAction(
        this@ValueHolder.value as RedeemCodeViewModel, state as RedeemCodeState, action as ClaimRedeemCode, sessionFlowContinuation
    )

    override fun setFlags(flags: Int)
    {
        ContentInfoHelper.setFlags(value as ContentInfo.Builder, flags)
    }

    override fun encode(contents: String?, format: BarcodeFormat, hints: EnumMap<*, *>?): BitMatrix
    {
        if (format != BarcodeFormat.UPC_A)
        {
            throw IllegalArgumentException("Can only encode UPC-A, but got $format")
        }
        else
        {
            return (value as UpcEanWriter).encode("0$contents", BarcodeFormat.EAN_13, hints)
        }
    }

    override fun onAction(view: View, type: EmptyMessageType)
    {
        val b: InboxFragment2 = value as InboxFragment2
        if (type == InboxEmptyStates.activityGuest)
        {
            val controller = TextBinder.findNavController(b)
            val actionId: Int = app.resource.R.id.action_to_auth
            b.prepareNavigation()
            com.bumptech.glide.d_2.r(
                controller, actionId, r0_2.h(
                    Pair("section", "inbox"), Pair("page", "inbox_activity")
                )
            )
        }
    }

    override fun shouldOverrideUrlLoading(uri: Uri): Boolean
    {
        val b: VerificationProcessFragment = value as VerificationProcessFragment
        val path = uri.path
        val consentUri = if (uri.scheme == "sampleapp" && uri.host == "signup" && (path != null && path.contains(
                "guardian-consent-completed", false
            ))
        ) uri
        else null
        if (consentUri != null)
        {
            val emailUuidValue = consentUri.getQueryParameter("email_uuid")
            if (emailUuidValue != null)
            {
                val args = r0_2.h(Pair("emailUuid", emailUuidValue))
                r0_2.D(args, b, "KEY_AGE_VERIFICATION_GUARDIAN_CONSENT")
                b.onConsentCompleted()
                return true
            }
        }
        return false
    }

    override fun dispatchFields(visitor: TrackStateVisitor)
    {
        val b: TrackStateData = value as TrackStateData
        for (i in 1 until b.types.size)
        {
            when (b.types[i])
            {
                1 -> visitor.visitBoolean(i, b.booleans[i])
                2 -> visitor.visitLong(i, b.longs[i])
                3 -> visitor.visitString(i, b.strings[i]!!)
                4 -> visitor.visitBytes(i, b.blobs[i]!!)
                5 -> visitor.visitNull(i)
            }
        }
    }

    override fun onAdLoaded()
    {
        when (kind)
        {
            5 ->
            {
                val b: p0_2 = value as p0_2
                ((b.d as AdRegistry).loadedAds as ConcurrentHashMap<Any?, Any?>)[(b.c as AdRequestConfig).adUnitId] = b.b as ScarFullScreenAd
            }

            else ->
            {
                val b: p0_2 = value as p0_2
                ((b.d as AdRegistry).loadedAds as ConcurrentHashMap<Any?, Any?>)[(b.c as AdRequestConfig).adUnitId] = b.b as InterstitialAdWrapper
            }
        }
    }

    override fun onCanceled()
    {
        (value as CountDownLatch).countDown()
    }

    override fun onFailure(e: Exception)
    {
        (value as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?)
    {
        (value as CountDownLatch).countDown()
    }

    override fun onUserEarnedReward(item: RewardItem)
    {
        when (kind)
        {
            11 -> (value as ScarRewardedAd).listener.onUserEarnedReward()
            else -> (value as RewardedAdWrapper).listener.onUserEarnedReward()
        }
    }

    fun reverseGain(size: CornerSize): CornerSize
    {
        var corner: CornerSize = size
        if (size !is RelativeCornerSize)
        {
            corner = AbsoluteCornerSize(-(value as MaterialShapeDrawable).elevation, size)
        }

        return corner
    }

    constructor(c: BindingCallback) : this(27, c as n_2)

    override fun onToggle(on: Boolean)
    {
        ((value as n_2) as BindingCallback).notifyChanged()
    }

    fun formatLabel(trackInfo: TrackInfo): String
    {
        val language: String? = trackInfo.language
        val labelId = trackInfo.label
        val languageLabel: String
        if (!TextUtils.isEmpty(language) && "und" != language)
        {
            val sdkInt = PlatformInfo.sdkInt
            val locale = if (sdkInt >= 21) Locale.forLanguageTag(language) else Locale(language)
            val displayLocale = if (sdkInt >= 24) Locale.getDefault(Locale.Category.DISPLAY) else Locale.getDefault()
            var displayName: String = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName))
            {
                // Capitalize the first code point of the language name.
                try
                {
                    val offset = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, offset).uppercase(displayLocale) + displayName.substring(offset)
                }
                catch (e: IndexOutOfBoundsException)
                {
                }
            }
            else
            {
                displayName = ""
            }
            languageLabel = displayName
        }
        else
        {
            languageLabel = ""
        }
        val role: String = buildRoleLabel(trackInfo)
        val formattedLabel: String = joinNonEmpty(languageLabel, role)
        return if (TextUtils.isEmpty(formattedLabel)) if (TextUtils.isEmpty(labelId)) "" else labelId else formattedLabel
    }

    fun buildRoleLabel(trackInfo: TrackInfo): String
    {
        val b: Resources = value as Resources
        val trackType = trackInfo.roleFlags
        var roleLabel: String = if (trackType and 2 != 0) b.getString(R.string.exo_track_role_alternate) else ""
        if (trackType and 4 != 0)
        {
            roleLabel = joinNonEmpty(roleLabel, b.getString(R.string.exo_track_role_supplementary))
        }

        if (trackType and 8 != 0)
        {
            roleLabel = joinNonEmpty(roleLabel, b.getString(R.string.exo_track_role_commentary))
        }

        return if (trackType and 1088 != 0) joinNonEmpty(roleLabel, b.getString(R.string.exo_track_role_closed_captions)) else roleLabel
    }

    constructor(b: Resources) : this(7, b)
    {
    }

    fun handleRateMeResult(isSatisfied: Boolean)
    {
        val b: SettingsHomeFragment = value as SettingsHomeFragment
        val preferences = b.viewModel.preferenceHolder.preferences
        val currentTimeMillis = System.currentTimeMillis()
        val store = preferences as PreferenceStoreImpl
        store.putLong(currentTimeMillis, "rateMePopupLastShownDate")
        store.putBoolean("rateMeFeedback", true)
        if (isSatisfied)
        {
            b.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + b.requireContext().packageName)))
        }
    }

    fun resolveTrackResults(events: EventChannel, converter: TimestampProviderAlias): TrackResultList
    {
        val b = value as SparseLongMap<TrackState>
        val inputs = events.events as List<TrackInput>
        val results = SparseLongMap<TrackResult>(inputs.size)
        val size = inputs.size
        for (i in 0 until size)
        {
            val input: TrackInput = inputs[i]
            val id = input.id
            val previous: TrackState? = b.get(id)
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null)
            {
                previousTime = input.time
                previousPosition = input.position
                previousDown = false
            }
            else
            {
                previousTime = previous.time
                previousDown = previous.down
                previousPosition = converter.convert(previous.screenPosition)
            }

            results.put(
                input.id, TrackResult(
                    input.id,
                    input.time,
                    input.position,
                    input.down,
                    input.pressure,
                    previousTime,
                    previousPosition,
                    previousDown,
                    input.type,
                    input.historical,
                    input.scrollDelta,
                    input.originalPosition
                )
            )
            val down = input.down
            if (down)
            {
                b.put(id, TrackState(input.time, input.screenPosition, down))
            }
            else
            {
                b.remove(id)
            }
        }
        return TrackResultList(results, events)
    }

    override fun setExtras(extras: Bundle)
    {
        ContentInfoHelper.setExtras(value as ContentInfo.Builder, extras)
    }

    fun joinNonEmpty(vararg items: String): String
    {
        var list: String = ""
        for (text: String in items)
        {
            if (text.length <= 0)
            {
                continue
            }

            list = if (TextUtils.isEmpty(list))
            {
                text
            }
            else
            {
                (value as Resources).getString(R.string.exo_item_list, list, text)
            }
        }

        return list
    }

    override fun then(task: Task<Any?>): Any?
    {
        val b: ImageLoader = value as ImageLoader
        if (task.isSuccessful)
        {
            return b.requestToken(task.result as String)
        }
        else
        {
            Log.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " + Preconditions.checkNotNull(task.exception).message + "\n\n Failing open with a fake token."
            )
            return b.requestToken("NO_RECAPTCHA")
        }
    }

    constructor(c: View) : this(21, null)
    {
        if (Build.VERSION.SDK_INT >= 30)
        {
            value = ViewWrapper(c, 27).apply {
                view = c
            }
        }
        else
        {
            value = TaggedHolder(c, 27)
        }

    }

    constructor(context: Context, listener: ScrollUpTriggerListener) : this(20, GestureDetector(context, listener, null))
    {
    }

    constructor(data: ClipData, forDrag: Int) : this(19, ContentInfoHelper.create(data, forDrag))
    {
    }

    constructor(value: Any?, kind: Int) : this(kind, value)
    {
    }

    constructor(kind: Int) : this(
        kind, when (kind)
        {
            9 -> SparseLongMap<Any?>(null)
            25 -> v0_2(5)
            2 -> UpcEanWriter(0)
            13 -> CountDownLatch(1)
            12 -> null
            else -> AtomicInteger(0)
        }
    )
    {
    }

    constructor(text: EditText) : this(24, EventChannel(text))
    {
    }
}
