/*
 * Shows the user's profile photo in a circle, loading the item's URL with Glide. Clicks on the
 * photo and on the edit button both go to the holder itself.
 */
package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.SettingsItem;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingsPhotoVH extends ViewHolder {

    @BindView(R.id.photo)
    CircleImageView photo;

    @BindView(R.id.btn_edit_photo)
    ImageButton editPhotoButton;

    public SettingsPhotoVH(View itemView) {
        super(itemView);
    }

    private void bind(SettingsItem item) {
        // Cancels any load started for a previous item, so a slow request cannot land in this
        // recycled view.
        Glide.with(photo).clear(photo);

        Glide.with(itemView.getContext())
                .load(item.getProfileUrl())
                .placeholder(R.color.tapas_fog)
                .error(R.drawable.default_thumbnail)
                .centerCrop()
                .into(photo);

        // Both views share the holder as listener, so one handler must tell them apart.
        photo.setOnClickListener(this);
        editPhotoButton.setOnClickListener(this);
    }

    @Override
    public void bind(Item item) {
        bind((SettingsItem) item);
    }
}
