package app.series2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.lantania.R;

/**
 * View binding of the layout layout_series_post_header: its views looked up by id.
 */
public final class SeriesPostHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View layoutBestCollection;
    public final View layoutSeriesAnnouncement;

    private SeriesPostHeaderBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.layoutBestCollection = rootView.findViewById(R.id.layout_best_collection);
        this.layoutSeriesAnnouncement = rootView.findViewById(R.id.layout_series_announcement);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SeriesPostHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SeriesPostHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_series_post_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SeriesPostHeaderBinding bind(View rootView) {
        return new SeriesPostHeaderBinding((LinearLayout) rootView);
    }
}
