/*
 * Builds the navigation destination for the redeem-code screen. It gets a Hilt view model and ties
 * its lifecycle observer and error popup to the activity. On a fresh start, not a state restore,
 * it reads a deep-link code from the launching intent. It then shows RedeemScreen wired to the
 * view model and turns ShowToast events from the view model's event channel into toasts.
 */
package app.resources8

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.lantania.data.EmailType
import com.lantania.extensions.sendEmail
import com.lantania.ui.redeemcode.RedeemCodeActivity
import redeem.ShowToast

fun redeemCodeNavComposable(
    activity: RedeemCodeActivity,
    savedInstanceState: Bundle?,
    navController: NavController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel: RedeemCodeViewModel = hiltViewModel()

    activity.lifecycle.addObserver(viewModel.lifecycleObserver.observer)
    viewModel.errorPopupHandler.attach(activity)

    if (savedInstanceState == null) LaunchedEffect(Unit) { activity.apply {
        intent.apply {
            val action: String? = action
            val data: Uri? = data
            // A VIEW intent with a code query parameter starts a claim for that code. If the
            // parameter or the data is missing, the home screen opens in a fresh task and this
            // activity finishes.
            if (action == Intent.ACTION_VIEW) {
                data?.let { it.trackCampaignParams() }
                // The elvis branch runs only when the code is null, because also returns the
                // non-null code unchanged.
                data?.getQueryParameter("code")?.also(viewModel::redeemCode)
                    ?: Intent("com.lantania.action.MAIN_HOME").apply {
                        addCategory(Intent.CATEGORY_DEFAULT)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }.let { activity.startActivity(it) }
                        .also { finish() }
            }
        }
    } }
    RedeemScreen(
        viewModel = viewModel,
        onRedeem = { viewModel.redeemCode(it) },
        onBackPressed = { if (!navController.popBackStack()) activity.finish() },
        onContactClick = { activity.sendEmail(EmailType.CONTACT, viewModel.sessionManager.userId) }
    )

    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once and is not restarted on recomposition.
        // The claim's messages (a redeemed code) are shown as toasts.
        for (event in viewModel.screenHolder.events) {
            // Other events on this channel are skipped here.
            if (event is ShowToast) activity.showToast(event.message)
        }
    }
}
