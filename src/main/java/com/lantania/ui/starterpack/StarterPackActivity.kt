/*
 * Hosts the starter pack navigation graph, resetting its start arguments on every launch or new
 * intent, and sends back presses from a task root to the main screen.
 */
package com.lantania.ui.starterpack

import android.content.Intent
import android.os.Bundle

import androidx.navigation.findNavController

import com.lantania.R
import com.lantania.base.BaseActivity
import com.lantania.ui.main.MainActivity

import sn.StarterPackActivityArgs
import sn.StarterPackFragmentArgs

class StarterPackActivity : BaseActivity() {

    override fun hasBottomNav(): Boolean = false

    /**
     * Read fresh from the current intent on each access; throws when the intent has no extras.
     */
    private val args: StarterPackActivityArgs get() = StarterPackActivityArgs.fromBundle(intent.extras!!)

    override fun onBackPressed() {
        if (isTaskRoot) {
            startActivity(MainActivity.createIntent(this, null, null, null))
            // Starting MainActivity before finishing keeps back from closing the task when nothing
            // sits below this screen.
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_starter_pack)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that args reads the new extras.
        setIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent) {
        val action = intent.action
        val navController = findNavController(R.id.nav_host_starterpack)

        // ACTION_VIEW intents start with the fixed deeplink argument instead of reading extras.
        navController?.setGraph(
            R.navigation.starter_pack,
            if (action == Intent.ACTION_VIEW)
                StarterPackFragmentArgs("deeplink").toBundle()
            else args.toBundle()
        )
    }
}
