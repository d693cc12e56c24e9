/*
 * Binds a combined login and sign-up screen to a view model with three observed LiveData values:
 * loading state, whether submit is enabled, and the auth type. onFieldChange turns LiveData
 * changes into bits in dirtyFlags. executeBindings snapshots and clears those bits, then updates
 * just the affected views, and bit 0x10 from invalidateAll also attaches the listeners. The auth
 * type decides the submit label, the name field hint, whether hintText is visible and the toolbar
 * title. Text edits and clicks come back through onTextChanged and onClick, keyed by the index
 * given to each listener.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingBase
import androidx.lifecycle.LiveData
import app.auth.StringResources
import auth.ViewIds
import app.binding2.BindingListener
import app.binding2.ClickHandler
import app.binding2.TextCallback
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lantania.extensions.isValidEmail
import com.lantania.model.auth.AuthType
import com.lantania.ui.widget.LoadingLayout
import com.lantania.util.Event
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import app.ui.callbacks.IndexClickListener
import app.navigation3.ViewIds as NavigationIds
import text.TextBinder
import app.util.AppUtils

class LoginSignupBinding private constructor(view: View, bindings: Array<Any?>) : SignUpFormBinding(null, view,
		bindings[11] as AppCompatTextView,   
		bindings[6] as MaterialButton,   
		bindings[10] as AppCompatTextView,   
		bindings[3] as TextInputEditText,   
		bindings[2] as TextInputLayout,   
		bindings[4] as TextInputEditText,   
		bindings[9] as TextInputLayout,   
		bindings[7] as LoadingLayout,   
		bindings[5] as AppCompatTextView,   
		bindings[1] as MaterialToolbar
        ), ClickHandler, TextCallback
{
	// The initial all-ones value is overwritten with 0x10 by invalidateAll in init. Every access
	// to the field is under synchronized(this).
	var dirtyFlags: Long = -1L
	val findPasswordListener: BindingListener
	val agreementListener: IndexClickListener
	val passwordWatcher: IndexClickListener
	val emailWatcher: BindingListener

	init {
		submitButton.setTag(null)
		nameInput.setTag(null)
		nameLayout.setTag(null)
		emailInput.setTag(null)
		loadingLayout.setTag(null)
		(bindings[0] as CoordinatorLayout).setTag(null)
		hintText.setTag(null)
		toolbar.setTag(null)
		setRootTag(view)
		// Index mapping used by the callbacks: 1 for nameInput text, 2 for emailInput text, 3 for
		// taps on hintText and 4 for taps on submitButton.
		findPasswordListener = BindingListener(this, 2)
		agreementListener = IndexClickListener(this, 4)
		passwordWatcher = IndexClickListener(this, 3)
		emailWatcher = BindingListener(this, 1)
		invalidateAll()
	}

	// Slots are 0 for isLoading (bit 0x1), 1 for isSubmitEnabled (bit 0x2) and 2 for authType (bit
	// 0x4). Any other slot returns false.
	override fun onFieldChange(field: Int, instance: Any?, propertyId: Int): Boolean {
		when(field) {
			0 -> return onChangeViewModelIsLoading(
					instance as LiveData<*>, propertyId)
			1 -> return onChangeViewModelIsSubmitEnabled(
					instance as LiveData<*>, propertyId)
			2 -> return onChangeViewModelAuthType(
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

	private fun onChangeViewModelIsSubmitEnabled(
		viewModelIsSubmitEnabled: LiveData<*>, propertyId: Int): Boolean {
		if (propertyId == 0) {
			synchronized(this) {
				dirtyFlags = dirtyFlags or 0x2L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelAuthType(
		viewModelAuthType: LiveData<*>, propertyId: Int): Boolean {
		if (propertyId == 0) {
			synchronized(this) {
				dirtyFlags = dirtyFlags or 0x4L
			}
			return true
		}
		return false
	}

	override fun invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x10L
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
		var dirtyFlags = 0L
		synchronized(this) {
			dirtyFlags = this.dirtyFlags
			this.dirtyFlags = 0
		}
		var viewModelIsLoading: Boolean = false
		var viewModelAuthTypeGetValueEMAILLOGIN: Boolean = false
		var viewModelIsSubmitEnabled: Boolean = false
		var viewModelAuthTypeGetValueTostring: String? = null
		var submitButtonText: String? = null
		var isViewModelAuthType = false
		var nameLayoutHint: String? = null
		val viewModel = viewModel
		// Each inner block re-reads one LiveData when its own bit, bit 0x8 or the full-invalidate
		// bit 0x10 is set. The masks are 0x19 for loading, 0x1a for submit enabled and 0x1c for
		// auth type.
		if ((dirtyFlags and 0x1fL) != 0L) {

				if ((dirtyFlags and 0x19L) != 0L) {

						val viewModelIsLoadingData = if (viewModel != null) viewModel.isLoading else null
						updateLiveDataRegistration(0, viewModelIsLoadingData)

						viewModelIsLoading = DataBindingBase.safeUnbox(viewModelIsLoadingData?.value)
				}
				if ((dirtyFlags and 0x1aL) != 0L) {

						val viewModelIsSubmitEnabledData = if (viewModel != null) viewModel.isSubmitEnabled else null
						updateLiveDataRegistration(1, viewModelIsSubmitEnabledData)

						viewModelIsSubmitEnabled = DataBindingBase.safeUnbox(viewModelIsSubmitEnabledData?.value)
				}
				if ((dirtyFlags and 0x1cL) != 0L) {

						val viewModelAuthType = if (viewModel != null) viewModel.authType else null
						updateLiveDataRegistration(2, viewModelAuthType)

						val viewModelAuthTypeValue = viewModelAuthType?.value
					// EMAIL_LOGIN gives submit text log_in, hint email_or_username, hintText
					// visible and toolbar title log_in. EMAIL_SIGNUP gives sign_up, hint email,
					// hintText gone and title sign_up. A null type gives sign_up, hint
					// email_or_username, hintText gone and a null title.
					viewModelAuthTypeGetValueEMAILLOGIN = viewModelAuthTypeValue == AuthType.EMAIL_LOGIN
					val viewModelAuthTypeGetValueEMAILSIGNUP = viewModelAuthTypeValue == AuthType.EMAIL_SIGNUP
					isViewModelAuthType = viewModelAuthTypeValue != null
					// Bits from 0x20 upward are added only to the local snapshot, never to the
					// shared field. They record which branch of each auth-type condition was taken
					// during this pass.
					dirtyFlags = dirtyFlags or (if (viewModelAuthTypeGetValueEMAILLOGIN) 0x100L else 0x80L)
					if ((dirtyFlags and 0x1000L) != 0L) {
						dirtyFlags = dirtyFlags or (if (viewModelAuthTypeGetValueEMAILLOGIN) 0x400L else 0x200L)
					}
					if ((dirtyFlags and 0x1cL) != 0L) {
						dirtyFlags = dirtyFlags or (if (viewModelAuthTypeGetValueEMAILSIGNUP) 0x40L else 0x20L)
					}
					if ((dirtyFlags and 0x1cL) != 0L) {
					    if (isViewModelAuthType) {
					                // Bit 0x1000 marks a non-null auth type, and it gates reading
					                // the toolbar title string further down.
					                dirtyFlags = dirtyFlags or 0x1000L
					    }
					    else {
					        dirtyFlags = dirtyFlags or 0x800L
					    }
					}
					submitButtonText = submitButton.resources.getString(if (viewModelAuthTypeGetValueEMAILLOGIN) StringResources.log_in else  StringResources.sign_up)
					if (viewModelAuthTypeGetValueEMAILSIGNUP) {
						nameLayoutHint = nameLayout.resources.getString(StringResources.email)
					}
					else {
						nameLayoutHint = nameLayout.resources.getString(StringResources.email_or_username)
					}
				}
		}
		if ((dirtyFlags and 0x1000L) != 0L) {
			viewModelAuthTypeGetValueTostring = toolbar.resources.getString(if (viewModelAuthTypeGetValueEMAILLOGIN) StringResources.log_in else  StringResources.sign_up)

		}
		if ((dirtyFlags and 0x1cL) != 0L) {
			TextBinder.setText(submitButton, submitButtonText)
			nameLayout.setHint(nameLayoutHint)
			AppUtils.setVisibleOrGone(hintText, viewModelAuthTypeGetValueEMAILLOGIN)
			// The title stays null when the auth type is null, because
			// viewModelAuthTypeGetValueTostring is filled only under bit 0x1000.
			toolbar.setTitle(if (isViewModelAuthType) viewModelAuthTypeGetValueTostring else null)
		}
		// Listeners are attached only on the full-invalidate pass, since the listener objects are
		// created once in init and never replaced.
		if ((dirtyFlags and 0x10L) != 0L) {
			AppUtils.setOnClick(submitButton, agreementListener)
			TextBinder.setTextWatcher(nameInput, emailWatcher)
			TextBinder.setTextWatcher(emailInput, findPasswordListener)
			AppUtils.setOnClick(hintText, passwordWatcher)
		}
		if ((dirtyFlags and 0x1aL) != 0L) {
			submitButton.setEnabled(viewModelIsSubmitEnabled)
		}
		if ((dirtyFlags and 0x19L) != 0L) {
			AppUtils.setVisibleOrGone(loadingLayout, viewModelIsLoading)
		}
	}
	// Listener Stub Implementations

	override fun onClick(view: Int) {
		when(view) {
			// Index 3 posts a navigation event for the find-password action, and index 4 hands the
			// tap to onAuthClick. Other indices do nothing.
			3 -> { viewModel?.dialogEvent?.value = Event(ActionDirections(NavigationIds.action_to_find_password)) }
			4 -> { viewModel?.onAuthClick() }
		}
	}

	override fun onTextChanged(index: Int, text: CharSequence) {
		when(index) {
			1 -> {
				val vm = viewModel ?: return
				// Email format is checked only during sign-up, and in every other auth type the
				// text counts as valid. updateSubmitEnabled runs after the text is stored so it
				// sees the newest value.
				vm.isEmailValid = if (vm.authType.value == AuthType.EMAIL_SIGNUP) text.isValidEmail() else true
				vm.email.value = text.toString()
				vm.updateSubmitEnabled()
			}
			2 -> {
				val vm = viewModel ?: return
				// Index 2 comes from the watcher on emailInput, and its text is stored as the
				// password.
				vm.password.value = text.toString()
				vm.updateSubmitEnabled()
			}
		}
	}
	companion object {
			/**
			 * Maps layout view ids to slots in the bindings array for views that carry no binding
			 * expression. Slot 9, for example, becomes the TextInputLayout passed to the
			 * superclass, and mapBindings is asked for 12 slots in all.
			 */
			val viewsWithIds: SparseIntArray? = SparseIntArray()

		init {
				viewsWithIds!!.put(ViewIds.layout_toolbar, 8)
				viewsWithIds.put(ViewIds.input_password_layout, 9)
				viewsWithIds.put(ViewIds.footer, 10)
				viewsWithIds.put(ViewIds.agreement, 11)
		}
	}

	constructor(view: View) : this(
		view, DataBindingBase.mapBindings(null, view, 12, null, viewsWithIds))
}
