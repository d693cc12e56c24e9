package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lantania.R;

/**
 * View binding of view_native_ad: the container the banner ad view is placed in.
 */
public final class NativeAdBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout adContainer;

    public NativeAdBinding(FrameLayout root, FrameLayout adContainer) {
        this.root = root;
        this.adContainer = adContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new NativeAdBinding((FrameLayout) view, view.findViewById(R.id.ad_container));
    }
}
