package app.ui.base2

import androidx.fragment.app.setFragmentResult

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import com.lantania.R
import com.lantania.analytics.Screen
import com.lantania.ui.base.BaseActivity
import com.lantania.ui.widget.SizedDialog

abstract class BaseDialogFragment : DialogFragment() {

    var baseActivity: BaseActivity? = null

    @DimenRes open fun getWidth() = R.dimen.default_dialog_width
    // Looked up as a dimension; when the lookup fails the height stays wrap content.
    fun getHeight() = -2
    @DrawableRes
    open fun getBackgroundRes() = R.drawable.bg_dlg_body_rounded

    open fun getScreen(): Screen? = null

    /**
     * Closes the dialog and tells its host, which listens for a fragment result under the dialog's
     * class name (e.g. "SupportTutorialDialog").
     */
    fun handleDismiss() {
        setFragmentResult(javaClass.simpleName, Bundle())
        dismiss()
    }
    /**
     * When true, width and height are both match parent and the dimension resources are ignored.
     */
    open fun isMatchParent(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Left null for other hosts, so screen tracking is skipped.
        if (context is BaseActivity) {
            baseActivity = context
        }
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        SizedDialog(
            requireContext(),
            if (isMatchParent()) -1 else try { resources.getDimensionPixelSize(getWidth()) } catch (e: Exception) { -1 },
            if (isMatchParent()) -1 else try { resources.getDimensionPixelSize(getHeight()) } catch (e: Exception) { -2 },
            getBackgroundRes()
        )

    override fun onStart() {
        super.onStart()
        getScreen()?.let { baseActivity?.trackScreen(it) }
    }
}
