/*
 * Hosts the collection navigation graph and chooses its start arguments from the launching intent.
 * For a VIEW deep link it reads entry_path and xref, which default to "deeplink" and "DLK", and
 * the last path segment. A numeric segment opens a default collection with that source id, and
 * "wait-for-free" or "wait-until-free" opens the wait-until-free collection. Any other segment
 * starts the main home screen in a cleared task and closes this activity. Other intents start the
 * graph with the activity's own navigation arguments, and onNewIntent routes new intents the same
 * way.
 */
package com.lantania.ui.collection

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import collectionres.R
import app.collection2.CollectionActivityArgs
import app.collection2.CollectionFragmentArgs
import com.lantania.extensions.getDeepLinkLastPath
import com.lantania.model.collection.CollectionType
import com.lantania.model.eventPairsOf
import dagger.hilt.android.AndroidEntryPoint
import listeners.InAppMessageHost
import listeners.ValueProvider

@AndroidEntryPoint
class CollectionActivity : Hilt_CollectionActivity(), InAppMessageHost, ValueProvider {

    /**
     * Holds the activity's navigation arguments, which are passed to the graph as a bundle only
     * for launches that are not VIEW.
     */
    private val viewModel by navArgs<CollectionActivityArgs>()
    /**
     * This is lazy so the lookup happens after setContentView; before that the container is not in
     * the view tree and the !! would throw.
     */
    private val navController by lazy { findViewById<FragmentContainerView>(R.id.nav_host_collection)!!.findNavController() }

    override fun getSource() = navController

    override fun canNavigateBack() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection)

        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.run(::handleIntent)
    }

    private fun handleIntent(intent: Intent) {
        val action = intent.action
        val uri = intent.data

        if (action == Intent.ACTION_VIEW) {
            uri?.let {
                it.trackCampaignParams()
            }

            val entryPath = uri?.getQueryParameter("entry_path") ?: "deeplink"
            val xref = uri?.getQueryParameter("xref") ?: "DLK"

            val lastPath = uri?.getDeepLinkLastPath()

            // For example, a link ending in /42 gives sourceId 42, while a segment that is not a
            // number falls through to the checks below.
            lastPath?.toLongOrNull()?.let { id ->
                findNavController(R.id.nav_host_collection).setGraph(
                    R.navigation.collection_graph,
                    CollectionFragmentArgs(
                        eventPairs = eventPairsOf(
                            "entry_path" to entryPath,
                            "xref" to xref
                        ),
                        type = CollectionType.Default,
                        sourceId = id
                    ).toBundle()
                )
                // Returning here skips the fallback to the home screen below.
                return
            }

            if (lastPath == "wait-for-free" || lastPath == "wait-until-free") {
                findNavController(R.id.nav_host_collection).setGraph(
                    R.navigation.collection_graph,
                    CollectionFragmentArgs(
                        eventPairs = eventPairsOf(
                            "entry_path" to entryPath,
                            "xref" to xref
                        ),
                        type = CollectionType.WaitUntilFree
                    ).toBundle()
                )
                return
            }

            Intent("com.lantania.action.MAIN_HOME").apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                // NEW_TASK together with CLEAR_TASK starts home as the root of a cleared task, and
                // finish() then closes this activity as well.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }.also {
                startActivity(it)
                finish()
            }
        } else {
            findNavController(R.id.nav_host_collection).setGraph(
                R.navigation.collection_graph,
                viewModel.toBundle()
            )
        }
    }
}
