/*
 * Declares the three views of a pull-to-refresh list screen, a RecyclerView, a StatusLayout and a
 * SwipeRefreshLayout, plus a viewModel slot of type inbox.InboxViewModel; FeedBinding supplies the
 * binding pass.
 */
package app.binding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantania.ui.widget.StatusLayout;

import inbox.InboxViewModel;

public abstract class AbstractStatusFeedBinding extends DataBindingBase {
    // region binding
    public static final int ROOT_INCLUDE_INDEX = 0;
    // endregion
    // region content fields
    public final RecyclerView recyclerView;
    public final StatusLayout statusLayout;
    public final SwipeRefreshLayout refreshLayout;
    // endregion
    // region variables
    public InboxViewModel viewModel;
    // endregion

    public AbstractStatusFeedBinding(View root, DataBindingComponent component, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, StatusLayout statusLayout) {

        // Takes root before component, the reverse of the gift and detail bindings, and refresh
        // before status; FeedBinding passes null for component.
        super(component, root, 1);
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
        this.refreshLayout = refreshLayout;
    }
}
