/*
 * Runs one fragment action chosen by kind: 0 hides the keyboard, 1 shows a toast, 2 runs the
 * reminder callback, and 3 starts the image crop. Any other kind hides the keyboard and finishes
 * the activity.
 */
package app.ui.base

import com.lantania.extensions.hideSoftInput
import com.lantania.ui.auth.profile.SignUpProfileFragment
import com.lantania.ui.base.BaseActivity
import listeners.ToastMessage

class SignUpProfileActions(private val fragment: SignUpProfileFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                fragment.requireActivity().hideSoftInput()
            }
            1 -> {
                // Throws unless the argument is a ToastMessage.
                fragment.showToast(o as ToastMessage)
            }
            2 -> {
                fragment.getReminderDialogCallback()?.invoke()
            }
            3 -> {
                fragment.startImageCrop()
            }
            else -> {
                (fragment.activity as? BaseActivity)?.hideSoftInput()
                fragment.activity?.finish()
            }
        }
    }
}
