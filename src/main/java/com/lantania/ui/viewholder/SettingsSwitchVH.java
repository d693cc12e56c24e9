/*
 * Displays a settings entry as an optional icon, a title and a switch set from the item's state;
 * the Item overload casts to SettingsItem and delegates to the private bind.
 */
package com.lantania.ui.viewholder;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.data.model.Item;
import com.lantania.data.model.SettingsItem;

public class SettingsSwitchVH extends ViewHolder {

    @BindView(android.R.id.icon)
    ImageView icon;
    @BindView(android.R.id.title)
    TextView title;
    @BindView(android.R.id.checkbox)
    SwitchCompat switchCompat;

    public SettingsSwitchVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
        bind((SettingsItem) item);
    }

    private void bind(SettingsItem item) {
        // An icon resource id of 0 means no icon: the view is hidden with GONE and no image is
        // set.
        icon.setVisibility((item.getIconResId() == 0) ? View.GONE : View.VISIBLE);
        if (item.getIconResId() != 0) {
            icon.setImageResource(item.getIconResId());
        }
        title.setText(item.getTitle());
        switchCompat.setChecked(item.isState());
    }
}
