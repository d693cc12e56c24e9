/*
 * Binds one row of a language list: the row shows the language's name and a radio button for
 * whether it is picked, and a tap on the row asks the view model to pick it. Bit 4 marks a full
 * rebind, set by invalidateAll. executeBindings redraws the name and the radio button only when a
 * bit in mask 6 is set.
 */
package app.binding5

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingBase
import androidx.lifecycle.viewModelScope
import text.TextBinder
import app.ui.callback.BindingListener
import index.IndexClickListener
import com.google.android.material.radiobutton.MaterialRadioButton
import com.lantania.model.app.Language
import kotlinx.coroutines.launch
import app.settings.LanguageViewModel
import app.util.AppUtils

class LanguageItemBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : DataBindingBase(null, view, 0),
    BindingListener {
    @JvmField
    var language: Language?
    @JvmField
    var viewModel: LanguageViewModel?
    @JvmField
    var mDirtyFlags: Long
    @JvmField
    val radioButton: MaterialRadioButton
    @JvmField
    val displayNameView: AppCompatTextView
    @JvmField
    val root: ConstraintLayout
    @JvmField
    val mCallback3: IndexClickListener

    constructor(view: View) : this(view, mapBindings(null, view, 3, null, null))

    init {
        language = null
        viewModel = null
        radioButton = bindings[2] as MaterialRadioButton
        displayNameView = bindings[1] as AppCompatTextView
        mDirtyFlags = -1L
        root = bindings[0] as ConstraintLayout
        root.setTag(null as Any?)
        radioButton.setTag(null as Any?)
        displayNameView.setTag(null as Any?)
        setRootTag(view)
        mCallback3 = IndexClickListener(this, 1, 3)
        invalidateAll()
    }

    /**
     * Row tap: when there is a view model, picks the language in its scope unless it is already
     * picked. The language must be set by then, because lang!! throws otherwise.
     */
    override fun a(index: Int) {
        val vm = viewModel
        val lang = language
        if (vm != null) {
            if (!lang!!.picked) {
                vm.viewModelScope.launch { vm.pickLanguage(lang) }
            }
        }
    }

    override fun executeBindings() {
        var bits = 0L
        synchronized(this) {
            bits = mDirtyFlags
            mDirtyFlags = 0L
        }
        val lang = language
        val changed = bits and 6L
        val picked: Boolean
        val displayName: String?
        if (changed != 0L && lang != null) {
            picked = lang.picked
            displayName = lang.displayName
        } else {
            picked = false
            displayName = null
        }
        // The click listener is set only on full rebinds.
        if (bits and 4L != 0L) {
            AppUtils.setOnClickListenerSafe(root, mCallback3)
        }
        if (changed != 0L) {
            // Writes only when the state differs, so an unchanged row does not have its checked
            // state set again.
            if (radioButton.isChecked != picked) {
                radioButton.isChecked = picked
            }
            TextBinder.bindText(displayNameView, displayName)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * No LiveData is observed, so field changes never report a change.
     */
    override fun onFieldChange(localIndex: Int, variable: Any?, variant: Int): Boolean {
        return false
    }

    companion object {
        const val sDefaultFlag: Int = 0
    }
}
