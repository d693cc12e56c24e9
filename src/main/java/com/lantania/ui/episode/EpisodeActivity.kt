/*
 * Shows one episode inside the episode navigation graph, in a window marked FLAG_SECURE so its
 * content stays out of screenshots and non-secure displays. onCreate requests a consent update and
 * refreshes the ad request config, then passes the launching intent to handleIntent, which
 * onNewIntent also calls. A VIEW link with a numeric last path segment starts the graph with
 * arguments built from the link. A VIEW link without one sends the user home in a fresh task, and
 * any other intent starts the graph with this activity's own navArgs.
 */
package com.lantania.ui.episode

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import ads3.AdRouter
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import com.lantania.analytics.Screen
import com.lantania.model.eventParamsOf
import com.lantania.model.toEventPairs
import consent.ConsentManager
import consent.ErrorListener
import dagger.hilt.android.AndroidEntryPoint
import app.resources20.EpisodeActivityArgs
import app.resources20.EpisodeFragmentArgs
import com.lantania.R
import javax.inject.Inject
import listeners.InAppMessageHost
import listeners.ValueProvider

@AndroidEntryPoint
class EpisodeActivity : Hilt_EpisodeActivity(), InAppMessageHost, ValueProvider {
    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    private val args by navArgs<EpisodeActivityArgs>()
    /**
     * Lazy because the nav host view exists only after setContentView in onCreate, so getSource
     * must not be called before that.
     */
    private val navControllerLazy: Lazy<NavController> = lazy { findNavController(R.id.nav_host_episode) }

    @Inject
    lateinit var adManager: AdRouter
    override fun getSource(): NavController = navControllerLazy.value
    /**
     * Records the requested destination in navCommand and closes this activity instead of
     * navigating inside its own graph.
     */
    override fun onNavCommand(destinationId: Int) {
        navCommand.commandId = destinationId
        finish()
    }

    override fun canNavigateBack() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        setContentView(R.layout.activity_episode)
        // Consent errors are ignored, so the screen loads whether or not the update succeeds.
        ConsentManager(this).requestConsentUpdate(
            object : ErrorListener {
                override fun onError(msg: String?) {
                    // do nothing
                }
            }
        )
        // Hilt injects adManager during super.onCreate, so it is ready here.
        adManager.updateRequestConfig(this)
        // Runs on every creation, including recreation, so the graph is set again each time.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent) {
        val action = intent.action
        val data = intent.data

        if (action == Intent.ACTION_VIEW) {
            data?.trackCampaignParams()
            // Null when there is no path or the last segment is not a whole number, e.g.
            // ".../abc"; that case goes to home.
            val episodeId = data?.lastPathSegment?.toLongOrNull()
            if (data != null && episodeId != null) {
                val entryPath = data.getQueryParameter("entry_path")
                // An explicit xref query parameter wins; otherwise entry_path picks the code, e.g.
                // entry_path=notification gives "PNM", and a missing or other entry_path gives
                // "DLK".
                val referrerId = data.getQueryParameter("xref")
                    ?: when {
                        entryPath?.equals(Screen.DIALOG_ANNOUNCEMENT.screenName) == true -> "DLG_ANM"
                        entryPath?.equals("notification") == true -> "PNM"
                        else -> "DLK"
                    }
                // The "deeplink" fallback applies only to the analytics params; referrerId was
                // chosen from the raw entry_path.
                val eventPairs = eventParamsOf(
                    "entry_path" to (entryPath ?: "deeplink"),
                    "xref" to referrerId
                )
                // Every query parameter is added too, including entry_path and xref when the link
                // has them.
                if (data.queryParameterNames.isNotEmpty())
                    data.queryParameterNames.forEach { queryParamKey ->
                        eventPairs.put(queryParamKey to data.getQueryParameter(queryParamKey))
                    }
                val pairs = eventPairs.toEventPairs()
                // setGraph replaces any current graph and back stack, so a link arriving through
                // onNewIntent restarts at the start destination with the new episode.
                findNavController(R.id.nav_host_episode).setGraph(
                    R.navigation.episode_graph,
                    EpisodeFragmentArgs(
                        episodeId = episodeId,
                        eventPairs = pairs,
                        seriesId = 0L,
                        xref = referrerId,
                        fromSeries = false
                    ).toBundle()
                )
            } else {
                // NEW_TASK with CLEAR_TASK makes home the only screen of a new task; finish also
                // closes this activity.
                startActivity(
                    Intent("com.lantania.action.MAIN_HOME")
                        .addCategory(Intent.CATEGORY_DEFAULT)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                finish()
            }
        } else {
            findNavController(R.id.nav_host_episode).setGraph(
                R.navigation.episode_graph,
                args.toBundle()
            )
        }
    }
}
