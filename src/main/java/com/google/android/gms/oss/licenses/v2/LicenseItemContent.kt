/*
 * Shows the top bar for one license key inside Compose. It first records whether the key changed,
 * then passes the key's id, the view model and a remembered lambda that clears selectedKeys to
 * LicenseTopBar.Content.
 */
package com.google.android.gms.oss.licenses.v2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class LicenseItemContent(
    private val licenseState: LicensesViewModel?,
    private val selectedKeys: SnapshotStateList<LicenseKey?>,
) :
        Function3<LicenseKey, Composer?, Int, Unit?> {
    override fun invoke(
        key: LicenseKey,
        composer: Composer?,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        var changedFlags = changed
        // If the caller left the key's change bits (mask 6) unset, they are filled from
        // composerImpl.changed(key): 4 when the key differs from the last composition, 2 when it
        // is the same.
        if ((changed and 6) == 0) {
            changedFlags = changedFlags or (if ((composerImpl.changed(key))) 4 else 2)
        }
        // Decides whether this group runs or is skipped
        if (composerImpl.R(changedFlags and 1, (changedFlags and 0x13) != 18)) {
            val keyId = key.getId()
            var clearAction = composerImpl.rememberedValue()
            // The clear lambda is built only when the slot is empty, that is on first composition;
            // later passes reuse the stored instance.
            if (clearAction == Composer.Empty) {
                val clearSelection: () -> Unit = {
                    LicenseListUtils.clearSelection(
                        (selectedKeys))
                }
                composerImpl.updateRememberedValue(clearSelection)
                clearAction = clearSelection
            }
            LicenseTopBar.Content(keyId, licenseState, clearAction as Function0<Unit?>?, composerImpl, 384, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
