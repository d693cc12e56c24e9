/*
 * Hosts the ink-shop navigation graph and picks its start arguments from the launching intent,
 * both when the activity is created and when a new intent reaches an existing instance. A VIEW
 * intent whose URI uses the custom scheme or a web scheme becomes arguments holding an entry path
 * and a nav code. Any other VIEW intent sends the user to the main home screen in a fresh task and
 * closes this activity. A non-VIEW intent starts the graph with the activity's own navigation
 * arguments. For the host interfaces, the activity hands out its nav controller as the source and
 * reports that it cannot navigate back.
 */
package com.lantania.ui.purchase

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import com.lantania.model.eventPairsOf
import consent.ConsentManager
import listeners.InAppMessageHost
import listeners.ValueProvider
import app.resources3.InkShopActivityArgs
import com.lantania.R

class InkShopActivity : Hilt_InkShopActivity(), InAppMessageHost, ValueProvider {

    private val navArgs by navArgs<InkShopActivityArgs>()
    /**
     * This is lazy because the nav host view only exists once setContentView has run in onCreate.
     */
    private val navController by lazy { findNavController(R.id.nav_host_purchase) }
    override fun canNavigateBack(): Boolean {
        return false
    }

    override fun getSource(): NavController = navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ink_shop)

        // A consent update is requested on every creation, and its callback is empty, so the
        // result is not acted on here.
        ConsentManager(this).requestConsentUpdate { }
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Every call calls setGraph again, so a new intent restarts the graph at its start destination
     * with the new arguments.
     */
    fun handleIntent(_intent: Intent) {
        val intentAction = _intent.action
        val intentData = _intent.data
        if (intentAction == Intent.ACTION_VIEW){
            intentData?.let { it.trackCampaignParams() }
            val entryPath = _intent.data?.getQueryParameter("entry_path") ?: "deeplink"
            // Nav code 20 opens the ink shop tab, 21 the free ink tab
            val args = when (intentData?.scheme) {
                "lantania" -> {
                    val navCode = if (intentData?.host == "ink-shop") 20 else 21
                    InkShopActivityArgs(eventPairsOf("entry_path" to entryPath), navCode)
                }
                "https", "http" -> {
                    val isDeepLink = intentData?.pathSegments?.getOrNull(0) == "ink-shop"
                    val navCode = if (isDeepLink) 20 else 21
                    InkShopActivityArgs(eventPairsOf("entry_path" to entryPath), navCode)
                }
                else -> null
            }
            args?.apply {
                findNavController(R.id.nav_host_purchase).setGraph(
                    R.navigation.ink_shop_graph,
                    this.toBundle()
                )
            } ?: run {
                // This branch runs when args is null, that is for an unhandled scheme or a VIEW
                // intent without data.
                val mainHome = Intent("com.lantania.action.MAIN_HOME")
                mainHome.addCategory(Intent.CATEGORY_DEFAULT)
                mainHome.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(mainHome)
                finish()
            }
        } else {
            // navArgs is read from the intent the activity holds, not from the _intent parameter,
            // and navArgs caches the value after its first access.
            findNavController(R.id.nav_host_purchase).setGraph(
                R.navigation.ink_shop_graph,
                navArgs.toBundle()
            )
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
