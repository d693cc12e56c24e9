package promotionscreen

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.lantania.ui.base.BaseFragment
import listeners.ToastMessage
import resources.R
import toast.Message

/**
 * Shows the view model's message event: a view model toast, an error message (its string
 * resource, else its text, else the general error text) or a plain text.
 */
class ToastHandler(private val fragment: Fragment) : (Any) -> Unit {
    override fun invoke(message: Any) {
        val context = fragment.context ?: return
        when (message) {
            is ToastMessage -> (fragment as? BaseFragment)?.showToast(message)
            is Message -> Toast.makeText(
                context,
                message.toast?.let { context.getString(it) } ?: message.message ?: context.getString(R.string.error_general),
                Toast.LENGTH_SHORT
            ).show()
            is String -> if (message.isNotBlank()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
