/*
 * Abstract binding for the next-episode view with two text views and the NextEpisode it shows;
 * inflate builds the concrete NextEpisodeBindingImpl from the view_next_episode layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantania.R;
import com.lantania.model.series.NextEpisode;

public abstract class NextEpisodeBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public NextEpisode mNextEpisode;
    public final AppCompatTextView navigationTitle;
    public final AppCompatTextView titleView;

    public abstract void setNextEpisode(NextEpisode nextEpisode);

    public NextEpisodeBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // Zero observed slots: the only data is the plain field set through setNextEpisode.
        super(dataBindingComponent, view, 0);
        this.titleView = appCompatTextView;
        this.navigationTitle = appCompatTextView2;
    }

    public NextEpisode getNextEpisode() {
        return mNextEpisode;
    }

    public static NextEpisodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so parent must be non-null when attachToParent is
        // true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_next_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // By argument order, titleView gets the next_episode_navigation_title view and
        // navigationTitle gets the next_episode_title view.
        NextEpisodeBindingImpl binding = new NextEpisodeBindingImpl(null, root, root.findViewById(R.id.next_episode_navigation_title),
                root.findViewById(R.id.next_episode_title));
        binding.setRootTag(root);
        // Forces a first pass even before setNextEpisode; with no episode set that pass binds a
        // null title.
        binding.invalidateAll();
        return binding;
    }
}
