/*
 * Navigation action carrying a campaign id and an optional aref string, packed into a new Bundle
 * under the keys campaignId and aref each time arguments is read; equality and hashing compare
 * both fields.
 */
package app.resources13

import android.os.Bundle
import androidx.navigation.NavDirections
import navigation.R

class ActionToCampaign(
    val campaignId: Long,
    val aref: String?
): NavDirections {
  override val actionId: Int = R.id.action_to_campaign

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putLong("campaignId", this.campaignId)
      // A null aref is still stored, so the aref key is present in the bundle even when no value
      // was given.
      result.putString("aref", this.aref)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionToCampaign

    if (campaignId != other.campaignId) return false
    if (aref != other.aref) return false

    return true
  }

  override fun hashCode(): Int {
    var result = campaignId.hashCode()
    result = 31 * result + (aref?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ActionToCampaign(campaignId=$campaignId, aref=$aref)"
  }
}
