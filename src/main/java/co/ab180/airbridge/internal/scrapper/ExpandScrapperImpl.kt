/*
 * Collects install referrer details and advertising identifiers from several app stores and ID
 * providers, and converts each provider's result into the shared ReferrerDetails or
 * AdvertisingIdInfo types. Every fetch builds a new runner from the injected Android context and
 * calls its suspending request inside use, so the runner is closed whether the request returns or
 * throws. The result is then mapped. Referrer fetches pass a null result through as null.
 * Advertising ID fetches instead fall back to an empty ID with limitAdTracking false. Only the
 * Meta fetch also reads the injected option.
 */
package co.ab180.airbridge.internal.scrapper

import android.content.Context
import co.ab180.airbridge.AirbridgeOption
import co.ab180.airbridge.common.AdvertisingIdInfo
import co.ab180.airbridge.common.ReferrerDetails
import co.ab180.airbridge.core.collecting.advertisementid.dto.IdentifierInfoDto
import co.ab180.airbridge.core.collecting.advertisementid.runner.AmazonIdentifierRunnerImpl
import co.ab180.airbridge.core.collecting.advertisementid.runner.GoogleIdentifierRunnerImpl
import co.ab180.airbridge.core.collecting.advertisementid.runner.HuaweiIdentifierRunnerImpl
import co.ab180.airbridge.core.collecting.installreferrer.dto.GalaxyStoreReferrerInfoDto
import co.ab180.airbridge.core.collecting.installreferrer.dto.GoogleReferrerInfoDto
import co.ab180.airbridge.core.collecting.installreferrer.dto.HuaweiReferrerInfoDto
import co.ab180.airbridge.core.collecting.installreferrer.dto.MetaReferrerInfoDto
import co.ab180.airbridge.core.collecting.installreferrer.runner.GalaxyStoreInstallReferrerRunnerImpl
import co.ab180.airbridge.core.collecting.installreferrer.runner.GoogleInstallReferrerRunnerImpl
import co.ab180.airbridge.core.collecting.installreferrer.runner.HuaweiInstallReferrerRunnerImpl
import co.ab180.airbridge.core.collecting.installreferrer.runner.MetaInstallReferrerRunnerImpl
import co.ab180.airbridge.core.common.di.DebrisComponent
import co.ab180.airbridge.core.common.di.named

internal class ExpandScrapperImpl(qualifier: String) : IExpandScrapper {
    private val context by DebrisComponent.inject<Context>()
    /**
     * The constructor's qualifier selects which registered AirbridgeOption is injected; only the
     * Meta referrer fetch reads it, for its facebookAppId.
     */
    private val option by DebrisComponent.inject<AirbridgeOption>(named(qualifier))

    override suspend fun fetchGoogleInstallReferrerDetails(): ReferrerDetails? {
        return GoogleInstallReferrerRunnerImpl(context).use { it.request() }?.let { result: GoogleReferrerInfoDto ->
            ReferrerDetails(
                result.referrer,
                result.referrerClickTimestampSeconds,
                result.installBeginTimestampSeconds
            )
        }
    }

    /**
     * A null runner result and a null uuid both give an empty ID string, but only a null result
     * forces limitAdTracking to false; a non-null result keeps its own flag, for example a result
     * with uuid null and limitAdTracking true yields ("", true).
     */
    override suspend fun fetchHuaweiAdvertisingIdInfo(): AdvertisingIdInfo {
        return HuaweiIdentifierRunnerImpl(context).use { it.request() }?.let { result: IdentifierInfoDto ->
            AdvertisingIdInfo(result.uuid ?: "", result.limitAdTracking)
        } ?: AdvertisingIdInfo("", false)
    }

    override suspend fun fetchGalaxyStoreInstallReferrerDetails(): ReferrerDetails? {
        return GalaxyStoreInstallReferrerRunnerImpl(context).use { it.request() }?.let { result: GalaxyStoreReferrerInfoDto ->
            ReferrerDetails(
                result.referrer,
                result.referrerClickTimestampSeconds,
                result.installBeginTimestampSeconds
            )
        }
    }

    override suspend fun fetchHuaweiInstallReferrerDetails(): ReferrerDetails? {
        return HuaweiInstallReferrerRunnerImpl(context).use { it.request() }?.let { result: HuaweiReferrerInfoDto ->
            ReferrerDetails(
                result.referrer,
                result.referrerClickTimestampSeconds,
                result.installBeginTimestampSeconds
            )
        }
    }

    override suspend fun fetchMetaInstallReferrerDetails(): ReferrerDetails? {
        // An error reported by the runner is thrown as an Exception carrying that message rather
        // than returned, so a null return here means only that the runner produced no result. The
        // runner is already closed by use before the throw happens. A missing referrer becomes an
        // empty string and a missing timestamp becomes 0.
        return MetaInstallReferrerRunnerImpl(context, option.facebookAppId).use { it.request() }?.let { result: MetaReferrerInfoDto ->
            if (result.error != null) throw Exception(result.error)
            // The same timestamp is used for both the click and the install begin time
            ReferrerDetails(
                result.referrer ?: "",
                result.actualTimestampSeconds ?: 0L,
                result.actualTimestampSeconds ?: 0L
            )
        }
    }

    /**
     * Uses the same fallbacks as the Huawei fetch: no result gives an empty ID with false, and a
     * null uuid alone keeps the result's flag.
     */
    override suspend fun fetchGoogleAdvertisingIdInfo(): AdvertisingIdInfo {
        return GoogleIdentifierRunnerImpl(context).use { it.request() }?.let { result: IdentifierInfoDto ->
            AdvertisingIdInfo(result.uuid ?: "", result.limitAdTracking)
        } ?: AdvertisingIdInfo("", false)
    }

    override suspend fun fetchAmazonAdvertisingIdInfo(): AdvertisingIdInfo {
        return AmazonIdentifierRunnerImpl(context).use { it.request() }?.let { result: IdentifierInfoDto ->
            AdvertisingIdInfo(result.uuid ?: "", result.limitAdTracking)
        } ?: AdvertisingIdInfo("", false)
    }
}
