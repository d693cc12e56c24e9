package app.support

import app.util.a_2
import android.os.Bundle
import com.lantania.data.Sort
import com.lantania.ui.support.SupportFragment
import events.dispatch

// Handles a fragment result; the index selects which result is handled.
class SupportResultListener(val fragment: SupportFragment, val id: Int) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        // 0 dismisses, 1 updates the sort and 2 posts a reply; any other index dispatches
        // FragmentComponentHolder.
        when (id) {
            0 -> dispatch(fragment.baseViewModel, DismissEvent)
            // If no sort can be read, nothing is dispatched.
            1 -> a_2.u(result, "SORT", Sort::class.java)?.let {
                dispatch(fragment.baseViewModel, UpdateSortAction(it))
            }
            2 -> {
                // A missing id reads as 0; the reply is dispatched only when a body string is
                // present.
                val id = result.getLong("SUPPORT_MESSAGE_ID")
                result.getString("SUPPORT_REPLY_BODY")?.let { reply ->
                    dispatch(fragment.baseViewModel, WriteSupportMessageReply(id, reply))
                }
            }
            else -> dispatch(fragment.baseViewModel, FragmentComponentHolder)
        }
    }
}
