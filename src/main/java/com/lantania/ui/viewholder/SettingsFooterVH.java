/*
 * Shows an item's title in a footer row, using the framework title id.
 */
package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.data.model.Item;

public class SettingsFooterVH extends ViewHolder {

    @BindView(android.R.id.title)
    TextView title;

    public SettingsFooterVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
        title.setText(item.getTitle());
    }
}
