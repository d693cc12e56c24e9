/*
 * Hosts the series navigation graph. onCreate inflates the layout, asks the injected AdRouter for
 * a rewarded ad, then sets series_graph with the activity's own navigation arguments as its start
 * arguments. The lazily found NavController is exposed through getSource, and onNavCommand stores
 * a command value and closes the activity.
 */
package com.lantania.ui.series

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.navArgs
import ads3.AdRouter
import app.series.SeriesActivityArgs
import com.lantania.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import listeners.InAppMessageHost
import listeners.ValueProvider

@AndroidEntryPoint
class SeriesActivity : Hilt_SeriesActivity(), InAppMessageHost, ValueProvider {

    /**
     * Resolved on first use, so it must not be read before setContentView has added the nav host.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.nav_host_series)
    }

    override fun getSource() = navController

    @Inject lateinit var adManager: AdRouter

    private val args: SeriesActivityArgs by navArgs()

    override fun onNavCommand(value: Int) {
        // The command is stored before finish(), so it is already set when the activity closes.
        navCommand.commandId = value
        finish()
    }

    override fun canNavigateBack(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_series)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // Called on every onCreate, including recreation after a configuration change.
        adManager.showRewarded(this)
        // Passing args.toBundle() gives the graph's start destination the same arguments the
        // activity received.
        Navigation.findNavController(this, R.id.nav_host_series).setGraph(
            R.navigation.series_graph,
            args.toBundle()
        )
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
