/*
 * Opens the series landing screen by working out one long id and passing it as "zaltaNixId" to the
 * graph set on the nav host. The id comes from the last path segment of a view intent's URI, or
 * else from the navigation arguments. The lazily found nav controller is exposed through
 * getSource, and back navigation is reported as unavailable.
 */
package com.lantania.ui.zaltanix

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.zaltanix.SeriesZaltaNixActivityArgs
import listeners.ValueProvider as IValueProvider

@AndroidEntryPoint
class SeriesZaltaNixActivity : Hilt_SeriesZaltaNixActivity(), IValueProvider {

    private val args: SeriesZaltaNixActivityArgs by navArgs()
    private val navController: NavController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        findNavController(R.id.nav_host_series_landing_list)
    }

    override fun getSource() = navController

    override fun canNavigateBack(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_series_landing_list)

        // For a view intent, a missing URI or a last segment that is not a number, such as "abc",
        // falls back to INITIAL_VALUE, so the id becomes 0.
        val zaltaNixArgs = if (intent.action == Intent.ACTION_VIEW) {
            val intentUri = intent.data
            SeriesZaltaNixActivityArgs(
                if (intentUri != null) {
                    intentUri.lastPathSegment?.toLongOrNull() ?: INITIAL_VALUE.toLong()
                } else {
                    INITIAL_VALUE.toLong()
                }
            )
        } else {
            args
        }

        val navBundle = Bundle().apply {
            putLong("zaltaNixId", zaltaNixArgs.zaltaNixId)
        }

        findNavController(R.id.nav_host_series_landing_list)
            .setGraph(R.navigation.series_landing_list_graph, navBundle)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
