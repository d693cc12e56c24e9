package com.lantania.ui.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lantania.model.browse.TagItem;
import com.lantania.ui.feed.tagged.TaggedEpisodeFragment;
import com.lantania.ui.feed.tagged.TaggedEpisodeViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.R;

/**
 * A tag's episodes (fragment_tagged_episode): the toolbar (titled with the tag) and the list; fragment and viewModel are plain fields.
 * The layout binds no expressions, so there is nothing to execute.
 */
public class FragmentTaggedEpisodeBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public TaggedEpisodeFragment fragment;
    public TaggedEpisodeViewModel viewModel;
    private TagItem tag;

    public TagItem getTag() {
        return tag;
    }

    /** The toolbar shows the tag's name. */
    public void setTag(TagItem tag) {
        this.tag = tag;
        toolbar.setTitle(tag == null ? null : tag.getName());
    }

    protected FragmentTaggedEpisodeBinding(View root) {
        super((Object) null, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }

    public static FragmentTaggedEpisodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_tagged_episode, root, false);
        if (attachToRoot) root.addView(view);
        return new FragmentTaggedEpisodeBinding(view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
