package app.series

import com.lantania.R

import com.lantania.ui.collection.CollectionActivity
import com.lantania.ui.collection.CollectionFilterSheetFragment
import com.lantania.ui.collection.CollectionFragment
import com.lantania.ui.comment.CommentActivity
import com.lantania.ui.comment.ReplyFragment
import com.lantania.ui.series.SeriesActivity
import com.lantania.ui.webevent.WebViewEventActivity

/**
 * Function0 that runs one of many bodies chosen by caseId. target must have the type that case
 * casts to, or a ClassCastException is thrown. Any caseId without its own branch is refused
 * (IllegalArgumentException).
 */
class DispatchingThunk(val target: Any?, val caseId: Int) : Function0<Any?> {

    override fun invoke(): Any? {

        return when (this.caseId) {
            1 -> {
                return com.bumptech.glide.NavigationUtils.findNavController(this.target as SeriesActivity?, R.id.nav_host_series)
            }
            12 -> {
                com.bumptech.glide.NavigationUtils.findNavController(this.target as CollectionActivity?, R.id.nav_host_collection)
            }
            13 -> {
                val c = (this.target as CollectionFilterSheetFragment)
                return c.requireParentFragment()
            }
            14 -> {
                (this.target as CollectionFragment).collectionItemView != null
            }
            20 -> {
                com.bumptech.glide.NavigationUtils.findNavController(this.target as CommentActivity?, R.id.nav_host_comment)
            }
            22 -> {
                val c = (this.target as ReplyFragment)
                return c.requireParentFragment()
            }
            23 -> {
                com.bumptech.glide.NavigationUtils.findNavController(this.target as WebViewEventActivity?, R.id.nav_host_web_view_event)
            }
            // Kinds 0 (a fragment under the minified name d_2, which stands nowhere), 21 (the comment
            // screen's banner through minified ad-SDK classes), 2 to 11, 15 to 19, 24 to 28 and the
            // fall-through kind (Compose, text-classifier, navigation-host, SQLite helper, WorkManager,
            // kotlinx.serialization, input-method and Braze internals) were pieces of outside libraries that
            // call those libraries' internal classes, which no served version has: they are not kept here;
            // the app builds kind 14.
            else -> throw IllegalArgumentException("kind $caseId")
        }
    }
}
