package databinding;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import app.callback.SwitchCallbackAdapter;
import com.lantania.R;
import com.lantania.model.series.Episode;
import com.lantania.ui.widget.EpisodeBottomBar;

import app.episode.ui.EpisodeViewModel;
import com.lantania.ui.widget.EpisodeLayout;

/**
 * Binding of the offline episode screen (fragment_offline_episode): the app bar with its toolbar,
 * the episode layout around the page container and the bottom bar; the toolbar shows the view
 * model's episode title.
 * Bits: 0x1 vm, 0x2 full rebind.
 */
public final class FragmentOfflineEpisodeBinding extends ViewDataBinding {
    public final AppBarLayout appbarLayout;
    public final MaterialToolbar toolbar;
    public final EpisodeLayout episodeLayout;
    public final EpisodeBottomBar bottomBar;
    public EpisodeViewModel vm;
    public long dirtyFlags = -1L;

    public FragmentOfflineEpisodeBinding(View root, AppBarLayout appbarLayout, MaterialToolbar toolbar, EpisodeLayout episodeLayout,
                                         EpisodeBottomBar bottomBar) {
        super(null, root, 1);
        this.appbarLayout = appbarLayout;
        this.toolbar = toolbar;
        this.episodeLayout = episodeLayout;
        this.bottomBar = bottomBar;
    }

    public static FragmentOfflineEpisodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_offline_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from this layout, e.g. by the module's DataBinderMapperImpl. */
    public static FragmentOfflineEpisodeBinding bind(View root) {
        FragmentOfflineEpisodeBinding binding = new FragmentOfflineEpisodeBinding(root, root.findViewById(R.id.appbar_layout),
                root.findViewById(R.id.toolbar), root.findViewById(R.id.episode_layout), root.findViewById(R.id.bottom_bar));
        // The toolbar's more item, as the online reader's; its click goes to the view model's showMoreMenu (the episode menu sheet).
        binding.toolbar.getMenu().add(0, R.id.action_more, 0, R.string.more).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }

    public EpisodeViewModel getVm() {
        return vm;
    }

    public void setVm(EpisodeViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        EpisodeViewModel vm = this.vm;
        if ((flags & 0x3L) != 0L && vm != null) {
            // The title and the bottom bar follow the episode shown; the bar's buttons go to the view model.
            updateLiveDataRegistration(0, vm.episodeData);
            Episode episode = vm.episodeData.getValue();
            bottomBar.setCurrentEpisode(episode);
            bottomBar.setOffline(true);
            bottomBar.setEventActions(vm);
            toolbar.setOnMenuItemClickListener(new SwitchCallbackAdapter(vm, 1));
            if (episode != null) {
                toolbar.setTitle(episode.getTitle());
            }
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof EpisodeViewModel) {
            setVm((EpisodeViewModel) variable);
            return true;
        }
        return false;
    }
}
