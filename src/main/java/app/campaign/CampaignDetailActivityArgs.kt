/*
 * Carries the campaign screen's navigation arguments, a campaign id and a referrer, and rebuilds
 * them from a Bundle, using 0 when the id key is absent.
 */
package app.campaign

import android.os.Bundle
import androidx.navigation.NavArgs

data class CampaignDetailActivityArgs (
    val campaignId: Long = 0,
    val aref: String? = null
) : NavArgs{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CampaignDetailActivityArgs {
            // Sets the class loader before any read so the bundle unparcels its values with this
            // app's classes.
            bundle.classLoader = CampaignDetailActivityArgs::class.java.classLoader
            return CampaignDetailActivityArgs(campaignId = if (bundle.containsKey("campaignId")) {
                bundle.getLong("campaignId")
            } else {
                0
            }, aref = if (bundle.containsKey("aref")) {
                bundle.getString("aref")
            } else {

                "null"
            })
        }
    }
}
