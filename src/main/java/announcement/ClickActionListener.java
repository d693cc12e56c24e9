package announcement;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.lantania.analytics.tiara.CustomPropsKey;

import java.util.Collections;

import com.lantania.ui.dialog.TooltipDialog;
import com.lantania.ui.zaltanix.SeriesZaltaNixFragment;

/**
 * caseId selects both the behavior and the host type: 0 TooltipDialog, 1 WhatsNewDialog, 2
 * InboxMessageDetailFragment, any other SeriesZaltaNixFragment. A mismatch throws
 * ClassCastException.
 */
public final class ClickActionListener implements View.OnClickListener {

    public final int caseId;
    public final Fragment host;

    public ClickActionListener(Fragment host, int caseId) {
        this.caseId = caseId;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0:
                ((TooltipDialog)host).dismiss();
                return;
            case 1:
                {
                    // Dismissing first does not stop the rest: the preference is still written,
                    // and then the inbox is opened (WhatsNewDialog.onGotIt does the three).
                    ((WhatsNewDialog) host).onGotIt();
                    return;
                }
            case 2:
                {
                    // The inbox message detail goes back up its navigation graph.
                    NavHostFragment.findNavController(host).navigateUp();
                    return;
                }
            default:
                {
                    SeriesZaltaNixFragment fragment = (SeriesZaltaNixFragment) host;
                    // 115 is the bitmask of the arguments left at their default values.
                    fragment.trackClick(fragment.getSection(), fragment.getPage(), "back_click", null, null, null,
                            Collections.singletonMap(CustomPropsKey.USER_ACTION, "click"));
                    fragment.handleBackPress();
                    return;
                }
        }
    }
}
