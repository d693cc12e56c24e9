/*
 * Holds the views of the comic page layout and two values for it: the episode content and a
 * LiveData view state. Each value is set through a setter that calls invalidateAll, which here
 * only requests a rebind. The static inflate builds an EpisodeComicContentBinding and hands it the
 * fast scroller, placeholder and list, looked up by id, plus the root coordinator. In this class
 * executeBindings does nothing, hasPendingBindings returns false and onFieldChange ignores every
 * change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.lantania.R;
import com.lantania.model.series.EpisodeContent;
import com.lantania.ui.widget.ComicPlaceholderView;
import com.lantania.ui.widget.fastscroll.FastScroller;
import com.lantania.ui.widget.scalable.ScalableRecyclerView;

/**
 * Holds the comic list views (fragment_page_comic). The 1 passed to the super constructor reserves
 * one observed field slot. content is the episode shown; settingsData the screen's view state,
 * which the page reads.
 */
public class ComicListBinding  extends DataBindingBase  {

    public static final int UNSET;
    public androidx.lifecycle.LiveData mEpisodeContent;
    public EpisodeContent mEpisode;
    public final FastScroller fastScroller;
    public final ComicPlaceholderView layoutPlaceholder;
    public final ScalableRecyclerView recyclerView;
    public final CoordinatorLayout coordinator;

    static {
        UNSET = 0;
    }

    public LiveData<?> settingsData;

    public ComicListBinding(DataBindingComponent _bindingComponent, View _root, FastScroller fastScroller, ComicPlaceholderView placeholderView, ScalableRecyclerView scalableList, CoordinatorLayout coordinator) {
        super(_bindingComponent, _root, 1);
        this.fastScroller = fastScroller;
        this.layoutPlaceholder = placeholderView;
        this.recyclerView = scalableList;
        this.coordinator = coordinator;
    }

    public static ComicListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so root is the layout's own root, which
        // must be a CoordinatorLayout for the cast below.
        View root = inflater.inflate(R.layout.fragment_page_comic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findViewById returns null for an id missing from the layout, and that null is stored in
        // the matching final field.
        ComicListBinding binding = new EpisodeComicContentBinding(null, root, root.findViewById(R.id.fast_scroller),
                root.findViewById(R.id.layout_placeholder), root.findViewById(R.id.recycler_view), (CoordinatorLayout) root);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }

    /**
     * getContent and getEpisodeContent both return mEpisode.
     */
    public EpisodeContent getContent() {
        return mEpisode;
    }

    /** The episode shown: its rows are built again (EpisodeComicContentBinding). */
    public void setContent(EpisodeContent content) {
        mEpisode = content;
        invalidateAll();
    }

    public EpisodeContent getEpisodeContent() {
        return mEpisode;
    }

    /** The screen's view state (EpisodeViewState), which decides the rows and the placeholder. */
    public LiveData<?> getViewState() {
        return settingsData;
    }

    /**
     * getSettingsData and getViewState return the same field.
     */
    public LiveData<?> getSettingsData() {
        return settingsData;
    }

    public void setSettingsData(LiveData<?> settingsData) {
        this.settingsData = settingsData;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * No dirty flag is kept here, so each call just asks for another rebind.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
