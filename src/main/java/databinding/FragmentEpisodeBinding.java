package databinding;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.R;
import com.lantania.model.series.Episode;
import com.lantania.ui.widget.BgmFloatingActionButton;
import com.lantania.ui.widget.ButtonActions;
import com.lantania.ui.widget.EpisodeBottomBar;
import com.lantania.ui.widget.EpisodeSeekBar;

import app.callback.SwitchCallbackAdapter;
import app.resources20.EpisodeViewModel;

/**
 * Binding of the episode screen (fragment_episode): the app bar with its toolbar and seek bar, the
 * background-music button and the bottom bar; the toolbar shows the view model's episode title.
 * Bits: 0x1 vm, 0x2 full rebind.
 */
public final class FragmentEpisodeBinding extends ViewDataBinding {
    public final AppBarLayout appbarLayout;
    public final MaterialToolbar toolbar;
    public final EpisodeSeekBar seekbar;
    public final BgmFloatingActionButton bgm;
    public final EpisodeBottomBar bottomBar;
    public EpisodeViewModel vm;
    public long dirtyFlags = -1L;

    public FragmentEpisodeBinding(View root, AppBarLayout appbarLayout, MaterialToolbar toolbar, EpisodeSeekBar seekbar,
                                  BgmFloatingActionButton bgm, EpisodeBottomBar bottomBar) {
        super(null, root, 1);
        this.appbarLayout = appbarLayout;
        this.toolbar = toolbar;
        this.seekbar = seekbar;
        this.bgm = bgm;
        this.bottomBar = bottomBar;
    }

    public static FragmentEpisodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from this layout, e.g. by the module's DataBinderMapperImpl. */
    public static FragmentEpisodeBinding bind(View root) {
        FragmentEpisodeBinding binding = new FragmentEpisodeBinding(root, root.findViewById(R.id.appbar_layout),
                root.findViewById(R.id.toolbar), root.findViewById(R.id.seekbar), root.findViewById(R.id.bgm),
                root.findViewById(R.id.bottom_bar));
        // The toolbar's more item; its click goes to the view model's showMoreMenu (the episode menu sheet).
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
            // The title follows the episode shown (a later load, the next or previous episode).
            updateLiveDataRegistration(0, vm.episodeData);
            Episode episode = vm.episodeData.getValue();
            bottomBar.setCurrentEpisode(episode);
            bottomBar.setEventActions(new BarActions(vm));
            toolbar.setOnMenuItemClickListener(new SwitchCallbackAdapter(vm, 1));
            if (episode != null) {
                toolbar.setTitle(episode.getTitle());
            }
        }
    }

    /**
     * The bottom bar's buttons (like, comment, support, previous, next, in EpisodeBarClickListener's
     * order) on the view model's actions of the same meaning.
     */
    static final class BarActions implements ButtonActions {
        final EpisodeViewModel vm;

        BarActions(EpisodeViewModel vm) {
            this.vm = vm;
        }

        @Override public void onPrimary() { vm.openSupport(); }
        @Override public void onSecondary() { vm.onPrimary(); }
        @Override public void onSkip() { vm.supportCreator(); }
        @Override public void onDismiss() { vm.onNegative(); }
        @Override public void onBack() { vm.onSkip(); }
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
