/*
 * Kotlin one-argument callback whose behavior and host type both depend on caseId. Case 0
 * dismisses an UpdateDialog host, and any other case shows the given ToastMessage on a
 * SettingsGeneralFragment host. Both cases return ey.c0_2.a.
 */
package announcement;

import androidx.fragment.app.Fragment;

import com.lantania.ui.settings.general.SettingsGeneralFragment;
import listeners.ToastMessage;

public final class FragmentCallback implements kotlin.jvm.functions.Function1 {

    public final int caseId;
    public final Fragment host;

    public FragmentCallback(Fragment host, int classId) {
        caseId = classId;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        // If caseId does not match the host type or the argument type, the cast throws
        // ClassCastException.
        switch (caseId) {
            case 0:
                {
                    ey.c0_2 unit = (ey.c0_2) obj;
                    ((UpdateDialog)host).dismiss();
                    return ey.c0_2.a;
                }
            default:
                {
                    ToastMessage toastMessage = (ToastMessage) obj;
                    ((SettingsGeneralFragment)host).showToast(toastMessage);
                    return ey.c0_2.a;
                }
        }
    }
}
