/*
 * View binding that pairs a NestedScrollableHost root with a RecyclerView, both passed in by the
 * caller. getRoot returns the host.
 */
package app.collection.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lantania.ui.recyclerview.NestedScrollableHost;

public final class ScrollableHostBinding implements ViewBinding {

    public final NestedScrollableHost root;
    public final RecyclerView recyclerView;

    public ScrollableHostBinding(NestedScrollableHost root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
