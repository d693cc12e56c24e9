/*
 * Hosts the offline episode navigation graph in a FLAG_SECURE window and exposes its
 * NavController, found lazily, through getSource.
 */
package com.lantania.ui.episode

import android.os.Bundle
import android.view.WindowManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.resources20.OfflineEpisodeActivityArgs
import com.lantania.R
import listeners.ValueProvider

@AndroidEntryPoint
class OfflineEpisodeActivity : Hilt_OfflineEpisodeActivity(), ValueProvider {

    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    private val args by navArgs<OfflineEpisodeActivityArgs>()

    /**
     * Lazy because the nav host exists only after setContentView.
     */
    private val navControllerLazy: Lazy<NavController> = lazy { findNavController(R.id.nav_host_offline_episode) }
    override fun getSource(): NavController = navControllerLazy.value


    override fun canNavigateBack() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        setContentView(R.layout.activity_offline_episode)
        // Set only on first creation; on recreation the nav host restores its own graph and back
        // stack, and setting the graph again would reset them.
        if (savedInstanceState == null) {
            findNavController(R.id.nav_host_offline_episode).setGraph(
                R.navigation.offline_episode_graph,
                args.toBundle()
            )
        }
    }
}
