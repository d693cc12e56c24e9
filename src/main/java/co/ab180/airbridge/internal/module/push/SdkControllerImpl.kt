/*
 * Implements SdkController by delegating to an EventTracker and an InAppPurchaseTracker, both
 * injected from DebrisComponent under the qualifier name. AirbridgeOption, injected the same way,
 * is read only by enableSDK.
 */
package co.ab180.airbridge.internal.module.push

import co.ab180.airbridge.AirbridgeOption
import co.ab180.airbridge.core.common.di.DebrisComponent
import co.ab180.airbridge.core.common.di.named
import co.ab180.airbridge.internal.EventTracker
import co.ab180.airbridge.internal.InAppPurchaseTracker

internal class SdkControllerImpl(
    qualifierName: String
) : SdkController {
    private val optionLazy = DebrisComponent.inject(AirbridgeOption::class.java, named(qualifierName))
    private val option: AirbridgeOption
        get() = optionLazy.value
    private val trackingLazy = DebrisComponent.inject(EventTracker::class.java, named(qualifierName))
    private val tracking: EventTracker
        get() = trackingLazy.value
    private val inAppPurchaseLazy =
        DebrisComponent.inject(InAppPurchaseTracker::class.java, named(qualifierName))
    private val inAppPurchase: InAppPurchaseTracker
        get() = inAppPurchaseLazy.value

    override fun disableSDK() {
    }

    override fun enableSDK() {
        // Enabling starts event tracking only when the option allows auto start; otherwise
        // tracking is left as it was, and in-app purchase tracking is never started here.
        if (option.isAutoStartTrackingEnabled) {
            startTracking()
        }
    }

    override fun isInAppPurchaseTrackingEnabled(): Boolean {
        return inAppPurchase.isTrackingEnabled()
    }

    override fun isTrackingEnabled(): Boolean {
        return tracking.isTrackingEnabled()
    }

    /**
     * The in-app purchase methods touch only inAppPurchase, so they do not depend on the general
     * tracker's state.
     */
    override fun startInAppPurchaseTracking() {
        inAppPurchase.startTracking()
    }

    override fun startTracking() {
        tracking.startTracking()
    }

    override fun stopInAppPurchaseTracking() {
        inAppPurchase.stopTracking()
    }

    override fun stopTracking() {
        tracking.stopTracking()
    }
}
