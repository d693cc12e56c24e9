/*
 * Holds the delete-account progress flag, false at start.
 */
package com.lantania.ui.settings.profile

import androidx.lifecycle.MutableLiveData
import com.lantania.data.repository.user.UserRepository
import com.lantania.base.BaseViewModel
import javax.inject.Inject

class DeleteAccountViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {
    private val isDeleting: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Points at the same instance as isDeleting, so a write through either is seen by observers of
     * both.
     */
    val deletingState: MutableLiveData<Boolean> = isDeleting
}
