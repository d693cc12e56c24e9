/*
 * Turns episode unlock failures into UI actions. Implementers supply the show callbacks, and the
 * default handleUnlockError picks one of them by exception type, taking the first matching branch.
 * ApiException is routed to handleApiError, which chooses the toast text. Exceptions that match no
 * branch trigger no callback.
 */
package app.res

import collections.CollectionUtils
import com.lantania.base.ErrorCode
import com.lantania.exception.ApiException
import com.lantania.exception.EpisodeUnlockFailedException
import com.lantania.exception.NotEnoughInkException
import com.lantania.exception.TutorialNeededException
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.exception.UnlockConfirmNeededException
import com.lantania.model.purchase.KeyTier
import com.lantania.model.purchase.KeyTierItem
import com.lantania.model.series.Episode
import com.lantania.model.series.Series
import listeners.ToastMessage

interface EpisodeUnlockErrorHandler {
    fun showToast(message: ToastMessage)
    fun showUnauthorized()
    fun showKeyTierItem(
        series: Series,
        episode: Episode,
        keyTierItem: KeyTierItem?
    )

    fun showNewKeyPopup(episode: Episode?)
    fun showKeyPurchase(series: Series, episode: Episode?, keyTier: KeyTier)
    fun showUnlockConfirm(episode: Episode, series: Series, message: String?, confirmNeeded: Boolean)

    /**
     * With a null episode, only three cases are handled. These are ApiException,
     * EpisodeUnlockFailedException and the newKeyPopup tutorial. An unauthorized or not-enough-ink
     * error then produces no call.
     */
    fun handleUnlockError(e: Throwable, series: Series, episode: Episode?) {
        if (episode == null) {
            when {
                e is ApiException -> {
                    handleApiError(e)
                }

                e is EpisodeUnlockFailedException -> {
                    val keyTier = e.keyTier
                    // With no episode given, the episode passed on comes from the key tier itself.
                    showKeyPurchase(series, keyTier.episode, keyTier)
                }

                // A TutorialNeededException with any other popupName falls through and does
                // nothing.
                e is TutorialNeededException &&
                        e.popupName == "newKeyPopup" ->
                    showNewKeyPopup(null)
            }
            return
        }

        when {
            e is ApiException -> {
                handleApiError(e)
            }

            e is UnauthorizedAccessException -> {
                showUnauthorized()
            }

            e is NotEnoughInkException -> {
                val keyTier = e.keyTier
                // A null exception message becomes an empty toast text.
                showToast(ToastMessage(msg = e.message ?: ""))
                // The item is looked up at index 0 through CollectionUtils.getItem.
                // showKeyTierItem accepts a null item.
                showKeyTierItem(series, episode, CollectionUtils.getItem(0, keyTier.keyTierItems))
            }

            e is EpisodeUnlockFailedException -> {
                val keyTier = e.keyTier
                showKeyPurchase(series, episode, keyTier)
            }

            e is UnlockConfirmNeededException -> {
                showUnlockConfirm(episode, series, e.confirmMessage, e.confirmNeeded)
            }

            e is TutorialNeededException && e.popupName == "newKeyPopup" -> {
                showNewKeyPopup(episode)
            }
        }
    }

    fun handleApiError(e: ApiException) {
        // Only a geo-restricted error code gets the fixed resource text. Every other API error
        // shows the exception's own message.
        if (e.error.ecode == ErrorCode.geoRestricted) {
            showToast(ToastMessage(msgResId = StringResources.unlock_fail_geo_blocked_error))
        } else {
            showToast(ToastMessage(msg = e.message))
        }
    }
}
