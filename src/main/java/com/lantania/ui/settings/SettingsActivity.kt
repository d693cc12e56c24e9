/*
 * Hosts the settings navigation graph and chooses its start screen from the launching intent. Both
 * onCreate and onNewIntent pass the intent to handleIntent, which inflates the graph, may move its
 * start destination to notification settings for a VIEW link whose last path segment is
 * "notifications", and then installs the graph on the host's NavController. The same controller is
 * handed out through getSource.
 */
package com.lantania.ui.settings

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.lantania.auth.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import listeners.ValueProvider
import com.lantania.R

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity(), ValueProvider {

    /**
     * Resolved on first use, so it must not be read before setContentView has inflated the layout
     * that holds the nav host.
     */
    private val navController by lazy { findNavController(R.id.nav_host_settings) }

    @Inject lateinit var sessionManager: SessionManager

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun getSource(): NavController = navController
    override fun canNavigateBack(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        // Runs after setContentView because handleIntent looks up the nav host in the inflated
        // layout.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val action = intent.action
        val data = intent.data
        data?.trackCampaignParams()
        val nav = findNavController(R.id.nav_host_settings)
        // A fresh graph is inflated on every call, so changing its start destination never touches
        // a graph already in use.
        val graph = nav.navInflater.inflate(R.navigation.settings_graph)
        if (action == Intent.ACTION_VIEW) {
            when (data?.lastPathSegment) {
                // Notification settings need a signed-in user; guests go back to home.
                "notifications" -> {
                    if (sessionManager.isUserAuthorized) {
                        graph.setStartDestination(R.id.settingsNotification)
                    } else {
                        startActivity(
                            Intent("com.lantania.action.MAIN_HOME").addCategory(Intent.CATEGORY_DEFAULT)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        )
                        finish()
                    }
                }
            }
        }
        // Without a matching link, the graph keeps the start destination declared in its resource.
        nav.setGraph(graph, null)
    }
}
