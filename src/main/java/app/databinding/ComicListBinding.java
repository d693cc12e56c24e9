package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.n_2;

import com.lantania.model.series.EpisodeContent;
import com.lantania.ui.widget.ComicPlaceholderView;
import com.lantania.ui.widget.fastscroll.FastScroller;
import com.lantania.ui.widget.scalable.ScalableRecyclerView;

/**
 * Holds the comic list views. The 1 passed to the super constructor reserves one observed field
 * slot.
 */
public abstract class ComicListBinding  extends n_2  {

    public static final int UNSET;
    /**
     * mEpisodeContent and mEpisode are bound variables. The views are fixed at construction and
     * final.
     */
    public androidx.lifecycle.j0_2 mEpisodeContent;
    public EpisodeContent mEpisode;
    public final FastScroller fastScroller;
    public final ComicPlaceholderView placeholderView;
    public final ScalableRecyclerView scalableList;
    public final CoordinatorLayout coordinator;

    static {
        UNSET = 0;
    }

    public ComicListBinding(DataBindingComponent _bindingComponent, View _root, FastScroller fastScroller, ComicPlaceholderView placeholderView, ScalableRecyclerView scalableList, CoordinatorLayout coordinator) {
        super(_bindingComponent, _root, 1);
        this.fastScroller = fastScroller;
        this.placeholderView = placeholderView;
        this.scalableList = scalableList;
        this.coordinator = coordinator;
    }
}
