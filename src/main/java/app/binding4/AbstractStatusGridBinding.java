/*
 * Same three-view shape as the list and feed bindings, a RecyclerView, a StatusLayout and a
 * SwipeRefreshLayout, but with an InboxGiftViewModel slot. SeriesGridBinding supplies the binding
 * pass, and inflate builds an instance from the fragment_inbox_gift layout.
 */
package app.binding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantania.ui.widget.StatusLayout;

import app.resource.InboxGiftViewModel;

public abstract class AbstractStatusGridBinding extends DataBindingBase {
    // region binding
    public static final int ROOT_INCLUDE_INDEX = 0;
    // endregion
    // region content fields
    public final RecyclerView recyclerView;
    public final StatusLayout statusLayout;
    public final SwipeRefreshLayout refreshLayout;
    // endregion
    // region variables
    public InboxGiftViewModel viewModel;
    // endregion

    public AbstractStatusGridBinding(View root, DataBindingComponent component, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, StatusLayout statusLayout) {

        // Root comes before component here; SeriesGridBinding passes null for component.
        super(component, root, 1);
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
        this.refreshLayout = refreshLayout;
    }

    /** The fragment_inbox_gift layout, bound by the inbox's DataBinderMapperImpl. */
    public static AbstractStatusGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate is generic, so the binding it returns is cast to this type at
        // the return. The layout's binding therefore has to be a subclass of this class, or the
        // call throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lantania.R.layout.fragment_inbox_gift, parent, attachToParent);
    }
}
