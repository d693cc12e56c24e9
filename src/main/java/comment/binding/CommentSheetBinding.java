/*
 * Holds the eight views of the comment sheet and the CommentViewModel variable that a data-binding
 * subclass binds to them. The constructor stores the views once. viewModel is a plain field that
 * the subclass reads on each binding pass for the loading, empty, session and refresh state, and
 * it also hands viewModel to the swipe-refresh view as its listener. inflate() builds the sheet
 * from its layout with a null binding component.
 */
package comment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingBase;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.CommentBottomBar;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.StatusLayout;

import app.comment.CommentViewModel;

public abstract class CommentSheetBinding extends DataBindingBase {

    public final FrameLayout bannerContainer;

    public final CommentBottomBar bottomBar;

    public final LoadingLayout loadingLayout;

    public final RecyclerView recyclerView;

    public final FragmentContainerView replySheet;

    public final StatusLayout statusLayout;

    public final SwipeRefreshLayout swipeRefresh;

    public final MaterialToolbar toolbar;

    /**
     * Nothing in this class raises a dirty bit when this changes. CommentSheetBindingImpl reads it
     * on each pass, so a null value binds false or null to every view. It attaches this as the
     * refresh listener only on a pass with 0x10 or 0x20.
     */
    public CommentViewModel viewModel;

    public static final int defaultIndex = 0;

    /** fragment_comment with its binding (CommentSheetBindingImpl, through the comment mapper). */
    public static CommentSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.lantania.R.layout.fragment_comment, root, attachToRoot, null);
    }

    public CommentSheetBinding(DataBindingComponent bindingComponent,
                               View view,
                               FrameLayout bannerContainer,
                               CommentBottomBar bottomBar,
                               LoadingLayout loadingLayout,
                               RecyclerView recyclerView,
                               FragmentContainerView replySheet,
                               StatusLayout statusLayout,
                               SwipeRefreshLayout swipeRefresh,
                               MaterialToolbar toolbar) {
        // The 4 matches ids 0 to 3, which CommentSheetBindingImpl.executeBindings() registers and its onFieldChange()
        // switches on. Keep them in step.
        super(bindingComponent, view, 4);
        this.bannerContainer = bannerContainer;
        this.bottomBar = bottomBar;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.replySheet = replySheet;
        this.statusLayout = statusLayout;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }


}
