/*
 * Shows a settings row's icon resource and title. bind casts to SettingsItem for the icon, so any
 * other Item type throws ClassCastException.
 */
package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.SettingsItem;

public class SettingsIconTintVH extends ViewHolder {

    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.title)
    TextView title;

    public SettingsIconTintVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
        icon.setImageResource(((SettingsItem)item).getIconResId());
        title.setText(item.getTitle());
    }
}
