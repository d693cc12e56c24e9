package redeem

import app.resources8.RedeemCodeAction
import app.resources8.RedeemCodeEffect
import listeners.ToastMessage

/** A claim failed: app.resources8.RedeemCodeReducer marks the entered code as wrong. */
object RedeemFailed : RedeemCodeAction()

/** A new code is sent: RedeemCodeReducer clears the wrong-code mark. */
object ResetRedeemState : RedeemCodeAction()

/** A message for the redeem screen to show, e.g. after a successful claim. */
class ShowToast(val message: ToastMessage) : RedeemCodeEffect()

/** The claim needs a signed-in user: the redeem screen sends the user to sign in. */
object UnauthorizedEvent : RedeemCodeEffect()
