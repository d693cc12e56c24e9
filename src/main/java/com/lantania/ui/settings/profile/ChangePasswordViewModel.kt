/*
 * Holds the password form state and clears isLoading on each emission of the password dependency
 * flow.
 */
package com.lantania.ui.settings.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantania.util.Event
import fm.AccountRepository
import fm.PasswordDependencies
import hn.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangePasswordViewModel @Inject constructor(
    private val passwordRepository: AccountRepository,
    passwordDependencies: PasswordDependencies,
) : BaseViewModel() {
    val isLoading = MutableLiveData(false)
    val successEvent = MutableLiveData<Event<String>?>()
    val newPassword = MutableLiveData("")
    val confirmPassword = MutableLiveData("")
    val errorEvent = MutableLiveData<Event<Int>?>()

    init {
        // Launched before the request is started; viewModelScope runs on the main dispatcher
        // immediately, so the collector is already subscribed when passwordDependencies(Unit)
        // fires.
        viewModelScope.launch {
            passwordDependencies.flow.collect {
                isLoading.value = false
            }
        }
        // Starts the dependency request
        passwordDependencies(Unit)
    }
}
