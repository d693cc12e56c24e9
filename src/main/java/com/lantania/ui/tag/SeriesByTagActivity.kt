/*
 * Hosts a navigation graph and exposes its controller through getSource; the graph's start
 * destination receives this activity's own arguments.
 */
package com.lantania.ui.tag

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import dagger.hilt.android.AndroidEntryPoint
import listeners.ValueProvider
import app.series.tag.SeriesByTagActivityArgs

@AndroidEntryPoint
class SeriesByTagActivity : Hilt_SeriesByTagActivity(), ValueProvider {

    private val args: SeriesByTagActivityArgs by navArgs()
    private val navController by lazy {
        findNavController(R.id.series_by_tag_nav_host)
    }

    override fun getSource() = navController

    override fun canNavigateBack(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_series_by_tag)
        // Setting the graph in code lets the activity's arguments reach the start destination as a
        // bundle.
        navController.setGraph(R.navigation.series_by_tag_graph, args.toBundle())
    }
}
