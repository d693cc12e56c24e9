package announcement;

import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.PageMeta;
import app.di.ViewIds;
import app.main.BottomBarNavigation;
import app.main.MainViewModel;
import app.preferences.PreferenceReader;
import app.preferences.ThemePreferences;
import com.lantania.ui.dialog.TooltipDialog;
import com.lantania.ui.inbox.message.InboxMessageDetailFragment;
import com.lantania.ui.zaltanix.SeriesZaltaNixFragment;
import com.lantania.util.Event;
import app.ui.base2.BaseFragment3;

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
                    WhatsNewDialog dialog = (WhatsNewDialog) host;
                    // Dismissing first does not stop the rest: the preference is still written,
                    // and then the inbox navigation event is posted.
                    dialog.dismiss();
                    MainViewModel viewModel = (MainViewModel) dialog.viewModel.getValue();
                    ((ThemePreferences) (PreferenceReader) viewModel.preferenceHelper.reader).putString("whatsNew", "7.13.1");
                    viewModel.navigation.k(new Event<>(new BottomBarNavigation(ViewIds.inbox, null)));
                    return;
                }
            case 2:
                {
                    d00.b_2.n((InboxMessageDetailFragment) host).d();
                    return;
                }
            default:
                {
                    SeriesZaltaNixFragment fragment = (SeriesZaltaNixFragment) host;
                    // 115 is the bitmask of the arguments left at their default values.
                    BaseFragment3.logEvent(fragment, null, null, "back_click", (PageMeta) fragment.pageMeta.getValue(), null, null, null, 115);
                    fragment.navigateBack();
                    return;
                }
        }
    }
}
