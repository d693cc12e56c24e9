/*
 * Abstract binding for a swipe-to-refresh list with a status overlay, holding the four views and a
 * paged list view model. Subclasses implement setViewModel() and the dirty-flag logic, while
 * inflate() hands layout inflation and binding construction to DataBindingUtil.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingBase;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantania.ui.widget.StatusLayout;

import pagedlist.PagedListViewModel;

public abstract class StatusRecyclerBinding extends DataBindingBase {
    public static final int ZERO;
    /**
     * setViewModel() in StatusRecyclerBindingImpl stores this and sets bit 2; assigning the public
     * field directly skips that flag, so no rebind follows.
     */
    public PagedListViewModel mViewModel;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final StatusLayout statusLayout;
    public final SwipeRefreshLayout swipeRefresh;

    static {
        ZERO = 0;
    }

    public StatusRecyclerBinding(DataBindingComponent bindingComponent, View root, FrameLayout container, RecyclerView recyclerView, StatusLayout statusLayout, SwipeRefreshLayout swipeRefresh) {
        // The 2 matches the two observed slots, 0 and 1, that the Impl handles in onFieldChange().
        super(bindingComponent, root, 2);
        this.container = container;
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
        this.swipeRefresh = swipeRefresh;
    }

    /** The status layout, as the ink transaction list names it. */
    public StatusLayout getStatusView() {
        // Returns the same object as the statusLayout field.
        return statusLayout;
    }

    /** Inflates fragment_transaction_ink through the data binding mapper. */
    public static StatusRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding type is inferred from this method's return type; with attachToParent true
        // the inflated root is added to parent.
        return DataBindingUtil.inflate(inflater, com.lantania.R.layout.fragment_transaction_ink, parent, attachToParent);
    }

    public PagedListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PagedListViewModel viewModel);
}
