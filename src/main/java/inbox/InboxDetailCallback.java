/*
 * Forwards one callback value to InboxFragment, picking the target by the type fixed at
 * construction: 0 passes a String to handleText, and any other value passes a ToastMessage to
 * showToast.
 */
package inbox;

import listeners.ToastMessage;

public final class InboxDetailCallback implements kotlin.jvm.functions.Function1 {

    public final int type;
    public final InboxFragment fragment;

    public InboxDetailCallback(
            InboxFragment inboxFragment,
            int i
    ) {
        this.type = i;
        this.fragment = inboxFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                // Any non-String value here throws ClassCastException.
                String str = (String) obj;
                fragment.handleText(str);
                return ey.c0_2.a;
            default:
                ToastMessage toastMessage = (ToastMessage) obj;
                fragment.showToast(toastMessage);
                return ey.c0_2.a;
        }
    }
}
