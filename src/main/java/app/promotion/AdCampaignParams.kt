/*
 * Holds an ad campaign with an optional aref; toString prints both.
 */
package app.promotion

import com.lantania.model.ads.AdCampaign

data class AdCampaignParams(
    val adCampaign: AdCampaign,
    val aref: String?
) {
    override fun toString(): String = "Params(adCampaign=$adCampaign, aref=$aref)"
}
