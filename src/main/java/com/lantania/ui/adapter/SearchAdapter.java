/*
 * Builds the search screen list, mapping each layout id used as a view type to a holder and making
 * only result and query rows clickable. Position 0 is kept fixed. addQuery inserts new query rows
 * just below it, and clearHistory removes the rows between it and the first section header. The
 * rows from index 1 up to that header therefore form the block that clearHistory empties.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.Row;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.LoadingVH;
import com.lantania.ui.viewholder.SearchHeaderVH;
import com.lantania.ui.viewholder.SearchMainHeaderVH;
import com.lantania.ui.viewholder.SearchPeopleVH;
import com.lantania.ui.viewholder.SearchQueryVH;
import com.lantania.ui.viewholder.SearchTapasSeriesVH;
import com.lantania.ui.viewholder.SearchLantaniaSeriesVH;
import com.lantania.ui.viewholder.ViewHolder;

import java.util.List;

public class SearchAdapter extends BaseRecyclerViewAdapter {

    public SearchAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.item_loading:
                return new LoadingVH(v);
            case R.layout.item_search_main_header:
                return new SearchMainHeaderVH(v);
            case R.layout.item_search_lantania:
                v.setOnClickListener(this);
                return new SearchLantaniaSeriesVH(v);
            case R.layout.item_search_tapas:
                v.setOnClickListener(this);
                return new SearchTapasSeriesVH(v);
            case R.layout.item_search_people:
                v.setOnClickListener(this);
                return new SearchPeopleVH(v);
            case R.layout.item_search_header:
                return new SearchHeaderVH(v);
            case R.layout.item_search_query:
                v.setOnClickListener(this);
                return new SearchQueryVH(v);
            default:
                throw new IllegalArgumentException("Unknown View Type :" + viewType);
        }
    }

    public void clearHistory() {
        // Stays 0 when no section header follows position 0, which turns the method into a no-op.
        int end = 0;
        // The scan starts at 1, so a header at index 0 is never taken as the end.
        for (int i = 1; i < getItems().size(); i++) {
            if (getItemViewType(i) == R.layout.item_search_header) {
                end = i;
                break;
            }
        }

        // With the first header at index 4, this removes positions 1 to 3 (end-1 = 3 items). The
        // row at index 0 and the header itself stay.
        if (end > 0) {
            List<Item> subList = getItems().subList(1, end);
            // Clearing the sublist view removes those items from the backing list itself.
            subList.clear();
            notifyItemRangeRemoved(1, end-1);
        }
    }

    public void addQuery(String query) {
        // A query already present as a query row, compared by exact title, is not added again; a
        // null query throws on equals.
        for (int i = 0; i < getItems().size(); i++) {
            Item item = getItem(i);
            if (item.getResource() == R.layout.item_search_query
                    && query.equals(item.getTitle()))
                return;
        }

        Row row = new Row();
        row.setResource(R.layout.item_search_query);
        row.setTitle(query);
        // Inserting at 1 puts the newest query first while the row at index 0 stays in place.
        addItem(1, row);
    }
}
