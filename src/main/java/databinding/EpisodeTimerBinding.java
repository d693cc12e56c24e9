package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lantania.R;

/** Binding of view_episode_timer for EpisodeTimerView: the free period text, the period's progress bar and the time left. */
public final class EpisodeTimerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView freeTimeTextView;
    public final ProgressBar progressBar;
    public final TextView remainingTimeTextView;

    private EpisodeTimerBinding(LinearLayout rootView, TextView freeTimeTextView, ProgressBar progressBar, TextView remainingTimeTextView) {
        this.rootView = rootView;
        this.freeTimeTextView = freeTimeTextView;
        this.progressBar = progressBar;
        this.remainingTimeTextView = remainingTimeTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EpisodeTimerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_episode_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EpisodeTimerBinding bind(View rootView) {
        int[] ids = {R.id.free_time_text_view, R.id.progress_bar, R.id.remaining_time_text_view};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new EpisodeTimerBinding((LinearLayout) rootView, (TextView) views[0], (ProgressBar) views[1], (TextView) views[2]);
    }
}
