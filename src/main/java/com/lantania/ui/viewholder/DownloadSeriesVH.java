/*
 * Shows one downloaded series as a rounded cover, a title and the display name of its first
 * creator, with a mask image that marks selection. bind fills the row from a Series; setSelected
 * only toggles the mask and can be called separately from bind.
 */
package com.lantania.ui.viewholder;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;

public class DownloadSeriesVH extends ViewHolder {

    @BindView(R.id.cover) RoundedImageView cover;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.subtitle) TextView subTitle;
    @BindView(R.id.selectMask) ImageView mask;

    public DownloadSeriesVH(View v) {
        super(v);

        // Below Marshmallow a border color and width are set on the cover in code; on M and later
        // no border is set here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            cover.setBorderColor(ContextCompat.getColor(getContext(), R.color.default_rounded_image_border));
            cover.setBorderWidth(R.dimen.default_divider_height);
        }
    }

    @Override
    public void bind(Item item) {
        // The cast assumes this holder only gets Series items.
        bind((Series)item);
    }

    private void bind(Series s) {
        Glide.with(getContext()).asBitmap()
                .load(s.getThumb().getFileUrl())
                .placeholder(R.color.tapas_fog)
                .error(R.drawable.default_thumbnail)
                .into(cover);

        title.setText(s.getTitle());
        // Assumes the series has at least one creator and that the first is a User; an empty list
        // makes get(0) throw.
        subTitle.setText(((User) s.getCreators().get(0)).getDisplayName());
    }

    public void setSelected(boolean selected) {
        mask.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
