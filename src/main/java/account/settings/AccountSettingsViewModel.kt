package account.settings

import app.events.SessionStateUseCase
import android.Manifest
import android.webkit.URLUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.lantania.analytics.Screen
import com.lantania.model.user.User
import com.lantania.model.user.UserPrivate
import com.lantania.model.user.UserProfile
import com.lantania.util.Event
import app.lantania.unlock.UserDataViewModel
import kotlinx.coroutines.launch
import navigation.R as NavigationR
import app.ui.base2.TrackingViewModel
import app.resources17.GeneralEventType
import app.resources17.SettingsMenu
import app.resources17.SettingsEventActions

private const val HTTP_PREFIX = "http://"

class AccountSettingsViewModel(
    val accountRepository: UserDataViewModel,
    val userRepository: UserDataViewModel,
    sessionStateUseCase: SessionStateUseCase,
) : TrackingViewModel(), SettingsEventActions {

    /**
     * Set only when the user name or email actually changes. Edits to display name, bio, website
     * or bookmarks leave it untouched.
     */
    var profileEdited: Boolean = false
    val loadingState = MutableLiveData<Boolean>()

    /**
     * The last user emitted by the session. hasChanges compares the edited userState against this
     * value.
     */
    var currentUser: User = User.UNKNOWN
    val userState = MutableLiveData<User>()
    val displayNameText = userState.map { it.displayName }
    val bioText = userState.map { it.bio }
    val websiteText = userState.map { it.website }
    val unameText = userState.map { it.uname }
    val emailText = userState.map { it.email }
    val hideSeriesFlag = userState.map { it.hideSubscribeSeries }
    val privateBookmarksFlag = userState.map { it.privateBookmarks }

    val toastEvent = MutableLiveData<Event<Int>>()
    val permissionRequest = MutableLiveData<Event<Array<String>>>()
    /** Save with the user name or email edited: the password dialog, for a user who has a password (true) or must add one. */
    val saveEvent = MutableLiveData<Event<Boolean>>()
    val profileSavedEvent = MutableLiveData<Event<Unit>>()
    val hasChanges = MutableLiveData<Boolean>()

    companion object {
        // Prefixes "http://" unless the text already is an http or https URL
        @JvmStatic
        fun withHttpScheme(url: String?): String? =
            if (!url.isNullOrEmpty() && !URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) "$HTTP_PREFIX$url" else url
    }

    init {
        viewModelScope.launch {
            // Every emission replaces both the value compared against and the edited state, so any
            // unsaved edits are dropped.
            sessionStateUseCase.flow.collect { user ->
                currentUser = user
                userState.value = user
            }
        }
        sessionStateUseCase.trigger.tryEmit(Unit)
    }

    override fun onMenuClick(menu: SettingsMenu) {
        when (menu.key) {
            GeneralEventType.CHANGE_PASSWORD -> dialogEvent.value =
                Event(ActionOnlyNavDirections(NavigationR.id.action_to_change_password))
            GeneralEventType.DELETE_ACCOUNT -> dialogEvent.value = Event(ActionToDeleteAccount(entryPath))
            // Does nothing until a user has arrived. The flag is flipped on the edited copy only,
            // and hasChanges is recomputed against currentUser.
            GeneralEventType.PRIVATE_BOOKMARKS -> userState.value?.let { state ->
                userState.value = state.copy(privateBookmarks = !state.privateBookmarks)
                hasChanges.value = userState.value != currentUser
            }
            GeneralEventType.HIDE_SUBS -> userState.value?.let { state ->
                userState.value = state.copy(hideSubscribeSeries = !state.hideSubscribeSeries)
                hasChanges.value = userState.value != currentUser
            }
            GeneralEventType.EXPORT_BOOKMARKS -> permissionRequest.value =
                Event(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            else -> throw IllegalAccessException()
        }
    }

    fun saveProfile(profile: UserProfile, update: UserPrivate?) {
        // Fires before the request starts, whatever its outcome.
        profileSavedEvent.value = Event(Unit)
        viewModelScope.launch {
            // The private update (when there is one) is sent only after the profile update
            // succeeds. A failure of either reaches handleError and leaves hasChanges as it is.
            userRepository.dispatchAction(profile).onSuccess {
                if (update != null) userRepository.dispatchAction(update).onFailure { handleError(it); return@launch }
                hasChanges.value = false
            }.exceptionOrNull()?.let { handleError(it) }
        }
    }

    /**
     * The password dialog's confirm after the user name or email was edited: the profile and the
     * private information (user name, email, checked with [password]) are saved.
     */
    fun onUpdatePrivateInformation(password: String) {
        val user = userState.value ?: return
        val profile = UserProfile(user.displayName, user.bio, withHttpScheme(user.website), user.privateBookmarks)
        saveProfile(profile, UserPrivate(verifyPassword = password, newUname = user.uname, email = user.email))
        currentUser = user
    }

    /**
     * The add-password dialog's confirm (an account without a password edited its user name or
     * email): [password] becomes the account's password, then the edits are saved with it.
     */
    fun onAddPassword(password: String) {
        viewModelScope.launch {
            userRepository.dispatchAction(UserPrivate(password = password))
                .onSuccess { onUpdatePrivateInformation(password) }
                .onFailure { handleError(it) }
        }
    }

    /**
     * The cropped photo at [path]: accountRepository uploads it as the profile image; the form
     * then shows the new image.
     */
    suspend fun uploadProfileImage(path: String) {
        loadingState.value = true
        accountRepository.dispatchAction(path)
            .onSuccess { url ->
                userState.value = userState.value?.copy(profilePicUrl = url as String)
                currentUser = currentUser.copy(profilePicUrl = url as String)
            }
            .onFailure { handleError(it) }
        loadingState.value = false
    }

    override fun onTextChanged(key: GeneralEventType, text: CharSequence) {
        val state = userState.value
        if (state != null) {
            when (key) {
                GeneralEventType.DISPLAY_NAME -> userState.value = state.copy(displayName = text.toString())
                GeneralEventType.BIO -> userState.value = state.copy(bio = text.toString())
                GeneralEventType.WEBSITE -> userState.value = state.copy(website = text.toString())
                GeneralEventType.UNAME -> {
                    // Writes only on a real difference, so that re-delivering the same text does
                    // not set profileEdited.
                    if (state.uname != text.toString()) {
                        profileEdited = true
                        userState.value = state.copy(uname = text.toString())
                    }
                }
                GeneralEventType.EMAIL -> if (state.email != text.toString()) {
                    profileEdited = true
                    userState.value = state.copy(email = text.toString())
                }
                else -> Unit
            }
        }
        // Recomputed even when no user has arrived yet.
        hasChanges.value = userState.value != currentUser
    }

    // Screen Jump Control
    var entryPath: Screen = Screen.MORE
}
