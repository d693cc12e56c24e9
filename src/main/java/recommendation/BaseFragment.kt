package recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui2.HiltFragment

/**
 * Base of the series recommendation screen: the subclass inflates its binding in [onCreateView]
 * and sets it up in [onViewCreated]; its screen name, category and id are the tracking names under
 * which each resume sends a page view.
 */
abstract class BaseFragment<B : ViewBinding> : HiltFragment<B>() {

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun onViewCreated(binding: B, savedInstanceState: Bundle?)

    /** The binding while the view stands, else null (a listener may fire after the view is gone). */
    fun bindingOrNull(): B? = try {
        requireBinding()
    } catch (e: IllegalArgumentException) {
        null
    }

    open fun getScreenName(): String = ""
    open fun getScreenCategory(): String = ""
    open fun getScreenId(): String = ""

    override fun getSection(): String = getScreenCategory()
    override fun getPage(): String = getScreenName()
    override fun getTag2(): String = getScreenId()

    final override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): B =
        onCreateView(inflater, parent)

    final override fun initView(binding: B, savedInstanceState: Bundle?) = onViewCreated(binding, savedInstanceState)
}
