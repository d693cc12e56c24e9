/*
 * Turns a click on an episode menu row into one view model call and then dismisses the sheet. Each
 * listener is built for a single action, so one instance is attached per row. Every branch calls
 * the view model before it calls dismiss.
 */
package app.parcel

import android.view.View
import com.lantania.ui.bottomsheet.EpisodeMenuSheet

class EpisodeMenuClickListener(
    private val sheet: EpisodeMenuSheet,
    private val action: EpisodeMenuAction
) : View.OnClickListener {
    /**
     * The clicked view is ignored. What happens depends only on the action fixed when the listener
     * was built.
     */
    override fun onClick(view: View) {
        when (action) {
            EpisodeMenuAction.LoadEpisodes -> {
                sheet.viewModel.loadEpisodes()
                sheet.dismiss()
            }
            EpisodeMenuAction.OpenSeries -> {
                sheet.viewModel.loadSeries()
                sheet.dismiss()
            }
            EpisodeMenuAction.ShareEpisode -> {
                sheet.viewModel.shareEpisode()
                sheet.dismiss()
            }
            EpisodeMenuAction.OpenUnlockProcess -> {
                sheet.viewModel.openUnlockProcess()
                sheet.dismiss()
            }
            EpisodeMenuAction.OpenSeriesDetail -> {
                sheet.viewModel.openSeriesDetail()
                sheet.dismiss()
            }
            EpisodeMenuAction.OpenSupport -> {
                sheet.viewModel.openSupport()
                sheet.dismiss()
            }
            EpisodeMenuAction.RefreshEpisode -> {
                sheet.viewModel.refresh()
                sheet.dismiss()
            }
        }
    }
}
