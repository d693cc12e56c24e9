/*
 * Holds the splash screen's outcome signals as seven LiveData<Unit> fields, along with mutable app
 * version and push notification fields. initialize starts SplashInitializer in viewModelScope and
 * passes it this view model, so that work is cancelled when the view model is cleared.
 */
package com.lantania.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantania.model.app.Version
import com.lantania.notification.PushNotification
import kotlinx.coroutines.launch
import splashdata.ConfigRepository
import splashdata.SettingsRepository
import splashdata.SplashRepository
import splashtask.SplashInitializer
import viewmodel.BaseViewModel

class SplashViewModel(
    private val splashRepository: SplashRepository,
    configRepository: ConfigRepository,
    private val userRepository: SettingsRepository
) : BaseViewModel(0) {

    val forceUpdateEvent = MutableLiveData<Unit>()
    val maintenanceEvent = MutableLiveData<Unit>()
    val loginEvent = MutableLiveData<Unit>()
    val onboardingEvent = MutableLiveData<Unit>()
    val mainEvent = MutableLiveData<Unit>()
    val errorEvent = MutableLiveData<Unit>()
    val loadingState = MutableLiveData<Unit>()

    /**
     * Nothing in this class assigns it, so it stays null until code outside sets it.
     */
    var appVersion: Version? = null
    var pushNotification: PushNotification? = null

    fun initialize() {
        // The SplashInitializer instance is itself the coroutine body, and a new one is launched
        // on each call.
        viewModelScope.launch(block = SplashInitializer(this, null))
    }
}
