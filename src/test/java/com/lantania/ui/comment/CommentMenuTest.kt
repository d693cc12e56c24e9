package com.lantania.ui.comment

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.parcel.MenuBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.R
import com.lantania.data.api.post.CommentBody
import com.lantania.data.appRetrofit
import com.lantania.data.services
import com.lantania.host.AppHost
import com.lantania.ui.episode.EpisodeActivity
import comment.binding.CommentItemBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A comment's menu on the comment screen, as a user reaches it: the episode's comment button opens
 * the comment screen; a long press on user 1's comment opens its menu (CommentViewModel.menuEvent ->
 * CommentActionHandler kind 1); its Delete item removes the comment on the server and says so, its
 * Edit item (the edit dialog, CommentActionHandler kind 2) saves a new body there and says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommentMenuTest {
    companion object {
        @BeforeClass @JvmStatic fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @AfterClass @JvmStatic fun signOut() { System.clearProperty("app.host.session") }
    }

    @Test
    fun deleteFromACommentsMenuRemovesItOnTheServer() {
        val comments = services.provideCommentService(appRetrofit())
        val written = runBlocking { comments.writeComment(1002, 10022, CommentBody(null, "Deleted from its menu")) }
        val (screen, menu) = openMenuOf(written.body)
        val application = RuntimeEnvironment.getApplication()
        rowOf(menu.requireView(), application.getString(R.string.delete))!!.performClick()
        settle { screen.viewModel.topComments.none { it.id == written.id } }

        val listed = runBlocking { comments.getComments(1002, 10022, mapOf("sort" to "NEWEST")) }
        assertFalse(listed.comments.orEmpty().any { it.id == written.id })
        assertFalse(screen.viewModel.topComments.any { it.id == written.id })
        // The view model's toast event (CommentActionHandler kind 0) tells the user.
        assertTrue(texts(ShadowToast.getLatestToast().view!!).contains(application.getString(R.string.toast_comment_deleted)))
    }

    /** Its Edit item opens the edit dialog; saving it changes the comment on the server and says so. */
    @Test
    fun editFromACommentsMenuSavesItOnTheServer() {
        val comments = services.provideCommentService(appRetrofit())
        val written = runBlocking { comments.writeComment(1002, 10022, CommentBody(null, "Edited from its menu")) }
        val (screen, menu) = openMenuOf(written.body)
        rowOf(menu.requireView(), RuntimeEnvironment.getApplication().getString(R.string.edit))!!.performClick()
        settle { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.input_comment)!!.setText("Edited body")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { screen.viewModel.topComments.any { it.id == written.id && it.body == "Edited body" } }

        val listed = runBlocking { comments.getComments(1002, 10022, mapOf("sort" to "NEWEST")) }
        assertEquals("Edited body", listed.comments.orEmpty().first { it.id == written.id }.body)
        assertTrue(texts(ShadowToast.getLatestToast().view!!).contains(RuntimeEnvironment.getApplication().getString(R.string.toast_comment_edited)))
    }

    /**
     * A comment's Reply button makes it the reply target; the input opens the replies page (the reply sheet with
     * ReplyFragment); the posted reply is stored on the server, shows on that page under the comment and is counted
     * on the comment.
     */
    @Test
    fun aPostedReplyShowsOnTheRepliesPage() {
        val comments = services.provideCommentService(appRetrofit())
        val written = runBlocking { comments.writeComment(1002, 10022, CommentBody(null, "Replied to")) }
        val (screen, row) = openCommentsAt(written.body)
        row.findViewById<View>(R.id.reply_button)!!.performClick()
        val input = screen.requireView().findViewById<EditText>(R.id.et_comment)!!
        input.requestFocus()
        input.setText("A reply to it")
        Thread.sleep(600) // the buttons drop a click within 500 ms of the last one (Reply's)
        screen.requireView().findViewById<View>(R.id.btn_post)!!.performClick()
        val replies = screen.childFragmentManager.findFragmentById(R.id.reply_sheet) as ReplyFragment
        settle { replies.view?.let { rowOf(it, "A reply to it") } != null && screen.viewModel.topComments.any { it.id == written.id && it.replyCnt == 1 } }

        assertEquals(listOf("A reply to it"), runBlocking { comments.getReplies(1002, 10022, written.id, 1, 0) }.comments.orEmpty().map { it.body })
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(screen.requireView().findViewById<View>(R.id.reply_sheet)!!).state)
        assertTrue(rowOf(replies.requireView(), "Replied to") != null && rowOf(replies.requireView(), "A reply to it") != null)
        // The comment list behind the page counts the reply.
        assertEquals(1, screen.viewModel.topComments.first { it.id == written.id }.replyCnt)
    }

    /** On the replies page, the like button of the comment replied to (its header row) votes for that comment. */
    @Test
    fun theRepliesPagesHeaderLikesTheComment() {
        val comments = services.provideCommentService(appRetrofit())
        val written = runBlocking { comments.writeComment(1002, 10022, CommentBody(null, "Liked on its replies page")) }
        val (screen, row) = openCommentsAt(written.body)
        row.findViewById<View>(R.id.reply_button)!!.performClick()
        val input = screen.requireView().findViewById<EditText>(R.id.et_comment)!!
        input.requestFocus()
        input.setText("A reply before the like")
        Thread.sleep(600) // the buttons drop a click within 500 ms of the last one (Reply's)
        screen.requireView().findViewById<View>(R.id.btn_post)!!.performClick()
        val replies = screen.childFragmentManager.findFragmentById(R.id.reply_sheet) as ReplyFragment
        settle { replies.view?.let { rowOf(it, written.body) } != null }
        DataBindingUtil.getBinding<CommentItemBinding>(rowOf(replies.requireView(), written.body)!!)!!.likeButton.performClick()
        settle { screen.viewModel.topComments.any { it.id == written.id && it.upVoted } }

        assertTrue(runBlocking { comments.getCommentById(1002, 10022, written.id) }.upVoted)
        assertTrue(screen.viewModel.topComments.first { it.id == written.id }.upVoted)
    }

    /** The episode's comment button opens the comment screen; a long press on the row that shows body opens its menu. */
    private fun openMenuOf(body: String): Pair<CommentFragment, MenuBottomSheet> {
        val (screen, row) = openCommentsAt(body)
        row.findViewById<View>(R.id.container)!!.performLongClick()
        var menu: MenuBottomSheet? = null
        settle {
            menu = screen.childFragmentManager.findFragmentByTag(MenuBottomSheet::class.java.simpleName) as? MenuBottomSheet
            menu?.view != null
        }
        return screen to menu!!
    }

    /** The episode's comment button opens the comment screen: it and the row that shows body. */
    private fun openCommentsAt(body: String): Pair<CommentFragment, View> {
        val application = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://episode/10022")).setPackage(application.packageName)
        val episode = Robolectric.buildActivity(EpisodeActivity::class.java, link).setup().get()
        settle { false }
        episode.findViewById<View>(R.id.bottom_bar)!!.findViewById<View>(R.id.btn_comment)!!.performClick()
        val opened = shadowOf(application).nextStartedActivity!!
        assertEquals(CommentActivity::class.java.name, opened.component?.className)
        val activity = Robolectric.buildActivity(CommentActivity::class.java, opened).setup().get()
        var screen: CommentFragment? = null
        var row: View? = null
        settle {
            screen = find(activity.supportFragmentManager.fragments)
            row = screen?.view?.let { rowOf(it, body) }
            row != null
        }
        return screen!! to row!!
    }

    /** The row of a list (the comment list's RecyclerView, or the menu sheet's rows) that shows text. */
    private fun rowOf(root: View, text: String): View? {
        fun shows(v: View): Boolean = (v is TextView && v.text.toString() == text) ||
            (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it)) })
        val list = listIn(root) ?: root as ViewGroup
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { shows(it) }
    }

    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    private fun listIn(v: View): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }

    private fun find(fragments: List<Fragment>): CommentFragment? =
        fragments.filterIsInstance<CommentFragment>().firstOrNull() ?: fragments.firstNotNullOfOrNull { find(it.childFragmentManager.fragments) }

    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            if (it >= 30 && done()) return
        }
    }
}
