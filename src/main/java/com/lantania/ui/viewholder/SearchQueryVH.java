/*
 * Shows a search query suggestion by writing the item's title into one text view; it works on any
 * Item without a cast.
 */
package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Item;

public class SearchQueryVH extends ViewHolder {

    @BindView(R.id.query_text) TextView query;

    public SearchQueryVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
        query.setText(item.getTitle());
    }

}
