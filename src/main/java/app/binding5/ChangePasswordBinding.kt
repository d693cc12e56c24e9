/*
 * Binds a change-password screen to its view model. Two text fields push their text into the
 * current and new password LiveData, and the button launches a save coroutine. executeBindings
 * redraws the button's enabled state and the visibility of the current-password layout and the
 * loading overlay. Changes arrive through mDirtyFlags: onFieldChange and invalidateAll set bits,
 * and executeBindings snapshots and clears them, reading only the LiveData those bits call for.
 * Each LiveData is registered under the local index that onFieldChange maps back to a bit. The
 * button is enabled only when the current password is not required or is non-empty, the new
 * password is non-empty, and nothing is loading.
 */
package app.binding5

import account.settings.SaveProfileCoroutine
import android.util.SparseIntArray
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingBase
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import text.TextBinder
import app.ui.callback.BindingListener
import app.ui.callback.TextCallback
import index.IndexClickListener
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lantania.model.user.User
import com.lantania.ui.widget.LoadingLayout
import kotlinx.coroutines.launch
import textwatch.TextChangedListener as TextChangeListener
import app.resources17.ViewIds
import app.util.AppUtils

/**
 * The private constructor receives the nine views found by mapBindings; positions 1 to 5 and 7 go
 * to the base class, and position 0 is the root CoordinatorLayout.
 */
class ChangePasswordBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : PasswordFormBinding(
    null,
    view,
    bindings[4] as MaterialButton,
    bindings[2] as TextInputEditText,
    bindings[3] as TextInputEditText,
    bindings[1] as TextInputLayout,
    bindings[5] as LoadingLayout,
    bindings[7] as MaterialToolbar
),
    TextCallback,
    BindingListener {
    /**
     * Bits: 1 is loading, 2 is current password, 4 is user, 8 is new password and 32 is a full
     * rebind; 16 also appears in masks 49 and 52, and 63 covers all six. Bits from 64 up are set
     * only inside executeBindings to choose branches. Starting at -1 marks everything dirty until
     * init calls invalidateAll.
     */
    @JvmField
    var mDirtyFlags = -1L
    /**
     * Text listener for the second input, tagged 2, so onTextUpdated writes its text into
     * newPassword.
     */
    @JvmField
    val mCallback5: TextChangeListener
    /**
     * Click listener that executeBindings attaches to the button.
     */
    @JvmField
    val mCallback6: IndexClickListener
    /**
     * Text listener for the first input, tagged 1, so onTextUpdated writes its text into
     * currentPassword.
     */
    @JvmField
    val mCallback4: TextChangeListener

    /**
     * mapBindings finds 9 views, using sViewsWithIds for the toolbar and input views that are
     * found by id.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 9, null, sViewsWithIds))

    /**
     * The listeners must exist before invalidateAll, because the first full pass attaches them to
     * the views.
     */
    init {
        button.setTag(null as Any?)
        firstInput.setTag(null as Any?)
        secondInput.setTag(null as Any?)
        inputLayout.setTag(null as Any?)
        loadingLayout.setTag(null as Any?)
        (bindings[0] as CoordinatorLayout).setTag(null as Any?)
        setRootTag(view)
        mCallback5 = TextChangeListener(this, 2)
        mCallback6 = IndexClickListener(this, 3, 3)
        mCallback4 = TextChangeListener(this, 1)
        invalidateAll()
    }

    /**
     * Button click: starts SaveProfileCoroutine in the view model's scope, so it is cancelled
     * along with the view model. With no view model the click does nothing, and the index is
     * ignored.
     */
    override fun a(index: Int) {
        val vm = viewModel
        if (vm != null) {
            vm.viewModelScope.launch { SaveProfileCoroutine(vm).invoke(this) }
        }
    }

    /**
     * Routes text by listener tag: 1 updates currentPassword and 2 updates newPassword; any other
     * tag is dropped, and a null view model or LiveData skips the write.
     */
    override fun onTextUpdated(index: Int, sequence: CharSequence) {
        if (index != 1) {
            if (index != 2) return
            viewModel?.newPassword?.value = sequence.toString()
        } else {
            viewModel?.currentPassword?.value = sequence.toString()
        }
    }

    override fun executeBindings() {
        var bits = 0L
        // The flags are read and cleared under the same lock used by onFieldChange and
        // invalidateAll. A change arriving during this pass therefore sets fresh bits for the next
        // pass instead of being lost.
        synchronized(this) {
            bits = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm = viewModel
        val currentDirty = bits and 63L
        var newValue: String? = null
        var enabled = false
        var loadingData: LiveData<*>?
        var loadingValue: Boolean?
        var hasCurrentPassword: Boolean
        var noCurrentPassword: Boolean
        var loading: Boolean
        if (currentDirty != 0L) {
            // Mask 49 is bits 1, 16 and 32: loading changed, or a wider rebind.
            if (bits and 49L != 0L) {
                loadingData = vm?.loading
                updateLiveDataRegistration(0, loadingData)
                loadingValue = loadingData?.getValue() as Boolean?
                loading = DataBindingBase.safeUnbox(loadingValue)
            } else {
                loadingData = null
                loadingValue = null
                loading = false
            }
            val userState: LiveData<*>? = vm?.user
            updateLiveDataRegistration(2, userState)
            // A missing user counts as having no current password.
            val user = userState?.getValue() as User?
            hasCurrentPassword = user?.hasCurrentPassword ?: false
            noCurrentPassword = !hasCurrentPassword
            // Bit 64 asks for the current-password text below; 128 means it is not needed.
            if (currentDirty != 0L) {
                if (!hasCurrentPassword) {
                    bits = bits or 128L
                } else {
                    bits = bits or 64L
                }
            }
        } else {
            loadingData = null
            loadingValue = null
            hasCurrentPassword = false
            noCurrentPassword = false
            loading = false
        }
        var currentNotEmpty: Boolean
        if (bits and 64L != 0L) {
            val currentInput: LiveData<*>? = vm?.currentPassword
            updateLiveDataRegistration(1, currentInput)
            val current = currentInput?.getValue() as String?
            currentNotEmpty = !(current?.isEmpty() ?: false)
        } else {
            currentNotEmpty = false
        }
        val inputDirty = bits and 63L
        if (inputDirty != 0L) {
            // A user with no current password skips this check, so the new-password step still
            // runs.
            if (noCurrentPassword) {
                currentNotEmpty = true
            }
            if (inputDirty != 0L) {
                if (currentNotEmpty) {
                    // 2048 asks for the new-password text; 1024 skips it.
                    bits = bits or 2048L
                } else {
                    bits = bits or 1024L
                }
            }
        } else {
            currentNotEmpty = false
        }
        var newNotEmpty: Boolean
        if (bits and 2048L != 0L) {
            val newInput: LiveData<*>? = vm?.newPassword
            updateLiveDataRegistration(3, newInput)
            if (newInput != null) {
                newValue = newInput.getValue() as String?
            }
            newNotEmpty = !(newValue?.isEmpty() ?: false)
        } else {
            newNotEmpty = false
        }
        val matchDirty = bits and 63L
        if (matchDirty != 0L) {
            // From here newNotEmpty means both checks passed, and 512 asks for the loading state.
            if (!currentNotEmpty) {
                newNotEmpty = false
            }
            if (matchDirty != 0L) {
                if (newNotEmpty) {
                    bits = bits or 512L
                } else {
                    bits = bits or 256L
                }
            }
        } else {
            newNotEmpty = false
        }
        val notLoading: Boolean
        if (bits and 512L != 0L) {
            if (vm != null) {
                loadingData = vm.loading
            }
            updateLiveDataRegistration(0, loadingData)
            // When there is no loading LiveData, the value read earlier is used instead; a null
            // value unboxes to false.
            loading = DataBindingBase.safeUnbox(
                if (loadingData != null) loadingData.getValue() as Boolean? else loadingValue
            )
            notLoading = !loading
        } else {
            notLoading = false
        }
        val buttonDirty = bits and 63L
        // Example: a user with a current password, current "abc", new "xyz" and loading false
        // gains bits 64, 2048 and 512, so enabled becomes true. With an empty new password, 256 is
        // set instead and the button stays disabled.
        if (buttonDirty != 0L && newNotEmpty) {
            enabled = notLoading
        }
        // Bit 32 comes only from invalidateAll, so listeners are attached on the first pass and
        // after each full invalidation.
        if (bits and 32L != 0L) {
            AppUtils.setOnClickListenerSafe(button, mCallback6)
            TextBinder.setTextChangedListener(firstInput, mCallback4)
            TextBinder.setTextChangedListener(secondInput, mCallback5)
        }
        if (buttonDirty != 0L) {
            button.isEnabled = enabled
        }
        // Mask 52 is user, 16 or a full rebind; the current-password layout shows only for users
        // who have one.
        if (bits and 52L != 0L) {
            AppUtils.setVisibleOrGone(inputLayout, hasCurrentPassword)
        }
        // The loading overlay is visible only while loading is true.
        if (bits and 49L != 0L) {
            AppUtils.setVisibleOrGone(loadingLayout, loading)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Resets the flags to the full-rebind bit alone, dropping any pending bits, because the full
     * pass recomputes everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * Called when an observed LiveData changes: local indexes 0 to 3 match the registrations in
     * executeBindings and set bits 1, 2, 4 and 8. Only variant 0 counts and returns true; anything
     * else returns false.
     */
    override fun onFieldChange(localIndex: Int, variable: Any?, variant: Int): Boolean {
        if (localIndex != 0) {
            if (localIndex != 1) {
                if (localIndex != 2) {
                    if (localIndex == 3) {
                        variable as LiveData<*>?
                        if (variant == 0) {
                            synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 8L
                                return true
                            }
                        }
                    }
                } else {
                    variable as LiveData<*>?
                    if (variant == 0) {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 4L
                            return true
                        }
                    }
                }
            } else {
                variable as LiveData<*>?
                if (variant == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                        return true
                    }
                }
            }
        } else {
            variable as LiveData<*>?
            if (variant == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Maps view ids to their positions in the bindings array; position 7 is the toolbar handed to
     * the base class.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(ViewIds.layout_toolbar, 6)
            put(ViewIds.toolbar, 7)
            put(ViewIds.layout_input_new, 8)
        }
    }
}
