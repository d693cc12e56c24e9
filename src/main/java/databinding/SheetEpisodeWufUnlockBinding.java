package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lantania.R;

/** Binding of sheet_episode_wuf_unlock for EpisodeWufUnlockSheet: the buttons, the confirm switch, the period (or its label) and the time left. */
public final class SheetEpisodeWufUnlockBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button confirm;
    public final Button cancel;
    public final SwitchCompat wufSwitch;
    public final TextView wufHours;
    public final TextView labelWuf;
    public final TextView wufTimer;

    private SheetEpisodeWufUnlockBinding(LinearLayout rootView, Button confirm, Button cancel, SwitchCompat wufSwitch, TextView wufHours, TextView labelWuf, TextView wufTimer) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.cancel = cancel;
        this.wufSwitch = wufSwitch;
        this.wufHours = wufHours;
        this.labelWuf = labelWuf;
        this.wufTimer = wufTimer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SheetEpisodeWufUnlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_episode_wuf_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SheetEpisodeWufUnlockBinding bind(View rootView) {
        int[] ids = {R.id.confirm, R.id.cancel, R.id.wuf_switch, R.id.wuf_hours, R.id.label_wuf, R.id.wuf_timer};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new SheetEpisodeWufUnlockBinding((LinearLayout) rootView, (Button) views[0], (Button) views[1], (SwitchCompat) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5]);
    }
}
