/*
 * Hosts the profile navigation graph and picks its userId start argument from the launching
 * intent. onCreate and onNewIntent both pass the intent to handleIntent. For a VIEW intent the id
 * comes from the last path segment of the link; for any other intent it comes from
 * ProfileActivityArgs in the extras. A VIEW link whose last segment is not a number instead starts
 * the home action in a new, cleared task and finishes this activity.
 */
package com.lantania.ui.profile

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import listeners.InAppMessageHost
import listeners.ValueProvider
import com.lantania.R.navigation as GraphIds
import com.lantania.R.layout as LayoutIds
import com.lantania.R.id as NavigationIds
import app.resources16.ProfileActivityArgs

class ProfileActivity : Hilt_ProfileActivity(), InAppMessageHost, ValueProvider {
    /**
     * A getter, so the extras are parsed again on every read, and the !! throws if the current
     * intent has no extras.
     */
    private val profileArgs: ProfileActivityArgs get() = ProfileActivityArgs.fromBundle(intent.extras!!)
    override val isBottomNavVisible = false

    /**
     * Lazy, so the NavController is looked up on first use rather than while the activity is
     * constructed.
     */
    private val navController: Lazy<NavController> = lazy { findNavController(NavigationIds.nav_host_profile) }

    override fun getSource(): NavController = navController.value

    override fun canNavigateBack() = false

    /**
     * The result is stored in navCommand before finish is called.
     */
    fun setNavResult(result: Int) {
        navCommand.commandId = result
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_profile)
        // Both onCreate and onNewIntent route through here. On a reused instance Navigation finds
        // the graph set again equal to the current one and keeps its first start arguments.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first so that later reads of intent, such as profileArgs, see the new
        // intent instead of the one that created the activity.
        setIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent) {
        val action = intent.action
        val data = intent.data

        if (action == Intent.ACTION_VIEW) {
            data?.trackCampaignParams()
            // toLongOrNull gives null for a non-numeric segment: a path ending in /42 opens the
            // profile of user 42, while one ending in /abc falls through to the home fallback.
            data?.lastPathSegment?.toLongOrNull()?.let { userId ->
                findNavController(NavigationIds.nav_host_profile).setGraph(
                    GraphIds.profile_graph,
                    Bundle().apply { putLong("userId", userId) }
                )
                return
            }

            // Without a user id in the link, fall back to the home screen in a fresh task.
            val intent = Intent("com.lantania.action.MAIN_HOME").apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            finish()
        } else {
            findNavController(NavigationIds.nav_host_profile).setGraph(
                GraphIds.profile_graph, Bundle().apply { putLong("userId", profileArgs.userId) })
        }
    }


    companion object {
        const val DEFAULT_CODE = 0
    }
}
