package timerbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lantania.R;

/** Binding of view_newbie_timer_text for NewbieTimerTextView: the clock icon, the days left and the rest of the time. */
public final class NewbieTimerTextViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final TextView textDay;
    public final TextView textTime;

    private NewbieTimerTextViewBinding(LinearLayout rootView, ImageView icon, TextView textDay, TextView textTime) {
        this.rootView = rootView;
        this.icon = icon;
        this.textDay = textDay;
        this.textTime = textTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewbieTimerTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_newbie_timer_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NewbieTimerTextViewBinding bind(View rootView) {
        int[] ids = {R.id.icon, R.id.text_day, R.id.text_time};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new NewbieTimerTextViewBinding((LinearLayout) rootView, (ImageView) views[0], (TextView) views[1], (TextView) views[2]);
    }
}
