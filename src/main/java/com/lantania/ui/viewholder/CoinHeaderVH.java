/*
 * Holds a coin-section header row and shows the bound item's title in the platform title TextView.
 */
package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.data.model.Item;

public class CoinHeaderVH extends ViewHolder {

    @BindView(android.R.id.title)
    TextView title;

    public CoinHeaderVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item i) {
        title.setText(i.getTitle());
    }
}
