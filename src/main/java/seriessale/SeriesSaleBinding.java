package seriessale;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lantania.R;

/** Binding of layout_series_sale: its root only (SeriesSaleLayout looks up no child view). */
public final class SeriesSaleBinding implements ViewBinding {
    public final FrameLayout rootView;

    private SeriesSaleBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SeriesSaleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_series_sale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SeriesSaleBinding bind(View rootView) {
        return new SeriesSaleBinding((FrameLayout) rootView);
    }
}
