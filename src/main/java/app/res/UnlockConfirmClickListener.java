/*
 * Handles UnlockConfirmSheet buttons by action code. Each path posts a bundle under
 * KEY_REQUEST_UNLOCK_CONFIRM_SHEET and then dismisses the sheet, so whoever listens on that key
 * tells the paths apart by the bundle's contents.
 */
package app.res;

import android.os.Bundle;
import android.view.View;

import androidx.room.r0_2;

import app.serialization.marker.KeyValuePair;
import com.lantania.ui.episode.unlock.UnlockConfirmSheet;

public final class UnlockConfirmClickListener implements View.OnClickListener {
    public final int action;

    public final UnlockConfirmSheet sheet;

    public UnlockConfirmClickListener(UnlockConfirmSheet unlockConfirmSheet, int action) {
        this.action = action;
        this.sheet = unlockConfirmSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Code 0 posts the bundle from r0_2.g() and logs no click.
            case 0:
                Bundle emptyBundle = r0_2.g();
                UnlockConfirmSheet unlockConfirmSheet = this.sheet;
                r0_2.D(emptyBundle, unlockConfirmSheet, "KEY_REQUEST_UNLOCK_CONFIRM_SHEET");
                unlockConfirmSheet.dismiss();
                return;
            // Any code other than 0 counts as the ink button. It logs use_ink_click, then sends
            // BEHAVIOR set to USE_INK together with the episode from the sheet's args.
            default:
                UnlockConfirmSheet unlockConfirmSheet2 = this.sheet;
                unlockConfirmSheet2.trackClick("use_ink_click");
                Bundle resultBundle = r0_2.h(new KeyValuePair[]{new KeyValuePair("BEHAVIOR", UnlockBehavior.USE_INK), new KeyValuePair("EPISODE", unlockConfirmSheet2.getArgs().episode)});
                r0_2.D(resultBundle, unlockConfirmSheet2, "KEY_REQUEST_UNLOCK_CONFIRM_SHEET");
                unlockConfirmSheet2.dismiss();
                return;
        }
    }
}
