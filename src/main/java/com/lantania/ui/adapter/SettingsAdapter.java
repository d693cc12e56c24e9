/*
 * Renders the settings screen from SettingsItem rows, choosing a holder by the layout id that
 * serves as the view type. Each text-entry row gets its own SettingsEditTextListener, whose
 * position is refreshed on every bind. Typing then writes the new text into the title of the item
 * currently shown in that holder. The first row is expected to carry the profile image, which
 * updateProfileImage changes in place.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.data.model.SettingsItem;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.SettingsBioVH;
import com.lantania.ui.viewholder.SettingsEditTextVH;
import com.lantania.ui.viewholder.SettingsFooterVH;
import com.lantania.ui.viewholder.SettingsHeaderVH;
import com.lantania.ui.viewholder.SettingsIconTintVH;
import com.lantania.ui.viewholder.SettingsLogInVH;
import com.lantania.ui.viewholder.SettingsPhotoVH;
import com.lantania.ui.viewholder.SettingsRowVH;
import com.lantania.ui.viewholder.SettingsSwitchVH;
import com.lantania.ui.viewholder.ViewHolder;

public class SettingsAdapter extends BaseRecyclerViewAdapter {

    public SettingsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.item_settings_header:
            case R.layout.item_settings_category:
                return new SettingsHeaderVH(v);
            // The plain footer is clickable, while the download footer uses the same holder but
            // gets no listener.
            case R.layout.item_settings_footer:
                v.setOnClickListener(this);
                return new SettingsFooterVH(v);
            case R.layout.item_settings_download_footer:
                return new SettingsFooterVH(v);
            case R.layout.item_settings_base:
                v.setOnClickListener(this);
                return new SettingsRowVH(v);
            case R.layout.item_settings_icon_tint:
                v.setOnClickListener(this);
                return new SettingsIconTintVH(v);
            case R.layout.item_settings_photo:
                return new SettingsPhotoVH(v);
            case R.layout.item_settings_login:
                v.setOnClickListener(this);
                return new SettingsLogInVH(v);
            case R.layout.item_settings_bio:
                return new SettingsBioVH(v);
            case R.layout.item_settings_switch:
                v.setOnClickListener(this);
                return new SettingsSwitchVH(v);
            case R.layout.item_settings_et:
                // Each holder gets a new listener, because each one needs its own stored position.
                return new SettingsEditTextVH(v, new SettingsEditTextListener());
            default:
                throw new IllegalArgumentException("Unknown ViewType : " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled, so without this update typing would write into the item the holder
        // showed earlier.
        if (holder instanceof SettingsEditTextVH) {
            ((SettingsEditTextVH)holder).getListener().updatePosition(position);
        }
        super.onBindViewHolder(holder, position);
    }

    public void updateProfileImage(String url) {
        // Assumes index 0 holds a SettingsItem; any other type there makes the cast throw.
        SettingsItem item = (SettingsItem) getItem(0);
        item.setProfileUrl(url);
        notifyItemChanged(0);
    }

    /**
     * An inner (non-static) class, so it can reach the enclosing adapter's getItem.
     */
    public class SettingsEditTextListener implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Copies the full current text on every change; typing 'ab' sets the title to 'a' and
            // then to 'ab'.
            getItem(position).setTitle(charSequence.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) { }
    }
}
