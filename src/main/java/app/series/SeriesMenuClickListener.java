/*
 * Dialog click listener for a SeriesFragment whose action code picks one of three responses: 0
 * finishes the activity, 1 stores false under the episodeDownload preference and opens a fixed
 * help page, and any other code calls the view model's onDialogConfirmed.
 */
package app.series;

import android.content.DialogInterface;

import app.preferences.PreferenceReader;
import app.preferences.ThemePreferences;
import com.lantania.ui.series.SeriesFragment;

public final class SeriesMenuClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SeriesFragment fragment;

    public SeriesMenuClickListener(SeriesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0 -> {
                // The dialog is not dismissed here; finishing the activity is the only step.
                this.fragment.requireActivity().finish();
            }
            case 1 -> {
                dialogInterface.dismiss();
                SeriesFragment fragment = this.fragment;
                ((ThemePreferences) (PreferenceReader) fragment.getViewModel().preferenceHelper.preferences).putBoolean("episodeDownload", false);
                fragment.openUrl2("https://help.comics.example/hc/en-us/articles/115000415034-Read-offline");
            }
            default -> {
                this.fragment.getViewModel().onDialogConfirmed();
            }
        }
    }
}
