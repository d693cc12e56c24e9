package app.resources8

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.lantania.ui.redeemcode.RedeemCodeActivity

/** The redeem code screen's route, the start of RedeemCodeActivity's NavHost. */
const val REDEEM_CODE_ROUTE = "redeem_code"

/** The redeem code activity's graph: the redeem code screen alone. */
fun NavGraphBuilder.redeemCodeGraph(navController: NavController, activity: RedeemCodeActivity, savedInstanceState: Bundle?) {
    composable(REDEEM_CODE_ROUTE, content = redeemCodeNavComposable(activity, savedInstanceState, navController))
}
