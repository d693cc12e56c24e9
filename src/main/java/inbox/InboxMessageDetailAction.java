package inbox;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;

import com.lantania.ui.inbox.message.InboxMessageDetailFragment;

public final class InboxMessageDetailAction implements kotlin.jvm.functions.Function1 {

    public final int type;
    public final InboxMessageDetailFragment fragment;

    public InboxMessageDetailAction(InboxMessageDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object payload) {
        // Type 0 pops the fragment's back stack. Any other type treats payload as a message id.
        switch (type) {
            case 0:
                NavHostFragment.findNavController(fragment).popBackStack();
                return kotlin.Unit.INSTANCE;
            default:
                // payload must be a Number. It is stored as a long under the key messageId.
                kotlin.Pair[] pairs = {new kotlin.Pair<>("messageId", ((Number) payload).longValue())};
                FragmentKt.setFragmentResult(fragment, "InboxMessageDetailFragment", BundleKt.bundleOf(pairs));
                return kotlin.Unit.INSTANCE;
        }
    }
}
