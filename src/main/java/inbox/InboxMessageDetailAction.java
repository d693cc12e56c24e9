package inbox;

import androidx.room.r0_2;

import com.lantania.ui.inbox.message.InboxMessageDetailFragment;

public final class InboxMessageDetailAction implements kotlin.jvm.functions.Function1 {

    public final int type;
    public final InboxMessageDetailFragment fragment;

    public InboxMessageDetailAction(InboxMessageDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 calls d() on the result of d00.b_2.n for the fragment. Any other type treats obj
        // as a message id.
        switch (type) {
            case 0:
                d00.b_2.n(fragment).d();
                return ey.c0_2.a;
            default:
                // obj must be a Number. It is stored as a long under the key messageId.
                ey.l[] pairs = {new ey.l("messageId", ((Number) obj).longValue())};
                r0_2.D(r0_2.h(pairs), fragment, "InboxMessageDetailFragment");
                return ey.c0_2.a;
        }
    }
}
