/*
 * Swipe-to-refresh listener that also hands out a LiveData through getLifecycleOwner.
 */
package app.ui.base2;

import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface LifecycleRefreshView extends SwipeRefreshLayout.OnRefreshListener {
    LiveData getLifecycleOwner();
}
