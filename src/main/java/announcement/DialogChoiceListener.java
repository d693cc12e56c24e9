/*
 * Click listener for a RateMeDialog that records the clicked view's id in the dialog, reports a
 * yes or no choice to the dialog's listener, and then dismisses the dialog.
 */
package announcement;

import android.view.View;

public final class DialogChoiceListener implements View.OnClickListener {

    public final int caseId;
    public final RateMeDialog dialog;

    public DialogChoiceListener(RateMeDialog dialog, int caseId) {
        this.caseId = caseId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Case 0 reports a positive choice, every other case a negative one.
        switch (caseId) {
            case 0:
                {
                    int id = v.getId();
                    RateMeDialog dialog = this.dialog;
                    // The id is stored before onChoice runs, so clickedButtonId already holds it
                    // when the listener is called.
                    dialog.clickedButtonId = id;
                    dialog.listener.onChoice(true);
                    // Dismissal comes after the listener, so if onChoice throws, the dialog stays
                    // open.
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    int id = v.getId();
                    RateMeDialog dialog = this.dialog;
                    dialog.clickedButtonId = id;
                    dialog.listener.onChoice(false);
                    dialog.dismiss();
                    return;
                }
        }
    }
}
