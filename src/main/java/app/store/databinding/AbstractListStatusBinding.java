/*
 * Abstract binding for the ink earn list screen: a swipe-refresh layout with a status layout and a
 * RecyclerView, driven by an InkEarnViewModel. Its inflate method builds the fragment_ink_earn
 * layout and hands the root to ListStatusBinding.bind. That method maps the views, and the first
 * rebind starts observing the view model's LiveData.
 */
package app.store.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantania.ui.widget.StatusLayout;

import ads.InkEarnViewModel;

public abstract class AbstractListStatusBinding extends ViewDataBinding {
    public static final int rootTagId = 0;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final StatusLayout statusLayout;
    public InkEarnViewModel viewModel;

    /**
     * Takes root before bindingComponent, the reverse of the DataBindingBase constructor it calls.
     */
    public AbstractListStatusBinding(
        View root,
        DataBindingComponent bindingComponent,
        RecyclerView recyclerView,
        SwipeRefreshLayout refreshLayout,
        StatusLayout statusLayout
    ) {
        // Two local field slots back the status and loading LiveData that ListStatusBinding
        // observes.
        super(bindingComponent, root, 2);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
    }

    public static AbstractListStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.lantania.R.layout.fragment_ink_earn, parent, false);
        if (attachToParent) parent.addView(root);
        return ListStatusBinding.bind(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts no variable id, so viewModel must be assigned on the field itself.
        return false;
    }
}
