package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.lantania.R;

/**
 * View binding of the layout view_episode_footer: its views looked up by id.
 */
public final class ViewEpisodeFooterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatTextView title;
    public final AppCompatTextView scheduledDate;
    public final AppCompatTextView description;
    public final MaterialButton button;

    private ViewEpisodeFooterBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.scheduledDate = rootView.findViewById(R.id.scheduled_date);
        this.description = rootView.findViewById(R.id.description);
        this.button = rootView.findViewById(R.id.button);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewEpisodeFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewEpisodeFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_episode_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewEpisodeFooterBinding bind(View rootView) {
        return new ViewEpisodeFooterBinding((LinearLayout) rootView);
    }
}
