/*
 * Banner of up to eight cover images, each loaded through the given Glide request manager from one
 * series in a list. The image view ids sit in a fixed array that bind walks in order, stopping at
 * the shorter of the array and the list. Extra series are ignored, and unused slots keep their
 * previous image.
 */
package com.lantania.ui.discover.inner;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.lantania.R;
import com.lantania.data.model.Series;
import com.lantania.util.scaling.CompressedImage;

import java.util.List;

public class CollectionBannerView extends ConstraintLayout {
    private Integer[] ids = {R.id.img1, R.id.img2, R.id.img3,
            R.id.img4, R.id.img5, R.id.img6,
            R.id.img7, R.id.img8};
    public CollectionBannerView(Context context) {
        this(context, null);
    }

    public CollectionBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_collection_banner, this);

        ButterKnife.bind(this);
    }

    public void bind(RequestManager requester, List<Series> seriesList) {
        for (int i = 0; i < ids.length && i < seriesList.size(); i++) {
            Series series = seriesList.get(i);
            // The URL falls back from the book cover URL to the thumbnail's file URL, then to an
            // empty string; getThumb() itself must not return null.
            String url = series.getBookCoverUrl() != null? series.getBookCoverUrl() : series.getThumb().getFileUrl() != null? series.getThumb().getFileUrl() : "";
            // Loads the compressed URL first, with a fog-colour placeholder. If that fails, the
            // original URL is tried, and if that also fails, the default thumbnail is shown.
            requester.asBitmap()
                    .load(new CompressedImage(url).getCompressedImageUrl())
                    .placeholder(R.color.tapas_fog)
                    .error(requester.asBitmap().load(url).error(R.drawable.default_thumbnail))
                    .into((ImageView)ButterKnife.findById(this, ids[i]));
        }
    }
}
