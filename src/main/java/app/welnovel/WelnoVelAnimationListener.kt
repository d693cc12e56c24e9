/*
 * Starts the billing follow-up once the claim animation finishes. onAnimationEnd reads the claimed
 * amount and message, then runs BillingSuspendTask in the dialog's lifecycle scope, so the task is
 * cancelled if the dialog is destroyed.
 */
package app.welnovel

import android.view.animation.Animation
import androidx.lifecycle.lifecycleScope
import app.billing.BillingSuspendTask
import com.lantania.model.marketing.WelnoVelClaim
import com.lantania.ui.welnovel.WelnoVelDialog
import kotlinx.coroutines.launch

class WelnoVelAnimationListener(
    private val dialog: WelnoVelDialog,
    private val claim: WelnoVelClaim
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        val coins = claim.amount
        // The claim must carry a message; a null one throws here before any task is launched.
        val message = claim.message!!

        dialog.lifecycleScope.launch {
            BillingSuspendTask(dialog, message, coins).run()
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
