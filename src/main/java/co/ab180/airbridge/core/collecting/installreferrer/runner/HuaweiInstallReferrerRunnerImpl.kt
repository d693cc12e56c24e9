/*
 * Gets the Huawei install referrer in two steps on the IO dispatcher: first from an AIDL service
 * client, then from a content provider query keyed by this app's package name. Both paths yield
 * HuaweiReferrerInfoDto with second-based timestamps, or null on absence or failure.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.common.ServiceClientRunner
import co.ab180.airbridge.core.collecting.installreferrer.dto.HuaweiReferrerInfoDto
import co.ab180.airbridge.core.common.extension.toUri
import co.ab180.airbridge.core.thirdparty.huawei.installreferrer.HuaweiInstallReferrerClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HuaweiInstallReferrerRunnerImpl(context: Context) : HuaweiInstallReferrerRunner {
    private val huaweiServiceClientRunner = ServiceClientRunner { HuaweiInstallReferrerClient(context) }
    /**
     * The application context is kept for the content resolver and package name, rather than the
     * given context.
     */
    private val applicationContext = context.applicationContext

    override fun close() {
        huaweiServiceClientRunner.close()
    }

    // Falls back to the content provider when the AIDL service yields nothing.
    override suspend fun request() = withContext(Dispatchers.IO) {
        getHuaweiInstallReferrerByAIDL() ?: getHuaweiInstallReferrerByContentResolver()
    }

    private suspend fun getHuaweiInstallReferrerByAIDL(): HuaweiReferrerInfoDto? = withContext(Dispatchers.IO) {
        return@withContext try {
            val referrerDetails = huaweiServiceClientRunner.request() ?: return@withContext null

            // The AIDL timestamps are in milliseconds and integer division turns them into
            // seconds, so 12345 becomes 12; a null timestamp becomes 0.
            HuaweiReferrerInfoDto(
                referrerDetails.installReferrer ?: return@withContext null,
                referrerDetails.referrerClickTimestampMillis?.let { it / 1000 } ?: 0L,
                referrerDetails.installBeginTimestampMillis?.let { it / 1000 } ?: 0L
            )
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun getHuaweiInstallReferrerByContentResolver(): HuaweiReferrerInfoDto? = withContext(Dispatchers.IO) {
        val uri = HUAWEI_REFERRER_PROVIDER_URI.toUri()
        // The package name is the only selection argument, and it is passed with a null selection
        // string.
        val selectionArgs = arrayOf(applicationContext.packageName)

        return@withContext try {
            // A null cursor means the provider gave no answer, so the fallback also returns null.
            val cursor = applicationContext.contentResolver.query(uri, null, null, selectionArgs, null) ?: return@withContext null
            val referrerInfo = cursor.use {
                // The return value of moveToFirst is ignored; on an empty cursor the getString
                // calls below throw, and the catch turns that into null.
                it.moveToFirst()
                // Columns are read by position: column 0 holds the referrer, and columns 1 and 2
                // are timestamp strings parsed to Long. A null timestamp becomes 0, and a
                // non-numeric one throws and yields null.
                HuaweiReferrerInfoDto(
                    it.getString(0),
                    it.getString(1)?.toLong() ?: 0L,
                    it.getString(2)?.toLong() ?: 0L
                )
            }

            referrerInfo
        } catch (e: Exception) {
            null
        }
    }

    private companion object {
        private const val HUAWEI_REFERRER_PROVIDER_URI = "content://com.huawei.appmarket.commondata/item/5"
    }
}
