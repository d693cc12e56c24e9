/*
 * Binds a profile edit screen to one LiveData, viewState, whose value holds an image URL, display
 * name, invite code and loading flag. A change to it sets bit 0x1 through onFieldChange.
 * executeBindings then copies all four fields out of the state and pushes them to the avatar, the
 * two text inputs and the loading overlay in one pass. Edits flow back by storing a copy of the
 * state with one field replaced. The save tap checks the current state before launching
 * saveProfile in the view model's scope.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import auth.ViewIds
import app.binding2.BindingListener
import app.binding2.ClickHandler
import app.binding2.TextCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lantania.ui.widget.LoadingLayout
import com.lantania.ui.widget.TapasRoundedImageView
import com.lantania.util.Event
import app.timestamps.ImageBinder
import kotlinx.coroutines.launch
import app.ui.callbacks.IndexClickListener
import text.TextBinder
import app.util.AppUtils

class ProfileEditBindingImpl private constructor(view: View, bindings: Array<Any?>) : ProfileEditBinding(null, view,
		bindings[4] as MaterialButton,   
		bindings[1] as TapasRoundedImageView,   
		bindings[3] as TextInputEditText,   
		bindings[12] as TextInputLayout,   
		bindings[2] as TextInputEditText,   
		bindings[5] as LoadingLayout,   
		bindings[8] as NestedScrollView
        ), TextCallback, ClickHandler
{
	// Starts all-ones, then invalidateAll in init sets it to 0x4. It is read and written only
	// under synchronized(this).
	var dirtyFlags: Long = -1L
	val saveListener: IndexClickListener
	val userNameWatcher: BindingListener
	val photoPermissionListener: BindingListener
	val editPhotoListener: IndexClickListener

	init {
		saveButton.setTag(null)
		avatarImage.setTag(null)
		nameInput.setTag(null)
		bioInput.setTag(null)
		loadingLayout.setTag(null)
		(bindings[0] as CoordinatorLayout).setTag(null)
		setRootTag(view)
		// Indices returned to the callbacks: 1 for avatar taps, 2 for bioInput text, 3 for
		// nameInput text and 4 for save taps.
		saveListener = IndexClickListener(this, 4)
		userNameWatcher = BindingListener(this, 2)
		photoPermissionListener = BindingListener(this, 3)
		editPhotoListener = IndexClickListener(this, 1)
		invalidateAll()
	}

	// Only slot 0, viewState, is observed, and any other field reports no change.
	override fun onFieldChange(field: Int, instance: Any?, propertyId: Int): Boolean {
		when(field) {
			0 -> return onChangeViewModelViewState(
					instance as LiveData<*>, propertyId)
		}
		return false
	}

	private fun onChangeViewModelViewState(
		viewModelViewState: LiveData<*>, propertyId: Int): Boolean {
		// 0 stands for a change of every property of the observed object
		if (propertyId == 0) {
			synchronized(this) {
				dirtyFlags = dirtyFlags or 0x1L
			}
			return true
		}
		return false
	}

	override fun invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x4L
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
		var viewModelViewStateValueInviteCode: String? = null
		var viewModelViewStateValueImageUrl: String? = null
		var viewModelViewStateValueDisplayName: String? = null
		var viewModelViewStateValueLoading: Boolean = false
		val viewModel = viewModel
		// Mask 0x7 covers the viewState bit 0x1, bit 0x2 and the full-invalidate bit 0x4. A pass
		// that enters here re-registers viewState and reads the whole state.
		if ((dirtyFlags and 0x7L) != 0L) {
				val viewModelViewState = if (viewModel != null) viewModel.viewState else null
				updateLiveDataRegistration(0, viewModelViewState)

				val viewModelViewStateValue = viewModelViewState?.value
				// With a null state all four locals keep their defaults. The image URL and both
				// texts are then set to null and the loading layout is hidden.
				if (viewModelViewStateValue != null) {
					// read viewModel.viewState.getValue().imageUrl
					viewModelViewStateValueImageUrl = viewModelViewStateValue.imageUrl
					// read viewModel.viewState.getValue().inviteCode
					viewModelViewStateValueInviteCode = viewModelViewStateValue.inviteCode
					// read viewModel.viewState.getValue().displayName
					viewModelViewStateValueDisplayName = viewModelViewStateValue.displayName
					// read viewModel.viewState.getValue().loading
					viewModelViewStateValueLoading = viewModelViewStateValue.loading
				}
		}
		if ((dirtyFlags and 0x4L) != 0L) {
			AppUtils.setOnClick(saveButton, saveListener)
			AppUtils.setOnClick(avatarImage, editPhotoListener)
			TextBinder.setTextWatcher(nameInput, photoPermissionListener)
			TextBinder.setTextWatcher(bioInput, userNameWatcher)
		}
		if ((dirtyFlags and 0x7L) != 0L) {
			ImageBinder.setImageUrl(avatarImage, viewModelViewStateValueImageUrl)
			// nameInput shows the invite code and bioInput shows the display name. This matches
			// the text callbacks at indices 3 and 2, which write those same fields.
			TextBinder.setText(nameInput, viewModelViewStateValueInviteCode)
			TextBinder.setText(bioInput, viewModelViewStateValueDisplayName)
			AppUtils.setVisibleOrGone(loadingLayout, viewModelViewStateValueLoading)
		}
	}
	// Listener Stub Implementations

	override fun onClick(view: Int) {
		when(view) {
			// Index 1 posts an event carrying two storage permission names for an observer to
			// request.
			1 -> { viewModel?.requestPermissionsEvent?.value = Event(
						arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"))  }
			4 -> {
				val vm = viewModel ?: return
				// A null state ends the tap without posting any event.
				val state = vm.viewState.value ?: return
				// nothing to save when both the user name and the invite code are empty
				if (state.displayName.isNullOrBlank() && state.inviteCode.isNullOrBlank()) {
					vm.emptyInputEvent.value = Event(Unit)
				} else {
					vm.viewModelScope.launch { vm.saveProfile(state) }
				}
			}
		}
	}

	override fun onTextChanged(index: Int, text: CharSequence) {
		when(index) {
			2 -> {
				// Each edit replaces the whole state with a copy, and setting viewState again
				// leads to another binding pass. If the current state is null, the safe-call chain
				// yields null and viewState is set to null.
				viewModel?.viewState?.value = viewModel?.viewState?.value?.copy(displayName = text.toString())
			}
			3 -> {
				// Editing the invite code also resets inviteCodeError to an empty string in the
				// same copy.
				viewModel?.viewState?.value = viewModel?.viewState?.value?.copy(inviteCode = text.toString(), inviteCodeError = "")
			}
		}
	}
	companion object {
			/**
			 * Gives slots 6 to 12 to views without binding expressions. Slot 12 is the invite code
			 * layout passed to the superclass, and mapBindings fills 13 slots.
			 */
			val viewsWithIds: SparseIntArray? = SparseIntArray()

		init {
				viewsWithIds!!.put(ViewIds.layout_toolbar, 6)
				viewsWithIds.put(ViewIds.toolbar, 7)
				viewsWithIds.put(ViewIds.scroll_container, 8)
				viewsWithIds.put(ViewIds.title, 9)
				viewsWithIds.put(ViewIds.btn_edit_photo, 10)
				viewsWithIds.put(ViewIds.input_user_name_layout, 11)
				viewsWithIds.put(ViewIds.input_invite_code_layout, 12)
		}
	}

	constructor(view: View) : this(
		view, mapBindings(null, view, 13, null, viewsWithIds))
}
