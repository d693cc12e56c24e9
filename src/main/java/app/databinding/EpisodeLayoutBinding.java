/*
 * Abstract binding for the episode screen that holds final references to its app bar, bottom bar,
 * episode layout, loading layout, novel settings panel and toolbar, plus the current view model;
 * the concrete subclass supplies setViewModel and the rebind logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.EpisodeBottomBar;
import com.lantania.ui.widget.EpisodeLayout;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.NovelSettingsLayout;

import app.episode.ui.EpisodeViewModel;

public abstract class EpisodeLayoutBinding extends DataBindingBase {
    public static final int NO_ID = 0;
    public final AppBarLayout appbarLayout;
    public final EpisodeBottomBar bottomBar;
    public final EpisodeLayout episodeLayout;
    public final LoadingLayout loadingLayout;
    /**
     * Not final because setViewModel replaces it; the subclass reads it once at the start of each
     * rebind.
     */
    public EpisodeViewModel mViewModel;
    public final NovelSettingsLayout settingsLayout;
    public final MaterialToolbar toolbar;

    public abstract void setViewModel(EpisodeViewModel episodeViewModel);

    public EpisodeLayoutBinding(DataBindingComponent dataBindingComponent, View view, AppBarLayout appBarLayout, EpisodeBottomBar episodeBottomBar, EpisodeLayout episodeLayout2, LoadingLayout loadingLayout2, NovelSettingsLayout novelSettingsLayout, MaterialToolbar materialToolbar) {
        // The count of 5 matches the five observed slots, 0 to 4, that the subclass registers and
        // handles in onFieldChange.
        super(dataBindingComponent, view, 5);
        this.appbarLayout = appBarLayout;
        this.bottomBar = episodeBottomBar;
        this.episodeLayout = episodeLayout2;
        this.loadingLayout = loadingLayout2;
        this.settingsLayout = novelSettingsLayout;
        this.toolbar = materialToolbar;
    }
}
