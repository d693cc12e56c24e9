/*
 * Reacts to fragment results for the inbox. The kind decides which request key is handled, and
 * results under any other key are ignored. Message-detail results push the returned id into the
 * menu view model. Dialog results read a WelnoVelClaim and, depending on its code, drop the gift
 * item, mark it claimed in place, or pass the claim to updateWelnoVelClaim.
 */
package app.resource

import android.os.Bundle
import compat.getParcelableCompat
import com.lantania.model.marketing.WelnoVel
import com.lantania.model.marketing.WelnoVelClaim
import com.lantania.model.marketing.WelnoVelStatus
import com.lantania.model.marketing.WelnoVelStatus.StatusCode.AVAILABLE
import com.lantania.model.marketing.WelnoVelStatus.StatusCode.CLAIMED
import com.lantania.model.marketing.WelnoVelStatus.StatusCode.EXPIRED
import com.lantania.ui.inbox.InboxFragment

// Handles results from the message detail screen (kind 0) and the fortune cookie dialog (other kinds).
class InboxResultListener(
    private val inboxFragment: InboxFragment,
    private val kind: Int
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        when (kind) {
            0 -> if (requestKey == "InboxMessageDetailFragment") {
                // A missing messageId arrives as 0, and 0 is still posted.
                val messageId = result.getLong("messageId", 0L)
                with(inboxFragment.menuViewModel) {
                    eventLive.value = messageId
                }
            }
            else -> if (requestKey == "WelnoVelDialog") {
                val cookieId = result.getLong("cookieId", 0L)
                // Without a status parcel nothing changes, even when cookieId is set.
                result.getParcelableCompat("status", WelnoVelClaim::class.java)?.let {
                    with(inboxFragment.inboxViewModel) {
                        when (it.code) {
                            WelnoVelStatus.StatusCode.NOT_AVAILABLE -> filterGiftItems(cookieId)
                            AVAILABLE -> {
                                // Inside takeIf, it means cookieId; after that, it means the claim
                                // again. A cookieId of 0 or below gives null, so the claim goes to
                                // updateWelnoVelClaim. A cookieId of 7 marks the item with id 7.
                                val id = cookieId.takeIf { it > 0 }
                                if (id != null) {
                                    // Mark the matching cookie as claimed in the current list
                                    val final = itemsLiveData.value?.run {
                                        // Only the WelnoVel with this id gets the CLAIMED
                                        // code; every other item is kept as the same instance.
                                        items.map { item ->
                                            if (item is WelnoVel && item.id == id)
                                                item.copy(status = item.status.copy(statusCode = CLAIMED))
                                            else
                                                item
                                        }
                                    }.orEmpty()
                                    // A new state copy is assigned so that LiveData observers
                                    // receive the changed list.
                                    itemsLiveData.value = itemsLiveData.value?.copy(items = final)
                                } else {
                                    updateWelnoVelClaim(it)
                                }
                            }
                            // Expired and claimed results follow one rule. A positive cookieId
                            // such as 12 runs filterGiftItems(12), while 0 passes the claim on.
                            EXPIRED, CLAIMED -> if (cookieId > 0) {
                                filterGiftItems(cookieId)
                            } else {
                                updateWelnoVelClaim(it)
                            }
                        }
                    }
                }
            }
        }
    }
}
