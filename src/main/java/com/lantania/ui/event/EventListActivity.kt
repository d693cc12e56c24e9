/*
 * Shows the event list navigation graph in this activity and gives that host's NavController to
 * ValueProvider callers. onCreate sets the layout, then inflates and installs the graph.
 * canNavigateBack returns false in every case.
 */
package com.lantania.ui.event

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.lantania.R
import dagger.hilt.android.AndroidEntryPoint
import listeners.ValueProvider

@AndroidEntryPoint
class EventListActivity : Hilt_EventListActivity(), ValueProvider {

    /**
     * Lazy, so the lookup runs on first access, which has to come after setContentView has
     * inflated the host view.
     */
    val navController by lazy { findNavController(R.id.nav_host_event_list) }

    override fun getSource(): NavController {
        return navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_list)
        val hostController = findNavController(R.id.nav_host_event_list)
        // Inflate the event list graph and install it on the host's controller
        hostController.setGraph(hostController.navInflater.inflate(R.navigation.event_list_graph), null)
    }

    override fun canNavigateBack(): Boolean = false
}
