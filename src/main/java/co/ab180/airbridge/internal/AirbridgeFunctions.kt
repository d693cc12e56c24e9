/*
 * Declares the contract an SDK implementation must fulfil, with no behavior of its own: setup and
 * on/off switches, user and device identity setters, push and deeplink handling, install-referrer
 * and advertising-ID lookups, tracking-link creation and event tracking. Lookups, deeplink
 * handling and link reporting deliver results through OnSuccess and OnFailure callbacks and also
 * return a Boolean, while setters and switches return nothing. Many operations come as overload
 * groups that differ only in which callbacks or extra arguments the caller passes.
 */
package co.ab180.airbridge.internal

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebView

import co.ab180.airbridge.AirbridgeInterface
import co.ab180.airbridge.AirbridgeOption
import co.ab180.airbridge.common.AdvertisingIdInfo
import co.ab180.airbridge.common.AirbridgeTrackingBlocklist
import co.ab180.airbridge.common.AirbridgeTrackingLink
import co.ab180.airbridge.common.OnFailure
import co.ab180.airbridge.common.OnSuccess
import co.ab180.airbridge.common.ReferrerDetails

import com.google.firebase.messaging.RemoteMessage

import app.serialization.marker.Unit

import java.io.IOException

interface AirbridgeFunctions {
    fun initializeSDK(
        app: Application,
        option: AirbridgeOption
    )

    /**
     * Pairs with createWebInterfaceScript, which takes the same webToken plus a caller-supplied
     * postMessageScript and returns script text, and with handleWebInterfaceCommand, which accepts
     * command text as a plain String.
     */
    fun setWebInterface(
        webView: WebView,
        webToken: String
    )

    fun createWebInterfaceScript(
        webToken: String,
        postMessageScript: String
    ): String

    fun handleWebInterfaceCommand(command: String)

    /**
     * The Throws annotation makes Java callers see a checked IOException, so Java code must catch
     * or declare it; Kotlin callers are not forced to.
     */
    @Throws(IOException::class)
    fun disableSDK()

    fun enableSDK()

    fun isSDKEnabled(): Boolean

    fun startTracking()

    fun stopTracking()

    fun isTrackingEnabled(): Boolean

    fun startInAppPurchaseTracking()

    fun stopInAppPurchaseTracking()

    fun isInAppPurchaseTrackingEnabled(): Boolean

    fun setUserID(id: String)

    fun clearUserID()

    /**
     * Kotlin picks among these six overloads by the argument's static type: setUserAttribute(k,
     * 30) binds to Int, 30L to Long, 1.5 to Double and 1.5f to Float; since Kotlin does not widen
     * numbers implicitly, a Short or Byte value matches none of them without an explicit
     * conversion.
     */
    fun setUserAttribute(
        key: String,
        value: String
    )

    fun setUserAttribute(
        key: String,
        value: Int
    )

    fun setUserAttribute(
        key: String,
        value: Float
    )

    fun setUserAttribute(
        key: String,
        value: Double
    )

    fun setUserAttribute(
        key: String,
        value: Long
    )

    fun setUserAttribute(
        key: String,
        value: Boolean
    )

    fun removeUserAttribute(key: String)

    fun clearUserAttributes()

    fun clearUser()

    fun isUninstallTrackingNotification(remoteMessage: RemoteMessage): Boolean

    fun registerPushToken(token: String)

    fun handleDeeplink(
        intent: Intent,
        onSuccess: OnSuccess<Uri?>
    ): Boolean

    /**
     * onFailure is nullable but has no default, so a caller that wants no failure callback passes
     * null explicitly.
     */
    fun handleDeeplink(
        intent: Intent,
        onSuccess: OnSuccess<Uri?>,
        onFailure: OnFailure?
    ): Boolean

    fun handleDeferredDeeplink(onSuccess: OnSuccess<Uri?>): Boolean

    fun handleDeferredDeeplink(
        onSuccess: OnSuccess<Uri?>,
        onFailure: OnFailure?
    ): Boolean

    fun handleDeferredDeeplink(
        apps: List<AirbridgeInterface>,
        onSuccess: OnSuccess<Uri?>
    ): Boolean

    fun handleDeferredDeeplink(
        apps: List<AirbridgeInterface>,
        onSuccess: OnSuccess<Uri?>,
        onFailure: OnFailure?
    ): Boolean

    fun fetchGoogleInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails?>): Boolean

    /**
     * A Kotlin call with only onSuccess resolves to the one-argument overload above, because
     * Kotlin prefers a candidate that needs no default values; overriding implementations inherit
     * this null default and cannot restate it.
     */
    fun fetchGoogleInstallReferrerDetails(
        onSuccess: OnSuccess<ReferrerDetails?>,
        onFailure: OnFailure? = null
    ): Boolean

    fun fetchHuaweiInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails?>): Boolean

    fun fetchHuaweiInstallReferrerDetails(
        onSuccess: OnSuccess<ReferrerDetails?>,
        onFailure: OnFailure? = null
    ): Boolean

    fun fetchGalaxyStoreInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails?>): Boolean

    fun fetchGalaxyStoreInstallReferrerDetails(
        onSuccess: OnSuccess<ReferrerDetails?>,
        onFailure: OnFailure? = null
    ): Boolean

    fun fetchMetaInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails?>): Boolean

    fun fetchMetaInstallReferrerDetails(
        onSuccess: OnSuccess<ReferrerDetails?>,
        onFailure: OnFailure? = null
    ): Boolean

    /**
     * Unlike the referrer and advertising-ID fetches, the failure-taking overload here declares no
     * default, so onFailure must always be supplied, possibly as null.
     */
    fun fetchDeviceUUID(onSuccess: OnSuccess<String?>): Boolean
    fun fetchDeviceUUID(
        onSuccess: OnSuccess<String?>,
        onFailure: OnFailure?
    ): Boolean

    fun fetchAirbridgeGeneratedUUID(onSuccess: OnSuccess<String?>): Boolean

    fun fetchAirbridgeGeneratedUUID(
        onSuccess: OnSuccess<String?>,
        onFailure: OnFailure?
    ): Boolean

    fun fetchGoogleAdvertisingIdInfo(onSuccess: OnSuccess<AdvertisingIdInfo?>): Boolean

    fun fetchGoogleAdvertisingIdInfo(
        onSuccess: OnSuccess<AdvertisingIdInfo?>,
        onFailure: OnFailure? = null
    ): Boolean

    fun fetchHuaweiAdvertisingIdInfo(onSuccess: OnSuccess<AdvertisingIdInfo?>): Boolean

    fun fetchHuaweiAdvertisingIdInfo(
        onSuccess: OnSuccess<AdvertisingIdInfo?>,
        onFailure: OnFailure? = null
    ): Boolean

    fun fetchAmazonAdvertisingIdInfo(onSuccess: OnSuccess<AdvertisingIdInfo?>): Boolean

    fun fetchAmazonAdvertisingIdInfo(
        onSuccess: OnSuccess<AdvertisingIdInfo?>,
        onFailure: OnFailure? = null
    ): Boolean

    /**
     * Returns nothing, so the created link reaches the caller only through onSuccess, whose type
     * argument is non-null, unlike the nullable results of the fetch callbacks.
     */
    fun createTrackingLink(
        channel: String,
        option: Map<String, Any?>,
        onSuccess: OnSuccess<AirbridgeTrackingLink>
    )

    fun createTrackingLink(
        channel: String,
        option: Map<String, Any?>,
        onSuccess: OnSuccess<AirbridgeTrackingLink>,
        onFailure: OnFailure?
    )

    fun impression(trackingLink: Uri): Boolean
    /**
     * Unit here is the type imported from app.serialization.marker, which shadows kotlin.Unit
     * throughout this file, so implementations must match that imported type in the callback
     * signature.
     */
    fun impression(
        trackingLink: Uri,
        onSuccess: OnSuccess<Unit?>
    ): Boolean

    fun impression(
        trackingLink: Uri,
        onSuccess: OnSuccess<Unit?>,
        onFailure: OnFailure?
    ): Boolean

    fun click(trackingLink: Uri): Boolean
    fun click(
        trackingLink: Uri,
        onSuccess: OnSuccess<Unit?>
    ): Boolean

    fun click(
        trackingLink: Uri,
        onSuccess: OnSuccess<Unit?>,
        onFailure: OnFailure?
    ): Boolean

    /**
     * Both calls take the same AirbridgeTrackingBlocklist item type, so an item allowed here can
     * later be blocked through the sibling call with the same value.
     */
    fun allowTrackingItem(item: AirbridgeTrackingBlocklist)

    fun blockTrackingItem(item: AirbridgeTrackingBlocklist)

    fun setUserAlias(
        key: String,
        value: String
    )

    fun removeUserAlias(key: String)

    fun clearUserAlias()

    fun setUserEmail(email: String)

    fun clearUserEmail()

    fun setUserPhone(phone: String)

    fun clearUserPhone()

    fun setDeviceAlias(
        key: String,
        value: String
    )

    fun removeDeviceAlias(key: String)

    fun clearDeviceAlias()

    fun trackEvent(category: String)

    fun trackEvent(
        category: String,
        semanticAttributes: Map<String, Any?>
    )

    /**
     * Both attribute maps declare Any? values, so entries mapped to null are legal input that
     * implementations must accept; the shorter overloads simply omit one or both maps.
     */
    fun trackEvent(
        category: String,
        semanticAttributes: Map<String, Any?>,
        customAttributes: Map<String, Any?>
    )
}
