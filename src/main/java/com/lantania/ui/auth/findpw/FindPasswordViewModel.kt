/*
 * Holds the password-reset screen's state: a loading flag starting at false, the entered email, a
 * reset result and message events, alongside an injected email account repository.
 */
package com.lantania.ui.auth.findpw

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.lantania.util.Event
import domain.EmailAccountRepository
import javax.inject.Inject

class FindPasswordViewModel @Inject constructor(
    private val findPasswordUseCase: EmailAccountRepository
) : BaseViewModel() {

    val isLoading = MutableLiveData(false)
    val emailInput = MutableLiveData<String?>()
    val resetResult = MutableLiveData<Any?>()
    val messageEvent = MutableLiveData<Event<Any>>()
}
