/*
 * Coordinates start-up device and push-token registration, inbox gift list building, settings
 * updates and Room table clearing as suspend helpers over caller-supplied objects. Registration
 * keeps its progress in AppPreferences, so first-launch registration and device-id exchange repeat
 * until they succeed. Inbox loading writes InboxGiftState copies into the UI state before and
 * after the load, then releases the loading flag.
 */
package androidx.room

import cache.CachedDataIndex
import com.google.android.gms.common.GoogleApiAvailability
import com.lantania.extensions.isRequestConflicted
import com.lantania.model.inbox.InboxGift
import com.lantania.model.marketing.WelnoVel
import com.lantania.model.marketing.WelnoVelStatus
import com.lantania.ui.widget.EmptyMessageType
import inbox.InboxGiftState
import inbox.InboxGiftStatus
import app.resource.InboxGiftViewModel
import inboxlist.FortuneCookieHeader
import inboxlist.GiftHeader
import preference.AppPreferences
import scroll.ScrollToItemBlock
import settingsitem.SettingsItem
import settingsparams.SettingsUpdate
import settingsscreen.SettingsScreenModel
import startup.DeviceRegistrar
import startup.LaunchTrigger
import startup.RegistrationTrigger
import startup.SyncTrigger
import toast.ErrorToast

internal object n0_2 {

    suspend fun registerDeviceAndToken(
        it: RegistrationTrigger,
        `object`: DeviceRegistrar,
    ) {
        val sessionManager = `object`.sessionManager
        val authRepository = `object`.authRepository
        val deviceId = `object`.deviceId
        val preference = `object`.preference
        // Any exception below, including a failed cast of preference to AppPreferences, is
        // swallowed and skips the remaining steps.
        try {
            if (it is LaunchTrigger) {
                // A failed read counts as a first launch, like a missing key.
                val firstLaunch = try {
                    (preference as AppPreferences).sharedPreferences.getBoolean("firstLaunch", true)
                } catch (e: Exception) {
                    true
                }
                if (firstLaunch) {
                    val result = authRepository.registerDevice()
                    // The flag is cleared on success or on a conflict response, so a failed
                    // registration is retried on the next launch.
                    if (result.isSuccess || result.isRequestConflicted()) {
                        (preference as AppPreferences).putBoolean("firstLaunch", false)
                    }
                }
                // No stored id stores the current one, an equal id does nothing, and a different
                // id is exchanged for the current one, which is stored only if the exchange
                // succeeds.
                when (val existingDeviceId = (preference as AppPreferences).getString("deviceId", null)) {
                    null -> (preference as AppPreferences).putString("deviceId", deviceId)
                    deviceId -> Unit
                    else -> if (authRepository.exchangeDeviceUuid(existingDeviceId, deviceId).isSuccess) {
                        (preference as AppPreferences).putString("deviceId", deviceId)
                    }
                }
            }
            if (sessionManager.isUserAuthorized()) {
                `object`.userDataSync.sync(it is SyncTrigger)
            }
            if (it is LaunchTrigger) {
                val availability = GoogleApiAvailability.getInstance()
                // 0 is the Google Play services success code; any other result on launch returns
                // before the message token is registered.
                if (availability.isGooglePlayServicesAvailable(`object`.context) != 0) {
                    return
                }
            }
            val token = (preference as AppPreferences).getString("messageToken", null) ?: ""
            `object`.messageTokenRepository.registerMessageToken(sessionManager.isUserAuthorized(), token)
        } catch (e: Exception) {
            // Registration failures are ignored.
        }
    }

    suspend fun loadGiftsInto(
        apiPageIndex: Boolean,
        repo: j0.q_2,
        nextParams: List<*>,
    ) {
        // Only a true flag sends the repository a ScrollToItemBlock built from the count of
        // nextParams.
        if (apiPageIndex) {
            repo.c(c0.c1_2.Default, ScrollToItemBlock(repo, nextParams.size, null))
        }
    }

    suspend fun loadInboxPage(
        result: InboxGiftViewModel,
        loadParams: Boolean,
    ) {
        val savedStateHandle = result.savedStateHandle
        val nextParams = result.uiState
        // On a non-forced load with no items shown, the state switches to EmptyMessageType.LOADING
        // before the request.
        if (!loadParams) {
            val value = nextParams.d() as InboxGiftState?
            val list = value?.items
            if (list == null || list.isEmpty()) {
                val value = nextParams.d() as InboxGiftState?
                val nextParam = value?.let { InboxGiftState.copyWith(it, EmptyMessageType.LOADING, null, 6) }
                nextParams.k(nextParam)
            }
        }
        val nextPage = ArrayList<Object?>()
        // The load is forced when the caller asks or when no gift data has been loaded yet, as
        // tracked by isGiftDataLoaded and the saved-state key.
        val giftsResult = result.giftLoader.load(loadParams || !result.isGiftDataLoaded)
        giftsResult.onSuccess { list ->
            savedStateHandle.d(true, "saved_state_gift_data_loaded")
            result.isGiftDataLoaded = true
            // For [WelnoVel, A, Gift1, B, Gift2] the page becomes [FortuneCookieHeader, WelnoVel,
            // A, GiftHeader, Gift1, Gift2]: only items before the first gift are kept as leading
            // items, so B is dropped.
            val item = list.firstOrNull()
            if (item != null) {
                if (item is WelnoVel || item is WelnoVelStatus) {
                    nextPage.add(FortuneCookieHeader)
                }
                nextPage.addAll(list.takeWhile { it !is InboxGift })
            }
            val gifts = ArrayList<InboxGift>()
            for (inboxGiftItem in list) {
                if (inboxGiftItem is InboxGift) {
                    gifts.add(inboxGiftItem)
                }
            }
            if (gifts.isNotEmpty()) {
                nextPage.add(GiftHeader)
                nextPage.addAll(gifts)
            }
            val value = nextParams.d() as InboxGiftState?
            val nextParam = value?.let {
                InboxGiftState.copyWith(
                    it,
                    if (nextPage.isEmpty()) InboxGiftStatus.EMPTY else EmptyMessageType.NONE,
                    nextPage,
                    2,
                )
            }
            nextParams.k(nextParam)
        }
        val error = giftsResult.exceptionOrNull()
        if (error != null) {
            // Resetting the flag in both places makes the next call force a reload.
            savedStateHandle.d(false, "saved_state_gift_data_loaded")
            result.isGiftDataLoaded = false
            result.toastEvent.k(ErrorToast.from(error))
        }
        // This state update and the isLoading release run after both the success and the failure
        // branch.
        val value = nextParams.d() as InboxGiftState?
        val nextParam = value?.let { InboxGiftState.copyWith(it, null, null, 5) }
        nextParams.k(nextParam)
        result.isLoading.set(false)
    }

    suspend fun syncSettings(
        settingsResponse: SettingsItem,
        settingsRepository: SettingsScreenModel,
        settingsRequest: Boolean,
    ) {
        // Nothing happens when the item has no current settings.
        val responseData = settingsResponse.currentSettings() ?: return
        val result = settingsRepository.settingsUpdater.update(SettingsUpdate(responseData, !settingsRequest))
        // applySwitch with the original flag runs only after a failed update; the call with the
        // negated flag follows in every case.
        if (result.exceptionOrNull() != null) {
            SettingsScreenModel.applySwitch(settingsRepository, settingsResponse, settingsRequest)
        }
        SettingsScreenModel.applySwitch(settingsRepository, settingsResponse, !settingsRequest)
    }

    suspend fun clearConnectionTables(
        roomDatabase: RoomDatabase,
        hasForeignKeys: Boolean,
        string: Array<String>,
    ) {
        // The connection given to the block is passed on with the array and flag in m0_2's
        // parameter order.
        roomDatabase.connectionManager.f.s(false) { connection: a1_2 ->
            m0_2.clearTablesAndVacuum(connection, roomDatabase, string, hasForeignKeys)
        }
    }
}
