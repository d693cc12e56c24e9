/*
 * Abstract binding for the transaction series screen, holding a swipe-refresh root, a status
 * layout, a container and a list, plus a TransactionViewModel. Its inflate() builds the concrete
 * StatusRecyclerListBindingImpl directly rather than going through a binding mapper.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantania.ui.widget.StatusLayout;

import app.hilt.TransactionViewModel;

public abstract class StatusRecyclerListBinding extends DataBindingBase {
    public static final int ZERO;
    public TransactionViewModel mViewModel;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final StatusLayout statusLayout;
    public final SwipeRefreshLayout swipeRefresh;

    static {
        ZERO = 0;
    }

    public StatusRecyclerListBinding(DataBindingComponent bindingComponent, View root, FrameLayout container, RecyclerView recyclerView, StatusLayout statusLayout, SwipeRefreshLayout swipeRefresh) {
        // The 2 matches the two observed slots, uiStateLiveData and refreshingLiveData, that the
        // Impl handles in onFieldChange().
        super(bindingComponent, root, 2);
        this.container = container;
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(TransactionViewModel viewModel);

    /** Inflates fragment_transaction_series: refresh layout (root), status layout, container, list. */
    public static StatusRecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the views can be mapped first; when attachToParent is true,
        // parent must be non-null or addView() throws.
        View root = inflater.inflate(com.lantania.R.layout.fragment_transaction_series, parent, false);
        if (attachToParent) parent.addView(root);
        // Four slots: the Impl's viewIds put the container at 2 and the recycler view at 3, while
        // slot 0 is cast to the root SwipeRefreshLayout and slot 1 to the status layout.
        Object[] bindings = mapBindings(null, root, 4, null, StatusRecyclerListBindingImpl.viewIds);
        StatusRecyclerListBindingImpl binding = new StatusRecyclerListBindingImpl(null, root, (FrameLayout) bindings[2], (RecyclerView) bindings[3], (StatusLayout) bindings[1], (SwipeRefreshLayout) bindings[0]);
        binding.statusLayout.setTag(null);
        binding.swipeRefresh.setTag(null);
        binding.setRootTag(root);
        // Called last, after the tags are cleared and the root tag set, so the first pass sees a
        // fully built binding.
        binding.invalidateAll();
        return binding;
    }
}
