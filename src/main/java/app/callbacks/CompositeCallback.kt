/*
 * Each override in CompositeCallback casts the two untyped fields, first and second, to the types
 * that one interface needs and runs a single behaviour with them. An instance therefore works only
 * through the interface whose types were passed to the constructor. A call through any other
 * interface fails with ClassCastException at call time, not at construction. The two fields are
 * the only state, and they are never changed after construction.
 */
package app.callbacks

import actions.ActionCallback
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Trace
import android.view.MenuItem
import androidx.appcompat.widget.o3_2
import androidx.appcompat.widget.SmallLayoutBinding
import androidx.appcompat.widget.y_2
import androidx.fragment.app.r1_2
import androidx.widget.CustomSwipeRefreshLayout
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.lantania.model.LinkType
import com.lantania.model.app.DeepLinkData
import com.lantania.model.app.LinkPath
import com.lantania.ui.inbox.message.InboxMessageDetailFragment
import components.Component
import components.ComponentFactory
import continuations.ContinuationEvent
import callbacks.ContinuationRunner
import events.EventSender
import app.resource.ViewIds
import inbox.RemoveInboxMessage
import inboxui.MessageDetailBinding
import layoutspec.LabelSpec
import listing.ListViewModel
import app.error.ErrorPopupHandler
import app.swiperefresh.OnRefreshListener
import app.resources.StringResources
import java.io.File

class CompositeCallback(
    val first: Any?,
    val second: Any?,
) : ActionCallback,
    ContinuationRunner,
    r1_2,
    FileDownloadTask.Callback,
    o3_2,
    ComponentFactory,
    OnRefreshListener {
    /**
     * Opens a Trace section named by first around the component factory call; the finally block
     * ends it even when create throws, so begin and end stay paired.
     */
    override fun create(u_: SmallLayoutBinding): Any {
        val spanName = first as String
        val component = second as Component
        return try {
            Trace.beginSection(spanName)
            component.factory.create(u_)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Forwards the event to first and then to second; if first throws, second never sees the
     * event.
     */
    override fun onEvent(event: ContinuationEvent) {
        val first = first as ContinuationRunner
        val second = second as ContinuationRunner
        first.onEvent(event)
        second.onEvent(event)
    }

    /**
     * Compares the button label from the bundle with localized strings in branch order, so if two
     * of those strings happen to be equal the earlier branch wins. A missing label, or one that
     * matches no branch, does nothing.
     */
    override fun e(
        bundle: Bundle,
        screenName: String,
    ) {
        val resources = first as Resources
        val handler = second as ErrorPopupHandler
        val buttonText = bundle.getString("args.button.text")
        when (buttonText) {
            null -> {}

            resources.getString(
                StringResources.network_error_button_download,
            ),
            -> {
                // The download button restarts the app's home entry as a fresh task, carrying a
                // deep link to the library download path; if handler.activity is null, no intent
                // is started.
                val intent =
                    Intent("com.lantania.action.MAIN_HOME")
                        .apply {
                            addCategory(Intent.CATEGORY_DEFAULT)
                            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                            // FLAG_ACTIVITY_NEW_TASK, so dropping either flag changes how the back
                            // stack is rebuilt.
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            putExtra(
                                "type",
                                "deepLink",
                            )
                            putExtra(
                                "key:deep-link",
                                DeepLinkData.parse(
                                    LinkPath(LinkType.LIBRARY_DOWNLOAD),
                                ),
                            )
                        }
                handler.activity?.startActivity(intent)
            }

            resources.getString(
                StringResources.common_close,
            ),
            -> Unit

            // The refresh label invokes refreshAction only when one is set.
            resources.getString(StringResources.internal_server_error_refresh_button) -> handler.refreshAction?.invoke()
        }
    }

    /**
     * Builds a label only when first has a source. Slots 0 and 2 both write primaryLabel, and any
     * slot outside 0 to 3 leaves the holder unchanged.
     */
    override fun invoke(p1: Any?) {
        val first = first as LabelBinding
        val second = second as LabelSpec
        val holder = p1 as LabelHolder
        val source = first.source
        if (source != null) {
            val style = second.style
            val flags = second.flags
            val formatter = holder.formatter
            val context = first.context
            val text = formatter.format(context, source)
            val label = y_2(style, flags, text)
            when (second.slot) {
                0 -> holder.primaryLabel = label
                1 -> holder.secondaryLabel = label
                2 -> holder.primaryLabel = label
                3 -> holder.tertiaryLabel = label
            }
        }
    }

    /**
     * Hands the handler, the possibly null model and the downloaded file to the handler's
     * companion function.
     */
    override fun onComplete(file: File) {
        val second = second as Model?
        ModelManager.TaskHandler.Companion.b(first as ModelManager.TaskHandler, second, file)
    }

    /**
     * Returns true for every item, so the click is always consumed. Only action_remove dispatches
     * a removal, and a message without an id sends id 0L.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = first as InboxMessageDetailFragment
        val viewHolder = second as MessageDetailBinding
        if (item.itemId == ViewIds.action_remove) {
            EventSender.execute(fragment.baseViewModel, RemoveInboxMessage(viewHolder.message?.id ?: 0L))
        }
        return true
    }

    /**
     * Turns the spinner on before asking the list model to reload with false.
     */
    override fun onRefresh() {
        val first = first as CustomSwipeRefreshLayout
        val second = second as ListViewModel
        first.isRefreshing = true
        second.refresh(false)
    }
}
