/*
 * One click handler class serves several EpisodeUnlockSheet buttons and picks its behaviour from
 * the action code fixed at construction. Code 0 opens a help page through the sheet's base
 * activity. Codes 1 and anything outside 0 to 2 run an EpisodeUnlockSheetAction built with codes 0
 * and 4. Code 2 posts a result under KEY_REQUEST_EPISODE_UNLOCK_SHEET and dismisses the sheet.
 */
package app.res;

import android.view.View;

import androidx.room.r0_2;

import com.lantania.ui.base.BaseActivity;
import com.lantania.ui.episode.unlock.EpisodeUnlockSheet;

public final class EpisodeUnlockSheetClickListener implements View.OnClickListener {
    public final int action;

    public final EpisodeUnlockSheet sheet;

    public EpisodeUnlockSheetClickListener(EpisodeUnlockSheet episodeUnlockSheet, int action) {
        this.action = action;
        this.sheet = episodeUnlockSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                EpisodeUnlockSheet episodeUnlockSheet = this.sheet;
                BaseActivity baseActivity = episodeUnlockSheet.baseActivity;
                // With no base activity, the click does nothing.
                if (baseActivity != null) {
                    baseActivity.openUrl("https://help.example/hc/en-us/articles/18868944839579");
                    return;
                }
                return;
            case 1:
                EpisodeUnlockSheet episodeUnlockSheet1 = this.sheet;
                EpisodeUnlockSheetAction sheetAction = new EpisodeUnlockSheetAction(episodeUnlockSheet1, 0);
                // The action object is built either way, but only a cancelable sheet runs it.
                if (episodeUnlockSheet1.isCancelable()) {
                    sheetAction.invoke();
                }
                return;
            case 2:
                EpisodeUnlockSheet episodeUnlockSheet2 = this.sheet;
                if (episodeUnlockSheet2.isCancelable()) {
                    // Posts first and then dismisses; a sheet that is not cancelable stays open
                    // and posts nothing.
                    r0_2.D(r0_2.g(), episodeUnlockSheet2, "KEY_REQUEST_EPISODE_UNLOCK_SHEET");
                    episodeUnlockSheet2.dismiss();
                    return;
                }
                return;
            // Every code other than 0, 1 and 2 lands here, for example 3 or -1, and runs action
            // code 4 under the same cancelable check.
            default:
                EpisodeUnlockSheet episodeUnlockSheet3 = this.sheet;
                EpisodeUnlockSheetAction otherSheetAction = new EpisodeUnlockSheetAction(episodeUnlockSheet3, 4);
                if (episodeUnlockSheet3.isCancelable()) {
                    otherSheetAction.invoke();
                }
                return;
        }
    }
}
