package app.ui.feed.generated.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootBinding;

/** Binding of layout fragment_tagged_episode: its root only (tag layout/fragment_tagged_episode_0), no expressions. */
public final class TaggedEpisodeFragmentBinding extends RootBinding {
    public TaggedEpisodeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
