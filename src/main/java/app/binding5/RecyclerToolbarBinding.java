/*
 * Declares the views a list screen binds (a loading layout, a recycler view and a toolbar) plus
 * its DownloadViewModel. RecyclerToolbarBindingImpl takes the views in its constructor and does
 * the binding.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingBase;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.LoadingLayout;

import app.download.DownloadViewModel;
import com.lantania.R;

public abstract class RecyclerToolbarBinding extends DataBindingBase {
    public static final int INVALID_ID = 0;
    public final LoadingLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    /**
     * This field has no setter in this class. The subclass's executeBindings() reads it, so set it
     * before any bind that should show its loading state.
     */
    public DownloadViewModel viewModel;

    public RecyclerToolbarBinding(DataBindingComponent bindingComponent, View view, LoadingLayout loadingLayout, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(bindingComponent, view, 1);
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /** The download settings screen (fragment_settings_download) through the data binding mapper. */
    public static RecyclerToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The mapper's result is cast to this type, and no binding component is passed.
        return (RecyclerToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_download, root, attachToRoot, null);
    }
}
