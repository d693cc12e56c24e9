/*
 * Hosts the support navigation graph, passing it start arguments taken from this activity's
 * navigation args. It exposes the graph's controller through getSource and reports that it cannot
 * navigate back.
 */
package com.lantania.ui.support

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import app.di.ViewIds
import app.support.LayoutResources
import app.support.NavGraphResources
import app.support.SupportActivityArgs
import listeners.ValueProvider

class SupportActivity : Hilt_SupportActivity(), ValueProvider {

    private val args: SupportActivityArgs by navArgs()

    /**
     * The lookup is lazy so that it only runs after onCreate has set the layout containing the
     * host view. Calling getSource earlier would find no host.
     */
    private val navController by lazy { findNavController(ViewIds.nav_host_support) }
    override fun getSource(): NavController = navController

    override fun canNavigateBack(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_support)
        val hostNavController = findNavController(ViewIds.nav_host_support)
        val graphId = NavGraphResources.support_graph
        val supportArgs = args
        // The start destination reads these four values by key, so the key strings must match the
        // argument names it expects.
        val bundle = Bundle()
        bundle.putLong("creatorId", supportArgs.creatorId)
        bundle.putBoolean("showMine", supportArgs.showMine)
        bundle.putLong("entrySeriesId", supportArgs.entrySeriesId)
        bundle.putString("entrySeriesTitle", supportArgs.entrySeriesTitle)
        hostNavController.setGraph(graphId, bundle)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
