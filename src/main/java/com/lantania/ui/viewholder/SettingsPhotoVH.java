package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;

import com.bumptech.glide.g_2;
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
        g_2.a(photo);

        g_2.b(itemView.getContext())
                .a(item.getProfileUrl())
                .a(R.color.tapas_fog)
                .b(R.drawable.default_thumbnail)
                .d()
                .a(photo);

        // Passing this means the holder must be a View.OnClickListener, and photo and button share
        // one handler. Each bind replaces the previous listener rather than adding another.
        photo.setOnClickListener(this);
        editPhotoButton.setOnClickListener(this);
    }

    @Override
    public void bind(Item item) {
        bind((SettingsItem) item);
    }
}
