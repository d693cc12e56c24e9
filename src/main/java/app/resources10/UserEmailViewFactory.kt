package app.resources10

import android.content.Context
import com.lantania.model.user.SimpleUserData
import com.lantania.ui.widget.UserEmailTextView

/**
 * Either sets the passed in [userData] on an existing [UserEmailTextView], or
 * creates a new [UserEmailTextView] showing [userData], depending on the passed
 * in [behaviorTarget].
 *
 * @property userData The user information shown by the view.
 * @property behaviorTarget A hint that tells the lambda what it should
 * construct or configure.
 */
class UserEmailViewFactory(
    private val userData: SimpleUserData,
    private val behaviorTarget: Int
): (Any?) -> Any? {

    /**
     * Target 0 expects an existing UserEmailTextView and returns Unit. Any other target expects a
     * Context and returns a new view. A wrong argument type throws ClassCastException.
     */
    override fun invoke(viewState: Any?): Any? {
        when (behaviorTarget) {
            0 -> {
                val textView = viewState as UserEmailTextView
                textView.simpleUserData = userData
                return Unit
            }

            else -> {
                val context = viewState as Context
                val result = UserEmailTextView(context)
                result.simpleUserData = userData
                return result
            }
        }
    }
}
