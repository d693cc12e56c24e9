package app.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.LoadingLayout;

import download.SettingsDownloadViewModel;

/**
 * Abstract base with final view references. viewModel is assigned later and may be null.
 */
public abstract class RecyclerToolbarBinding extends n_2 {
    public static final int INVALID_ID = 0;
    public final LoadingLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public SettingsDownloadViewModel viewModel;

    public RecyclerToolbarBinding(DataBindingComponent bindingComponent, View view, LoadingLayout loadingLayout, RecyclerView recyclerView, MaterialToolbar toolbar) {
        // One observed local field, watched by the implementation as id 0.
        super(bindingComponent, view, 1);
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
