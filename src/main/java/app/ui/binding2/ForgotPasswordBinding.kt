/*
 * Binds a forgot-password screen to its view model. The loading overlay and the email field follow
 * two LiveData values on the view model, and the email text and a button tap are sent back to it.
 * LiveData changes reach onFieldChange, which sets bits in dirtyFlags. requestRebind later leads
 * to executeBindings, which takes and clears those bits under a lock and updates only the views
 * whose bits are set. Bit 0x8, set by invalidateAll, also attaches the click and text listeners on
 * the first pass.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingBase
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import auth.ViewIds
import app.binding2.BindingListener
import app.binding2.ClickHandler
import app.binding2.TextCallback
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lantania.extensions.isValidEmail
import com.lantania.ui.widget.LoadingLayout
import com.lantania.util.Event
import kotlinx.coroutines.launch
import app.ui.callbacks.IndexClickListener
import text.TextBinder
import toast.Message
import com.lantania.R
import app.util.AppUtils

class ForgotPasswordBinding private constructor(view: View, bindings: Array<Any?>) : EditFormBinding(null, view,
		bindings[2] as MaterialButton,   
		bindings[6] as TextInputLayout,   
		bindings[3] as LoadingLayout,   
		bindings[1] as TextInputEditText,   
		bindings[5] as MaterialToolbar
        ), ClickHandler, TextCallback
{
	// Starts with every bit set, but the init block then calls invalidateAll, which replaces the
	// value with just 0x8. Every read or write of it happens inside synchronized(this).
	var dirtyFlags: Long = -1L
	val clickListener: BindingListener
	val emailWatcher: IndexClickListener

	init {
		backButton.setTag(null)
		loadingLayout.setTag(null)
		emailInput.setTag(null)
		(bindings[0] as CoordinatorLayout).setTag(null)
		setRootTag(view)
		// The number given to each listener is the index that comes back to onTextChanged or
		// onClick. Here index 1 drives the text watcher on emailInput and index 2 drives the click
		// on backButton.
		clickListener = BindingListener(this, 1)
		emailWatcher = IndexClickListener(this, 2)
		invalidateAll()
	}

	// field matches the slot passed to updateLiveDataRegistration: 0 for isLoading and 1 for
	// email. It returns true only when a dirty bit was set, so any other field reports no change.
	override fun onFieldChange(field: Int, instance: Any?, propertyId: Int): Boolean {
		when(field) {
			0 -> return onChangeViewModelIsLoading(
					instance as LiveData<*>, propertyId)
			1 -> return onChangeViewModelErrorMessage(
					instance as LiveData<*>, propertyId)
		}
		return false
	}

	private fun onChangeViewModelIsLoading(
		viewModelIsLoading: LiveData<*>, propertyId: Int): Boolean {
		// 0 stands for a change of every property of the observed object
		if (propertyId == 0) {
			synchronized(this) {
				dirtyFlags = dirtyFlags or 0x1L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelErrorMessage(
		viewModelErrorMessage: LiveData<*>, propertyId: Int): Boolean {
		if (propertyId == 0) {
			synchronized(this) {
				dirtyFlags = dirtyFlags or 0x2L
			}
			return true
		}
		return false
	}

	override fun invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x8L
		}
		requestRebind()
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true
			}
		}
		return false
	}

	override fun executeBindings() {
		// The snapshot is taken and the shared flags are cleared inside one lock. A change that
		// arrives while views are being updated therefore sets fresh bits and gets its own pass.
		var dirtyFlags = 0L
		synchronized(this) {
			dirtyFlags = this.dirtyFlags
			this.dirtyFlags = 0
		}
		var viewModelErrorMessageValue: String? = null
		var viewModelIsLoading: Boolean = false
		val viewModel = viewModel
		if ((dirtyFlags and 0xfL) != 0L) {

				// Mask 0xd covers bits 0x1, 0x4 and 0x8, so a full invalidate also re-reads
				// isLoading. With no view model the value unboxes to false and the loading layout
				// is hidden.
				if ((dirtyFlags and 0xdL) != 0L) {

						val viewModelIsLoadingData = if (viewModel != null) viewModel.isLoading else null
						updateLiveDataRegistration(0, viewModelIsLoadingData)

						viewModelIsLoading = DataBindingBase.safeUnbox(viewModelIsLoadingData?.value)
				}
				if ((dirtyFlags and 0xeL) != 0L) {

						// The variable is named for an error message, but it holds the email
						// LiveData. That LiveData is registered in slot 1 and its value is copied
						// into emailInput below.
						val viewModelErrorMessage = if (viewModel != null) viewModel.email else null
						updateLiveDataRegistration(1, viewModelErrorMessage)

						viewModelErrorMessageValue = viewModelErrorMessage?.value
				}
		}
		if ((dirtyFlags and 0x8L) != 0L) {
			AppUtils.setOnClick(backButton, emailWatcher)
			TextBinder.setTextWatcher(emailInput, clickListener)
		}
		if ((dirtyFlags and 0xdL) != 0L) {
			AppUtils.setVisibleOrGone(loadingLayout, viewModelIsLoading)
		}
		if ((dirtyFlags and 0xeL) != 0L) {
			TextBinder.setText(emailInput, viewModelErrorMessageValue)
		}
	}
	// Listener Stub Implementations

	override fun onTextChanged(index: Int, text: CharSequence) {
		val vm = viewModel ?: return
		vm.email.value = text.toString()
	}

	// The view index is ignored, so every click routed here takes this path. An email that fails
	// isValidEmail posts a toast event instead of launching submit in the view model's scope.
	override fun onClick(view: Int) {
		val vm = viewModel ?: return
		if (vm.email.value.isValidEmail()) {
			vm.viewModelScope.launch { vm.submit() }
		} else {
			vm.errorEvent.value = Event(Message(toast = R.string.error_input_email))
		}
	}

	companion object {
			val viewsWithIds: SparseIntArray? = SparseIntArray()

		init {
				viewsWithIds!!.put(ViewIds.layout_toolbar, 4)
				viewsWithIds.put(ViewIds.toolbar, 5)
				viewsWithIds.put(ViewIds.input_email_layout, 6)
				viewsWithIds.put(ViewIds.description, 7)
		}
	}

	constructor(view: View) : this(
		view, mapBindings(null, view, 8, null, viewsWithIds))
}
