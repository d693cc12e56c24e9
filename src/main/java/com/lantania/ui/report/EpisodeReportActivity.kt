/*
 * Hosts the episode report flow as a screen with no bottom navigation. It binds the layout to an
 * EpisodeReportViewModel and starts loading the report for the series and episode ids in its
 * navigation arguments. The view model then drives the screen through observed streams. Direction
 * events open the report sheet or the confirm dialog, message events show a toast, and the finish
 * event closes the screen without an exit animation.
 */
package com.lantania.ui.report

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.navArgs
import com.lantania.base.BaseActivity
import com.lantania.util.EventObserver
import reportui.EpisodeReportArgs
import reportui.EpisodeReportViewModel
import com.lantania.R
import databinding.ActivityEpisodeReportBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class EpisodeReportActivity : BaseActivity() {

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: EpisodeReportViewModel by viewModels { viewModelFactory }

    private val navArgs: EpisodeReportArgs by navArgs()

    override fun finish() {
        super.finish()
        // Passing zero for both animation resources turns off the transition when the screen
        // closes.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ActivityEpisodeReportBinding>(this, R.layout.activity_episode_report).apply {
            lifecycleOwner = this@EpisodeReportActivity
            viewModel = this@EpisodeReportActivity.viewModel
        }

        // Only the two action ids below open anything, and any other direction id is ignored. Each
        // fragment receives the direction's arguments bundle. Each also shares this activity's
        // view model, because both fragments use activityViewModels.
        viewModel.navigateToDirection.observe(this, EventObserver { direction ->
            when (direction.actionId) {
                R.id.open_report_sheet -> {
                    val args = direction.arguments
                    EpisodeReportSheet().apply {
                        arguments = args
                    }.show(supportFragmentManager, null)
                }
                R.id.open_report_confirm_dialog -> {
                    val args = direction.arguments
                    EpisodeReportConfirmDialog().apply {
                        arguments = args
                    }.show(supportFragmentManager, null)
                }
            }
        })
        viewModel.toastMessage.observe(this, EventObserver { message ->
            showToast(message)
        })
        viewModel.finishEvent.observe(this) { finish() }

        viewModel.viewModelScope.launch { viewModel.loadReport(navArgs.seriesId, navArgs.episodeId) }
    }

    override fun hasBottomNav() = false

}
