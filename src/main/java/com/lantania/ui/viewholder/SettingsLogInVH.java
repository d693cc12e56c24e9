package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.data.model.Item;
import com.lantania.data.model.SettingsItem;

public class SettingsLogInVH extends ViewHolder {

    @BindView(android.R.id.icon)
    ImageView icon;
    @BindView(android.R.id.title)
    TextView title;

    public SettingsLogInVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
        bind((SettingsItem) item);
    }

    private void bind(SettingsItem item) {
        // As SettingsSwitchVH: a resource id of 0 means no icon.
        icon.setVisibility((item.getIconResId() == 0) ? View.GONE : View.VISIBLE);
        if (item.getIconResId() != 0) {
            icon.setImageResource(item.getIconResId());
        }
        title.setText(item.getTitle());
    }
}
