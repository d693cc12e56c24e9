/*
 * Shows the license screen inside Compose, unless the group is skipped. It stores two callbacks in
 * remembered slots: an ActivityFinisher for the activity and a ListSelectionHandler bound to
 * selectedKeys. It then passes both, with the view model, title and compact flag, to
 * LicenseScreen.Content.
 */
package com.google.android.gms.oss.licenses.v2

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class LicenseScreenContent(
    private val licenseState: LicensesViewModel,
    private val screenTitle: String,
    private val activity: Activity,
    private val compact: Boolean,
    private val selectedKeys: SnapshotStateList<LicenseKey?>,
) : Function3<LicenseItem, Composer?, Int, Unit?> {
    override fun invoke(
        it: LicenseItem,
        composer: Composer?,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        // Decides whether this group runs or is skipped
        if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
            val activityChanged = composerImpl.changedInstance(activity)
            var activityFinisher = composerImpl.rememberedValue()
            // The finisher is rebuilt when changedInstance reports a different activity object, so
            // the callback follows the current activity. Otherwise the stored one is reused.
            if (activityChanged || activityFinisher == Composer.Empty) {
                activityFinisher = ActivityFinisher(activity)
                composerImpl.updateRememberedValue(activityFinisher)
            }
            // Remembered slots are read in the order they were written, so this second
            // rememberedValue call returns the handler's slot, not the finisher's. The handler is
            // created only once and is never rebuilt for a new selectedKeys.
            var selectionHandler = composerImpl.rememberedValue()
            if (selectionHandler == Composer.Empty) {
                val handler = ListSelectionHandler(
                    (selectedKeys))
                composerImpl.updateRememberedValue(handler)
                selectionHandler = handler
            }
            LicenseScreen.Content(
                licenseState,
                screenTitle,
                activityFinisher as Function0<Unit>?,
                selectionHandler
                            as Function1<LicenseKey?, Unit?>?,
                compact, composerImpl, 0x0c00, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
