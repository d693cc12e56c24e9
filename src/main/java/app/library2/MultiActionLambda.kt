/*
 * Dispatches one (Any?) -> Any? callback to a branch chosen by actionId. Each branch casts the
 * captured target and the invoke argument to the types it expects and acts on them, so a
 * mismatched id, target and argument fails with a ClassCastException. Most branches push data into
 * a UI piece (list adapters, bindings, views, dialogs, sheets) and return Unit, while branch 4
 * returns a one-line String describing an edit command. Any id without its own branch falls
 * through to the last branch, which treats the target as a SideBySideView. The only state is the
 * two fields set at construction.
 */
package app.library2

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.sync.Mutex
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand

import com.lantania.auth.SessionState
import com.lantania.extensions.initPagedScrolling
import com.lantania.model.ads.AdCampaign
import com.lantania.model.app.Report
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.collection.Collection
import com.lantania.ui.auth.verification.AgeVerificationFragment
import com.lantania.ui.bottomsheet.CommentReportSheet
import com.lantania.ui.bottomsheet.EpisodeReportSheet
import com.lantania.ui.campaign.CampaignDetailActivity
import com.lantania.ui.genre.GenreHomeFragment
import com.lantania.ui.library.updated.LibraryUpdatedHomeFragment
import com.lantania.ui.library.waitforfree.LibraryWaitForFreeFragment
import com.lantania.ui.search.SearchHomeFragment
import com.lantania.ui.series.SeriesFragment
import com.lantania.ui.tutorial.UnlockTutorialDialog
import com.lantania.ui.widget.StatusInfo
import com.lantania.ui.widget.StatusLayout
import com.lantania.ui.widget.gl.SideBySideView
import com.lantania.util.Event

import io.noties.markwon.Markwon

import app.collection.ui.PromotionBinding
import com.lantania.R as CommonR
import com.lantania.R as GenreR
import genre.filter.ScreenBinding
import app.log.CrashlyticsLogger
import app.di.UiState
import app.coroutines3.NewsDetailAction
import app.ui.base2.TrackingViewModel
import app.resources7.FilterState
import app.resources8.RedeemCodeViewModel
import app.series.SeriesDetailsFragment
import app.series.SeriesPostHeaderViewState
import app.series.SeriesRowAdapter
import app.series2.SeriesFragmentBinding

/**
 * The merged pieces of outside libraries (Compose foundation's text-field cursor, scroller, context-menu and
 * modifier-node internals: ids 2, 3, 25, 26, 27; kotlinx.serialization's polymorphic descriptor builder: 24;
 * two obfuscated SDK callbacks: 11, 19) call those libraries' internal classes, which no served version has,
 * and id 6 works on a profile-edit binding's invite-code field that stands nowhere: they are not kept here;
 * nothing in the app builds this lambda with those ids.
 *
 * A single function object that runs one of several callbacks, chosen by [actionId],
 * on the captured [target].
 */
class MultiActionLambda(
    @JvmField val target: Any?,
    @JvmField val actionId: Int
) : (Any?) -> Any? {

    // The third argument is not used.
    constructor(actionId: Int, target: Any?, extra: Any?) : this(target, actionId)

    /**
     * The expected type of p1 depends on actionId, and every branch except 4 returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (actionId) {
            // Replaces the updated-library list, and a null argument goes straight to submitList.
            0 -> {
                (target as LibraryUpdatedHomeFragment).adapter.submitList(p1 as List<Nothing>?)
                Unit
            }
            1 -> {
                val viewModel = target as RedeemCodeViewModel
                val code = p1 as String
                // The redeem button: the view model dispatches the claim for the entered code.
                viewModel.redeemCode(code)
                Unit
            }
            // Formats one edit command as a log line. It starts with ' > ' when the command is the
            // very instance captured as target, compared by identity, and with three spaces
            // otherwise, so lines stay aligned; a null target never marks any line. Commit and
            // composing commands print only the length of their text, so the typed text itself
            // does not appear; e.g. a CommitTextCommand of 'hello' with cursor 1 gives
            // 'CommitTextCommand(text.length=5, newCursorPosition=1)'.
            4 -> {
                (target as EditCommand?).let { failedCommand ->
                    val command = p1 as EditCommand
                    buildString {
                        append(if (failedCommand === command) " > " else "   ")
                        // Any EditCommand subtype not listed is reported by its simple class name,
                        // or by a placeholder when the class is anonymous.
                        when (command) {
                            is CommitTextCommand -> append("CommitTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})")
                            is SetComposingTextCommand -> append("SetComposingTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})")
                            is SetComposingRegionCommand -> append(command.toString())
                            is DeleteSurroundingTextCommand -> append(command.toString())
                            is DeleteSurroundingTextInCodePointsCommand -> append(command.toString())
                            is SetSelectionCommand -> append(command.toString())
                            is FinishComposingTextCommand -> append("FinishComposingTextCommand()")
                            is DeleteAllCommand -> append("DeleteAllCommand()")
                            else -> append("Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}")
                        }
                    }
                }
            }
            // Passes the load state to the wait-for-free list adapter.
            5 -> {
                (target as LibraryWaitForFreeFragment).adapter.submitLoadState(p1 as UiState<*>)
                Unit
            }
            7 -> {
                (target as GenreHomeFragment).let { fragment ->
                    val contentType = (p1 as FilterState).contentType
                    // The list is rebuilt only when the filter's content type differs from the one
                    // already shown, so repeated emissions of the same filter leave the current
                    // layout manager and adapter in place.
                    if (fragment.contentType != contentType) {
                        fragment.contentType = contentType
                        (fragment.binding as ScreenBinding?)?.recyclerView?.apply {
                            initPagedScrolling(fragment)
                            when (contentType) {
                                // Comics get start and end padding equal to the item-spacing
                                // dimension and a vertical staggered grid whose column count comes
                                // from a resource, with the adapter given the same spacing as its
                                // margin; e.g. 8px spacing and 3 columns give 8px side padding and
                                // three columns.
                                SeriesContentType.COMICS -> {
                                    resources.getDimensionPixelSize(GenreR.dimen.default_recyclerview_item_spacing)
                                        .let { dim ->
                                            setPaddingRelative(dim, paddingTop, dim, paddingBottom)
                                            layoutManager = StaggeredGridLayoutManager(
                                                resources.getInteger(GenreR.integer.big_item_list_column_num),
                                                RecyclerView.VERTICAL)
                                            resources.getDimensionPixelSize(GenreR.dimen.default_recyclerview_item_spacing)
                                                .let { spacing ->
                                                    adapter = SeriesRowAdapter(
                                                        true,
                                                        margin = spacing,
                                                        lifecycleOwner = fragment.viewLifecycleOwner,
                                                        eventActions = fragment.viewModel
                                                    )
                                                }
                                        }
                                }
                                // Novels get no side padding, keep the existing top and bottom
                                // padding, and use a single vertical list whose adapter has no
                                // margin.
                                SeriesContentType.NOVELS -> {
                                    setPaddingRelative(0, paddingTop, 0, paddingBottom)
                                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                                    adapter = SeriesRowAdapter(
                                        false,
                                        lifecycleOwner = fragment.viewLifecycleOwner,
                                        eventActions = fragment.viewModel)
                                }
                                else -> {
                                    // Any other content type is only logged at info level and
                                    // leaves the list as it was.
                                    CrashlyticsLogger.log(Log.INFO, null, "SeriesContentType is $contentType", *arrayOf<Any>())
                                }
                            }
                        }
                    }
                }
                Unit
            }
            // The as? cast skips the update when the list's adapter is not a SeriesRowAdapter,
            // e.g. before branch 7 has installed one.
            8 -> {
                (target as ScreenBinding).let { binding ->
                    val loadState = p1 as UiState<*>
                    (binding.recyclerView.adapter as? SeriesRowAdapter)?.submitLoadState(loadState)
                }
                Unit
            }
            // Replaces the search home list with the given items, null included.
            9 -> {
                (target as SearchHomeFragment).adapter.submitList(p1 as List<com.lantania.model.search.SearchItem>?)
                Unit
            }
            // Only the two link keys open a help article; any other string is ignored.
            10 -> {
                (target as AgeVerificationFragment).let { fragment ->
                    when (p1 as String) {
                        "link_terms_of_service" -> {
                            fragment.openUrl2("https://help.example/hc/en-us/articles/115005545248")
                        }
                        "link_privacy" -> {
                            fragment.openUrl2("https://help.example/hc/en-us/articles/115005377787")
                        }
                    }
                }
                Unit
            }
            // Releases the captured lock with no owner whatever the argument, whether the
            // Throwable is null or not.
            12 -> {
                val job = target as Mutex
                p1 as Throwable?
                job.unlock(null)
                Unit
            }
            13 -> {
                (target as CommentReportSheet).let { sheet ->
                    val report = p1 as Report
                    // Publishes the chosen report type with the series id and comment held by the
                    // sheet's view model under the request key 'CommentReportSheet', so the
                    // listener registered for that key gets the bundle before the sheet closes.
                    sheet.setFragmentResult(
                        "CommentReportSheet",
                        bundleOf(
                            "reportType" to report.type,
                            "seriesId" to sheet.reportViewModel.seriesId,
                            "comment" to sheet.reportViewModel.comment
                        )
                    )
                    sheet.dismiss()
                }
                Unit
            }
            14 -> {
                (target as EpisodeReportSheet).let { sheet ->
                    val report = p1 as Report
                    // bundleOf stores the whole Report under 'report' and accepts it only if it is
                    // a type a Bundle can hold, such as Parcelable or Serializable, otherwise it
                    // throws.
                    sheet.setFragmentResult("EpisodeReportSheet", bundleOf("report" to report))
                    sheet.dismiss()
                }
                Unit
            }
            // A null collection submits a null list to the adapter.
            15 -> {
                (target as SeriesDetailsFragment).let { fragment ->
                    val collection = p1 as Collection?
                    fragment.adapter.submitList(collection?.series)
                }
                Unit
            }
            // The header state must be non-null here, since a null one throws at the !! assertion.
            16 -> {
                (target as SeriesFragment).let { fragment ->
                    val sh = p1 as SeriesPostHeaderViewState?
                    (fragment.binding as SeriesFragmentBinding).postHeaderLayout.bind(sh!!)
                }
                Unit
            }
            // The when covers both session states: authorized users see the acknowledgement label
            // and unauthorized ones the sign-up prompt; the dialog's binding must be set when this
            // runs.
            17 -> {
                (target as UnlockTutorialDialog).let { dialog ->
                    val state = p1 as SessionState
                    dialog.binding!!.nextButton.text = dialog.getString(
                        when (state) {
                            is SessionState.Authorized -> CommonR.string.ok_got_it
                            SessionState.Unauthorized -> CommonR.string.sign_up_or_log_in
                        }
                    )
                }
                Unit
            }
            18 -> {
                (target as Drawable).let { d ->
                    (p1 as DrawScope).let { drawScope ->
                        val canvas = drawScope.drawContext.canvas
                        // The drawable fills the draw scope's size, e.g. 400f by 200f gives bounds
                        // of 0, 0, 400, 200.
                        d.setBounds(
                            0,
                            0,
                            drawScope.size.width.toInt(),
                            drawScope.size.height.toInt()
                        )
                        // Width and height are truncated to whole pixels, so 400.9f becomes 400,
                        // and the drawable paints onto the platform canvas behind the draw scope.
                        d.draw(canvas.nativeCanvas)
                    }
                }
                Unit
            }
            20 -> {
                (target as CampaignDetailActivity).let { activity ->
                    val campaign = p1 as AdCampaign
                    val binding = activity.binding
                    // The button and subtitle change only when the campaign has a description;
                    // with a null description they keep whatever they showed before.
                    if (campaign.description != null) {
                        // INVISIBLE rather than GONE keeps the button's space in the layout when
                        // there is no label.
                        binding.button.visibility =
                            if (campaign.buttonLabel == null) View.INVISIBLE else View.VISIBLE
                        if (binding.button.visibility == View.VISIBLE) {
                            binding.button.text = campaign.buttonLabel
                        }
                        // e.g. description 'Sale' with null details gives
                        // 'Sale\n\n**Details**\n\n', which Markwon renders as the text, a bold
                        // Details line and an empty section.
                        val markdown = "${campaign.description}\n\n**Details**\n\n${campaign.details ?: ""}"
                        Markwon.create(activity).setMarkdown(binding.subtitleText, markdown)
                    }

                    // The binding keeps the first campaign it receives, and later ones update the
                    // texts above but not this variable.
                    if (binding.adCampaign == null) {
                        binding.adCampaign = campaign
                    }
                }
                Unit
            }
            // An animated drawable is stopped only when the view is not selected, and a selected
            // view or a non-animatable drawable is left as it is.
            21 -> {
                (target as ImageView).let { v ->
                    (p1 as Drawable).let { d ->
                        if (d is Animatable && !v.isSelected) {
                            d.stop()
                        }
                    }
                }
                Unit
            }
            22 -> {
                (target as StatusInfo).let { status ->
                    (p1 as StatusLayout).status = status
                }
                Unit
            }
            // Wraps the string in a news-detail action inside an Event and assigns it as the
            // dialog event's value.
            23 -> {
                (target as TrackingViewModel).let { vm ->
                    vm.dialogEvent.value = Event(NewsDetailAction(p1 as String))
                }
                Unit
            }
            // The drawable argument is only cast and not used, and the gradient view becomes
            // visible each time the callback runs.
            28 -> {
                (target as PromotionBinding).let { b ->
                    p1 as Drawable?
                    b.gradientView.visibility = View.VISIBLE
                }
                Unit
            }
            else -> {
                (target as SideBySideView).let { view ->
                    p1 as Drawable?
                    view.releaseVideo(true)
                }
                Unit
            }
        }
    }
}
