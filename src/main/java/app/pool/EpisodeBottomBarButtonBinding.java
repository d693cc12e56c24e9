package app.pool;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/** View binding of view_episode_bottom_bar_button: the root and its icon and title. */
public final class EpisodeBottomBarButtonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    public EpisodeBottomBarButtonBinding(LinearLayout rootView, AppCompatImageView icon, AppCompatTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
