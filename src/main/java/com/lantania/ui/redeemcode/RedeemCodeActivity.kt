package com.lantania.ui.redeemcode

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.lantania.analytics.Screen
import dagger.hilt.android.AndroidEntryPoint
import theme.AppTheme
import z7.a_2

@AndroidEntryPoint
class RedeemCodeActivity : Hilt_RedeemCodeActivity() {

    override val currentScreen: Screen
        get() = Screen.REDEEM_CODE

    override fun canNavigateBack(): Boolean = false

    @Composable
    override fun NavigationContent(savedInstanceState: Bundle?) {
        AppTheme {
            RedeemCodeNavHost(savedInstanceState)
        }
    }

    /**
     * The default controller comes from rememberNavController, so recomposition reuses the same
     * controller and back stack, and that same instance is handed to redeemCodeGraph.
     */
    @Composable
    fun RedeemCodeNavHost(
        savedInstanceState: Bundle?,
        navController: NavHostController = rememberNavController()
    ) {
        a_2.b(navController, null, null, null, null, null, null) {
            redeemCodeGraph(navController, this@RedeemCodeActivity, savedInstanceState)
        }
    }
}
