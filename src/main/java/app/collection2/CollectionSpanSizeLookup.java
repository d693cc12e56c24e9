/*
 * Span lookup for the collection grid. Rows whose adapter view type is 10 span the integer
 * resource big_item_list_column_num, and every other row spans 1.
 */
package app.collection2;

import androidx.recyclerview.widget.SpanLookup;

import app.resources14.DimenIds;

import com.lantania.ui.collection.CollectionFragment;

public final class CollectionSpanSizeLookup extends SpanLookup {
    public final androidx.recyclerview.widget.RecyclerView.Adapter<?> layoutManager;
    public final CollectionFragment fragment;

    public CollectionSpanSizeLookup(androidx.recyclerview.widget.RecyclerView.Adapter<?> layoutManager, CollectionFragment fragment) {
        super(1);
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    @Override
    public final int spanSize(int position) {
        // The resource is read on every call through the fragment, so this only works while the
        // fragment is attached to a context.
        if (layoutManager.getItemViewType(position) == 10) {
            return fragment.getResources().getInteger(DimenIds.big_item_list_column_num);
        }
        return 1;
    }
}
