/*
 * Handles values delivered to a SeriesMenuSheet, with actionType choosing the action. Type 0 shows
 * a toast, 1 replaces the sheet with a navigation target, 2 dismisses the sheet and opens a share
 * sheet for a series, and any other value just pops the sheet.
 */
package app.parcel

import androidx.navigation.NavDirections
import app.series.StringResources
import com.bumptech.glide.NavigationUtils
import com.lantania.extensions.openShareSheet
import com.lantania.model.series.Series
import com.lantania.ui.base.BaseActivity
import com.lantania.ui.bottomsheet.SeriesMenuSheet
import listeners.ToastMessage
import androidx.navigation.fragment.NavHostFragment as TextBinder

class SeriesMenuSheetAction(val sheet: SeriesMenuSheet, val actionType: Int) : Function1<Any?, Unit> { public override fun invoke(p1: Any?) {
        when (this.actionType) {
            // p1 must be a ToastMessage or a toast.Message, or the cast throws. The toast is
            // skipped when the host activity is not a BaseActivity.
            0 -> {
                // A failed toggle posts the error event's toast.Message (TrackingViewModel.toErrorEvent).
                val message = p1 as? ToastMessage ?: (p1 as toast.Message).let { ToastMessage(msgResId = it.toast, msg = it.message) }
                (this.sheet.requireActivity() as? BaseActivity)?.showToast(message)
                return
            }
            1 -> {
                // The sheet is popped first, and then the destination is reached from a controller
                // looked up again through navigateSafely.
                val directions = p1 as NavDirections
                val navController = TextBinder.findNavController(this.sheet)
                navController.popBackStack()
                NavigationUtils.navigateSafely(TextBinder.findNavController(this.sheet), directions)
                return
            }
            2 -> {
                val series = p1 as Series
                // The sheet is dismissed before sharing, and a null context means nothing is
                // shared.
                this.sheet.dismiss()
                val context = this.sheet.context
                if (context != null) {
                    val format = StringResources.format_series_share
                    val title = series.title
                    var secondFormatArgs = ""
                    secondFormatArgs += "https://webcomics.example/series/"
                    // humanUrl is preferred, with the numeric id as fallback; for example, id 42
                    // with no humanUrl yields the base path followed by "42".
                    var idOrHumanUrl = series.humanUrl
                    if (idOrHumanUrl == null) idOrHumanUrl = series.id.toString()
                    secondFormatArgs += idOrHumanUrl
                    val shareMessage = this.sheet.getString(format, title, secondFormatArgs)
                    context.openShareSheet(shareMessage)
                }
                return
            }
            else -> {
                // Any actionType besides 0, 1 and 2 only closes the sheet, and p1 is ignored.
                TextBinder.findNavController(this.sheet).popBackStack()
                return
            }
        }
    }
}
