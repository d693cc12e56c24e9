/*
 * Wraps one of three InboxFragment actions as a one-argument function, chosen by classId when the
 * instance is built. Each branch casts or ignores the argument as its action needs and returns
 * Unit.INSTANCE.
 */
package app.resource;

import androidx.lifecycle.z0;

import app.coroutines3.MultiCaseSuspendLambda;
import app.navigation.InboxNavigation;
import app.serialization.marker.Unit;
import binding.TextBinder;
import com.lantania.ui.inbox.InboxFragment;
import coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function1;
import listeners.ToastMessage;

public final class InboxCallback implements Function1 {
    // Selects which of the fragment callbacks this instance performs.
    public final int classId;
    public final InboxFragment fragment;

    public InboxCallback(InboxFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // classId 0 and 1 select dedicated branches. Any other value, including negatives, falls
        // to the default refresh.
        switch (classId) {
            case 0:
                // A caller that passes anything other than an InboxNavigation here gets a
                // ClassCastException.
                InboxNavigation inboxNavigation = (InboxNavigation) obj;
                InboxFragment inboxFragment = this.fragment;
                // Runs the navigation work asynchronously through a MultiCaseSuspendLambda, so
                // invoke returns before that work finishes.
                CoroutineLauncher.launch(z0.g(inboxFragment), null, null, new MultiCaseSuspendLambda(inboxNavigation, inboxFragment, null, 2), 3);
                return Unit.INSTANCE;
            case 1:
                this.fragment.showToast((ToastMessage) obj);
                return Unit.INSTANCE;
            // The argument is ignored here; only the fragment's text binding is refreshed.
            default:
                TextBinder.of(this.fragment).refresh();
                return Unit.INSTANCE;
        }
    }
}
