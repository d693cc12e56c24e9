/*
 * Displays an item's title in a section header; any Item works, since no subclass method is
 * called.
 */
package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Item;

public class SettingsHeaderVH extends ViewHolder {

    @BindView(R.id.title)
    TextView title;

    public SettingsHeaderVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
        title.setText(item.getTitle());
    }
}
