/*
 * Shows the redeem-code screen in Compose: the themed content is a navigation host that starts at
 * REDEEM_CODE_ROUTE and holds the destinations redeemCodeGraph adds.
 */
package com.lantania.ui.redeemcode

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.lantania.analytics.Screen
import dagger.hilt.android.AndroidEntryPoint
import theme.AppTheme
import androidx.navigation.compose.NavHost
import app.resources8.REDEEM_CODE_ROUTE
import app.resources8.redeemCodeGraph

@AndroidEntryPoint
class RedeemCodeActivity : Hilt_RedeemCodeActivity() {

    override fun getCurrentScreen(): Screen = Screen.REDEEM_CODE

    /**
     * Reports that this screen offers no back navigation.
     */
    override fun canNavigateBack(): Boolean = false

    @Composable
    override fun renderContent(savedInstanceState: Bundle?) {
        AppTheme {
            RedeemCodeNavHost(savedInstanceState)
        }
    }

    /**
     * navController defaults to one remembered across recompositions, so the back stack survives
     * them.
     */
    @Composable
    fun RedeemCodeNavHost(
        savedInstanceState: Bundle?,
        navController: NavHostController = rememberNavController()
    ) {
        NavHost(navController, startDestination = REDEEM_CODE_ROUTE) {
            // Hands the graph this activity and its saved state.
            redeemCodeGraph(navController, this@RedeemCodeActivity, savedInstanceState)
        }
    }
}
