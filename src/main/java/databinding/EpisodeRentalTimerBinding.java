package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lantania.R;

/** Binding of view_episode_rental_timer for EpisodeThreeHourWufTimerView: the wait-for-free label, the unlock text, the time left and the progress text. */
public final class EpisodeRentalTimerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView labelWuf;
    public final TextView progressText;
    public final TextView remainingUnlockText;
    public final TextView timerText;

    private EpisodeRentalTimerBinding(LinearLayout rootView, TextView labelWuf, TextView progressText, TextView remainingUnlockText, TextView timerText) {
        this.rootView = rootView;
        this.labelWuf = labelWuf;
        this.progressText = progressText;
        this.remainingUnlockText = remainingUnlockText;
        this.timerText = timerText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EpisodeRentalTimerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_episode_rental_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EpisodeRentalTimerBinding bind(View rootView) {
        int[] ids = {R.id.label_wuf, R.id.progress_text, R.id.remaining_unlock_text, R.id.timer_text};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new EpisodeRentalTimerBinding((LinearLayout) rootView, (TextView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3]);
    }
}
