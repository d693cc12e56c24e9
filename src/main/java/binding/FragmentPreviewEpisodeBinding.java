package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.R;
import com.lantania.ui.episode.preview.PreviewEpisodeViewModel;
import com.lantania.ui.episode.preview.PreviewPageAdapter;

import java.util.List;

import com.lantania.model.Image;
import viewer.InfoVisibility;

/**
 * Binding of the episode preview (fragment_preview_episode): the toolbar, the episode's pages, the
 * progress and the confirm button; the pages are the view model's items, and the toolbar and the
 * button show while its info panels are shown.
 * Bits: 0x1 items, 0x2 info visibility, 0x4 viewModel, 0x8 full rebind.
 */
public final class FragmentPreviewEpisodeBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public final ProgressBar progress;
    public final Button btnConfirm;
    private final PreviewPageAdapter adapter = new PreviewPageAdapter();
    private PreviewEpisodeViewModel viewModel;
    private long dirtyFlags = 0xfL;

    public FragmentPreviewEpisodeBinding(View root, MaterialToolbar toolbar, RecyclerView recyclerView, ProgressBar progress,
                                         Button btnConfirm) {
        super(null, root, 2);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.progress = progress;
        this.btnConfirm = btnConfirm;
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        recyclerView.setAdapter(adapter);
    }

    public static FragmentPreviewEpisodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_preview_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPreviewEpisodeBinding bind(View root) {
        FragmentPreviewEpisodeBinding binding = new FragmentPreviewEpisodeBinding(root, root.findViewById(R.id.toolbar),
                root.findViewById(R.id.recycler_view), root.findViewById(R.id.progress), root.findViewById(R.id.confirm));
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }

    public PreviewEpisodeViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(PreviewEpisodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PreviewEpisodeViewModel vm = viewModel;
        LiveData<List<Image>> items = vm == null ? null : vm.getItems();
        LiveData<InfoVisibility> visibility = vm == null ? null : vm.getInfoVisibilityLiveData();
        updateLiveDataRegistration(0, items);
        updateLiveDataRegistration(1, visibility);
        if ((flags & 0xdL) != 0) {
            adapter.submitList(items == null ? null : items.getValue());
        }
        if ((flags & 0xeL) != 0) {
            int shown = visibility == null || visibility.getValue() != InfoVisibility.HIDE ? View.VISIBLE : View.GONE;
            toolbar.setVisibility(shown);
            btnConfirm.setVisibility(shown);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }
}
