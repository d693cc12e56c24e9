package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantania.R;

/**
 * Binding of view_native_ad: the container the banner ad view is placed in, under its label.
 * FrameTitleBindingImpl is the layout's binding class.
 */
public abstract class NativeAdBinding extends ViewDataBinding {
    public final FrameLayout adContainer;

    public NativeAdBinding(DataBindingComponent bindingComponent, View root, FrameLayout adContainer) {
        super(bindingComponent, root, 0);
        this.adContainer = adContainer;
    }

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        FrameTitleBindingImpl binding = new FrameTitleBindingImpl(null, view, view.findViewById(R.id.container));
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    /** No variable is set by id, so none is taken. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
