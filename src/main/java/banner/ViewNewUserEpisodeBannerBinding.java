package banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantania.R;

/** Binding of view_new_user_episode_banner for NewUserMissionAdLayout: the background image, title, description and time left. */
public final class ViewNewUserEpisodeBannerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView background;
    public final TextView description;
    public final TextView time;
    public final TextView title;

    private ViewNewUserEpisodeBannerBinding(FrameLayout rootView, ImageView background, TextView description, TextView time, TextView title) {
        this.rootView = rootView;
        this.background = background;
        this.description = description;
        this.time = time;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewNewUserEpisodeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_new_user_episode_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewNewUserEpisodeBannerBinding bind(View rootView) {
        int[] ids = {R.id.background, R.id.description, R.id.time, R.id.title};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new ViewNewUserEpisodeBannerBinding((FrameLayout) rootView, (ImageView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3]);
    }
}
