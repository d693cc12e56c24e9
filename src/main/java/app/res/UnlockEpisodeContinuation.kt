/*
 * Buys a key tier item with ink, for one episode or a bulk set, and drives the sheet only by
 * sending intents through the view model's channel. It first checks the balance in the current
 * sheet state against the price that applies; if the balance is short, it sends the user to the
 * ink shop without calling the purchase use case. Otherwise it shows loading, adds the price
 * fields to the event params and runs the toggle use case. Success shows a toast and routes back
 * to the episode, while failure either redirects to the shop or shows a failure toast.
 */
package app.res

import app.coroutines.PurchaseInkParams
import com.lantania.base.ErrorCode
import com.lantania.exception.ApiException
import com.lantania.model.EventParams
import com.lantania.model.purchase.KeyTier
import com.lantania.model.purchase.KeyTierItem
import com.lantania.model.series.Episode
import com.lantania.model.series.Series
import com.lantania.ui.episode.unlock.EpisodeUnlockBackState
import listeners.ToastMessage

class UnlockEpisodeContinuation(
    private val viewModel: EpisodeUnlockViewModel,
    private val series: Series,
    private val episode: Episode?,
    private val keyTierItem: KeyTierItem,
    private val isOneTap: Boolean,
    private val keyTier: KeyTier,
    private val eventParams: EventParams,
    private val isSingleEpisode: Boolean
) {


    suspend fun run() {

        with(viewModel) {
            // Returns true when the balance is too low. Bulk items always cost the selling price.
            // A single key costs the selling price only when the episode is not early access and
            // the series is on sale or the buy is one-tap; otherwise it costs the retail price.
            // Example: balance 30, selling 25, retail 30, early-access episode gives an amount of
            // 30, and 30 < 30 is false, so the buy goes ahead.
            suspend fun checkBalance(balance: Int, keyTierItem: KeyTierItem): Boolean {
                return if (keyTierItem.keyCnt > 1) {
                    // bulk unlock
                    balance < keyTierItem.sellingPrice
                } else {
                    // single unlock
                    val sellingPrice = series.onSale || isOneTap
                    // A null episode counts as not early access here.
                    val amount = if (episode?.earlyAccess != true && sellingPrice) {
                        keyTierItem.sellingPrice
                    } else {
                        keyTierItem.retailPrice
                    }
                    balance < amount
                }
            }

            // The check uses the balance last reduced into the sheet state, and the server can
            // still refuse the buy, which onFailure handles.
            val uiState = state.value as EpisodeUnlockSheetViewState

            if (checkBalance(uiState.balance, keyTierItem)) {
                // Not enough balance
                intentChannel.send(UnlockLoadingState(false))
                intentChannel.send(
                    GoInkShop(
                        EpisodeUnlockViewModel.createUnlockParams(
                            this,
                            keyTierItem,
                            series.id,
                            episode?.id ?: 0L
                        )
                    )
                )
                return
            }

            // Every path below turns loading off again, on success and in both failure branches.
            intentChannel.send(UnlockLoadingState(true))

            // Adds unlock_count, ink and original_ink to the caller's eventParams in place, so the
            // purchase call carries them.
            appendUnlockParams(eventParams, keyTierItem)

            val params = PurchaseInkParams(
                series = series,
                episode = episode,
                keyCnt = keyTierItem.keyCnt,
                autoUnlock = isOneTap,
                fingerprint = keyTier.fingerprint,
                eventParams = eventParams
            )

            // Unlock series
            val result = seriesToggleUseCase.execute(params)

            result.onSuccess {
                intentChannel.send(UnlockLoadingState(false))
                // A key count other than one is checked before one-tap, so a bulk item always gets
                // the bulk text with its count.
                val text = when {
                    keyTierItem.keyCnt != 1 -> ToastMessage(
                        msgResId = StringResources.toast_episode_unlocked_bulk,
                        args = listOf("${keyTierItem.keyCnt}")
                    )

                    isOneTap -> ToastMessage(msgResId = StringResources.toast_episode_unlocked_by_one_tap)

                    else -> ToastMessage(msgResId = StringResources.toast_episode_unlocked)
                }
                intentChannel.send(ShowToast(text))

                // With no episode there is nothing to open, so NoOpEvent ends the flow.
                if (episode == null) {
                    intentChannel.send(NoOpEvent)
                } else {
                    // disableAutoUnlock is true only for a single-key buy that is not one-tap and
                    // has isSingleEpisode set.
                    intentChannel.send(
                        UnlockBackState(
                            EpisodeUnlockBackState(
                                actionId = ViewIds.action_to_episode,
                                series = series,
                                episode = episode,
                                eventParams = EpisodeUnlockViewModel.createUnlockParams(
                                    this,
                                    keyTierItem,
                                    series.id,
                                    episode.id
                                ),
                                disableAutoUnlock = keyTierItem.keyCnt == 1 && isSingleEpisode && !isOneTap
                            )
                        )
                    )
                }
            }.onFailure {
                intentChannel.send(UnlockLoadingState(false))
                // Only an ApiException with the notEnoughInk code goes to the shop; any other
                // error, API or not, shows the fail toast.
                if ((it as? ApiException)?.error?.ecode == ErrorCode.notEnoughInk) {
                    intentChannel.send(
                        GoInkShop(
                            EpisodeUnlockViewModel.createUnlockParams(
                                this,
                                keyTierItem,
                                series.id,
                                episode?.id ?: 0L
                            )
                        )
                    )
                } else {
                    intentChannel.send(ShowToast(ToastMessage(StringResources.unlock_fail_noti)))
                    intentChannel.send(NoOpEvent)
                }
            }
        }
    }

}
