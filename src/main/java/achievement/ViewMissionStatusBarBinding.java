package achievement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantania.R;

/** Binding of view_mission_status_bar for MissionStatusBar: the mission progress and the two status texts. */
public final class ViewMissionStatusBarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressBar progress;
    public final TextView achievementStatus;
    public final TextView claimedInkStatus;

    private ViewMissionStatusBarBinding(LinearLayout rootView, ProgressBar progress, TextView achievementStatus, TextView claimedInkStatus) {
        this.rootView = rootView;
        this.progress = progress;
        this.achievementStatus = achievementStatus;
        this.claimedInkStatus = claimedInkStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewMissionStatusBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_mission_status_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMissionStatusBarBinding bind(View rootView) {
        int[] ids = {R.id.progress, R.id.achievement_status, R.id.claimed_ink_status};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new ViewMissionStatusBarBinding((LinearLayout) rootView, (ProgressBar) views[0], (TextView) views[1], (TextView) views[2]);
    }
}
