package app.series2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.lantania.R;

/**
 * View binding of the layout layout_series_wuf (SeriesWufLayout): its views looked up by id.
 */
public final class SeriesWufBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ProgressBar progressBar;
    public final ImageView icon;
    public final TextView title;
    public final ImageView hint;
    public final ImageView arrowWufEpisode;

    private SeriesWufBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.progressBar = rootView.findViewById(R.id.progress_bar);
        this.icon = rootView.findViewById(R.id.icon);
        this.title = rootView.findViewById(R.id.title);
        this.hint = rootView.findViewById(R.id.hint);
        this.arrowWufEpisode = rootView.findViewById(R.id.arrow_wuf_episode);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SeriesWufBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_series_wuf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SeriesWufBinding bind(View rootView) {
        return new SeriesWufBinding((FrameLayout) rootView);
    }
}
