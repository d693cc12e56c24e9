package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lantania.R;

/** Binding of sheet_episode_free_ticket_unlock for EpisodeFreeTicketUnlockSheet: the buttons and the confirm switch. */
public final class SheetEpisodeFreeTicketUnlockBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button confirm;
    public final Button cancel;
    public final SwitchCompat ticketSwitch;

    private SheetEpisodeFreeTicketUnlockBinding(LinearLayout rootView, Button confirm, Button cancel, SwitchCompat ticketSwitch) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.cancel = cancel;
        this.ticketSwitch = ticketSwitch;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SheetEpisodeFreeTicketUnlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_episode_free_ticket_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SheetEpisodeFreeTicketUnlockBinding bind(View rootView) {
        int[] ids = {R.id.confirm, R.id.cancel, R.id.ticket_switch};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new SheetEpisodeFreeTicketUnlockBinding((LinearLayout) rootView, (Button) views[0], (Button) views[1], (SwitchCompat) views[2]);
    }
}
