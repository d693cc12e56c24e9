package ads

import claim.EarningItem

/** Takes the taps on the ink earn screen's items (the earning item bindings). */
interface AdCampaignHandler {
    fun onItemClick(item: EarningItem)
}
