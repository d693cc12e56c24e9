/*
 * Shows a collection row with its title, its description and one of two banner views, chosen by
 * whether the collection has a banner. A Glide RequestManager created once in the constructor
 * loads the single banner image directly and is also passed to the series banner view for its own
 * loading. Only one banner view is visible after each bind; the other is made INVISIBLE, so it
 * keeps its space and the row height does not change between collections.
 */
package com.lantania.ui.viewholder;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;
import com.lantania.data.model.Collection;
import com.lantania.data.model.Item;
import com.lantania.ui.discover.inner.CollectionBannerView;
import com.lantania.util.scaling.CompressedImage;

public class DiscoverCollectionVH extends ViewHolder {

    @BindView(R.id.text_title) AppCompatTextView title;
    @BindView(R.id.text_tagline) AppCompatTextView tagline;
    @BindView(R.id.img_cover) RoundedImageView bannerImage;
    @BindView(R.id.img_collection) CollectionBannerView bannerSeries;
    private RequestManager requestManager;

    public DiscoverCollectionVH(View view) {
        super(view);

        // On API levels below 23 the banner image gets a border color and width here; on newer
        // levels no border is set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            bannerImage.setBorderColor(ContextCompat.getColor(getContext(), R.color.default_rounded_image_border));
            bannerImage.setBorderWidth(R.dimen.default_divider_height);
        }
        requestManager = Glide.with(getContext());
    }

    @Override
    public void bind(Item item) {
        bind((Collection) item);
    }

    private void bind(Collection collection) {
        if (collection.isHasBanner()) {
            bannerImage.setVisibility(View.VISIBLE);
            bannerSeries.setVisibility(View.INVISIBLE);
            // A null banner URL is replaced with an empty string. The fog color shows while the
            // image loads, and the default thumbnail shows if the load fails.
            requestManager.asBitmap().load(new CompressedImage(collection.getBannerUrl() != null ? collection.getBannerUrl() : ""))
                    .placeholder(R.color.tapas_fog)
                    .error(R.drawable.default_thumbnail)
                    .into(bannerImage);
        } else {
            bannerImage.setVisibility(View.INVISIBLE);
            bannerSeries.setVisibility(View.VISIBLE);
            // The series banner receives the holder's shared request manager together with the
            // collection's series list.
            bannerSeries.bind(requestManager, collection.getSeries());
        }
        title.setText(collection.getTitle());
        tagline.setText(collection.getDescription());
    }
}
