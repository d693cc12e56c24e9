package app.support

import android.os.Bundle
import com.lantania.data.Sort
import com.lantania.ui.support.SupportFragment
import compat.getSerializableCompat

// Handles a fragment result; the index selects which result is handled.
class SupportResultListener(val fragment: SupportFragment, val id: Int) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        // 0 dismisses, 1 updates the sort and 2 posts a reply; any other index (a message was
        // written) loads the screen anew from the server, as its first load does (the goal's
        // amount, the supporters and the messages change with a tip).
        when (id) {
            0 -> fragment.viewModel.dispatch(DismissEvent)
            // If no sort can be read, nothing is dispatched.
            1 -> result.getSerializableCompat("SORT", Sort::class.java)?.let {
                fragment.viewModel.dispatch(UpdateSortAction(it))
            }
            2 -> {
                // A missing id reads as 0; the reply is dispatched only when a body string is
                // present.
                val id = result.getLong("SUPPORT_MESSAGE_ID")
                result.getString("SUPPORT_REPLY_BODY")?.let { reply ->
                    fragment.viewModel.dispatch(WriteSupportMessageReply(id, reply))
                }
            }
            else -> fragment.viewModel.dispatch(ShowSupportScreen(false))
        }
    }
}
