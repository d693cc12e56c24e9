/*
 * Presents a user's profile for editing: profileState holds one UserProfile, and each display
 * LiveData maps a field of it, giving null when the profile is null. The user is replaced by each
 * emission of the password dependency flow, whose collector starts before the request, and
 * saveProfile sends edits to the profile repository.
 */
package com.lantania.ui.settings.profile

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lantania.analytics.Screen
import com.lantania.model.user.User
import com.lantania.model.user.UserPrivate
import com.lantania.model.user.UserProfile
import com.lantania.ui.settings.R
import com.lantania.util.Event
import fm.AccountRepository
import fm.PasswordDependencies
import fm.ProfileRepository
import hn.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nq.SettingsActions

class SettingsProfileViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val accountRepository: AccountRepository,
    passwordDependencies: PasswordDependencies
) : BaseViewModel(), SettingsActions {
    private var hasLoaded = false
    private val refreshEvents = MutableLiveData<Any?>()

    /**
     * Stays User.UNKNOWN until the dependency flow first emits.
     */
    var user = User.UNKNOWN

    private val profileState = MutableLiveData<UserProfile?>()

    val nicknameLabel: LiveData<String?> = profileState.map { it?.name }
    val bioText: LiveData<String?> = profileState.map { it?.bio }
    val avatarUrl: LiveData<String?> = profileState.map { it?.avatar }

    val websiteUrl: LiveData<String?> = profileState.map { it?.website }


    /**
     * Always empty, whatever the profile holds; birthdayLabel below does the same.
     */
    val locationText: LiveData<String?> = profileState.map {
        ""
    }

    val genderLabel: LiveData<String?> = profileState.map {
        // Gender 1 maps to the male string and 2 to the female string; any other value, or a null
        // profile or gender, gives the not-say string.
        when (it?.gender?.toInt()) {
            1 -> stringProvider.getString(R.string.profile_gender_male)
            2 -> stringProvider.getString(R.string.profile_gender_female)
            else -> stringProvider.getString(R.string.profile_gender_notsay)
        }
    }

    val birthdayLabel: LiveData<String?> = profileState.map {
        ""
    }


    val editEvents = MutableLiveData<Any?>()

    val saveEvents = MutableLiveData<Any?>()

    val errorEvents = MutableLiveData<String?>()

    val messageEvents = MutableLiveData<Event<Unit>>()

    val navigationEvents = MutableLiveData<Any?>()

    var currentScreen = Screen.MORE

    init {
        viewModelScope.launch {
            passwordDependencies.flow.collect {
                user = it
            }
        }
        // Starts the dependency request
        passwordDependencies(Unit)
    }

    fun saveProfile(profile: UserProfile?, up: UserPrivate?) {
        // Fired before the update is launched, so the message shows without waiting for the save
        // or its outcome.
        messageEvents.value = Event(Unit)
        viewModelScope.launch {
            profileRepository.updateProfile(profile, up)
        }
    }

    companion object {
        fun ensureHttpScheme(url: String): String {
            return ( if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) "http://$url" else url )
        }
    }

}
