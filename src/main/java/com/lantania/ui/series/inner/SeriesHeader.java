/*
 * Header of a series detail screen: cover, sale label, title, creators, blurred background,
 * description, stats and main genre. initHeader fills the parts that need loaded series data and
 * marks the header initialised. setupHeader calls it until that succeeds, then always refreshes
 * the background, description and stats child. bindGenreData is separate and makes the genre text
 * visible and clickable.
 */
package com.lantania.ui.series.inner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.g_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;
import com.lantania.R;
import com.lantania.data.model.Genre;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.util.ImageUtils;
import com.lantania.util.TapasUtils;

import java.util.List;

public class SeriesHeader extends ConstraintLayout {

    @BindView(R.id.background)
    ImageView background;
    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.label_sale)
    TextView labelSale;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.creator)
    TextView author;
    @BindView(R.id.layout_stats)
    SeriesStatsLayout statsLayout;
    @BindView(R.id.text_genre)
    TextView textGenre;
    @BindView(R.id.description)
    TextView description;

    /**
     * Set only by an initHeader call that found loaded data. Later setupHeader calls then skip
     * re-setting the title, cover and creators.
     */
    private boolean isInitialized = false;

    public SeriesHeader(Context context) {
        this(context, null);
    }

    public SeriesHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeriesHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout();
    }

    private void setupLayout() {
        inflate(getContext(), R.layout.layout_series_header, this);
        ButterKnife.bind(this);

        // The tags icon is tinted once at inflation and placed on the start side, so it moves to
        // the right in right-to-left layouts.
        Drawable genre = ResourcesCompat.getDrawable(getResources(), R.drawable.stats_tags, null);
        ImageUtils.tintDrawable(getContext(), genre, R.color.tint_drawable_stats);
        textGenre.setCompoundDrawablesRelativeWithIntrinsicBounds(genre, null, null, null);
    }

    public void initHeader(Context context, Series series) {
        // With unloaded data nothing is set and the flag stays false, so the next setupHeader
        // tries again.
        if (series.isLoadedData()) {
            setTitle(series.getTitle());
            setCover(context, series);
            setAuthor(series.getCreators());
            isInitialized = true;
        }
    }

    public void setupHeader(Context context, Series series) {
        if (!isInitialized) {
            initHeader(context, series);
        }
        String bgImageUrl;
        // Lantania content takes its background from the thumb file. Other series use the separate
        // background URL.
        if (TapasUtils.isLantaniaContent(series.getType())) {
            bgImageUrl = series.getThumb().getFileUrl();
        } else {
            bgImageUrl = series.getBackgroundUrl();
        }
        setBackground(context, bgImageUrl);
        setDescription(series.getDescription());
        statsLayout.bindData(series);
    }

    public void bindGenreData(List<Genre> genres, OnClickListener listener) {
        // Only the first genre is shown, and an empty list throws IndexOutOfBoundsException. The
        // genre object is kept as the view's tag, so the click listener can read it from the
        // clicked view.
        final Genre mainGenre = genres.get(0);
        textGenre.setText(mainGenre.getName());
        textGenre.setTag(mainGenre);
        textGenre.setOnClickListener(listener);
        textGenre.setVisibility(View.VISIBLE);
    }

    private void setBackground(Context context, String url) {
        // The filter is set before loading, so the blurred image is drawn with the header colour
        // over it using SRC_ATOP.
        background.setColorFilter(ContextCompat.getColor(getContext(), R.color.bg_series_detail_header), PorterDuff.Mode.SRC_ATOP);
        g_2.b(context).a(url).j().a(new g<Bitmap>(300, 300) {
            @Override
            public void onResourceReady(Bitmap resource, c_2<? super Bitmap> glideAnimation) {
                // The bitmap arrives after this method has returned and is blurred with radius 25
                // before it is shown.
                Bitmap blurred = ImageUtils.blurRenderScript(getContext(), resource, 25);
                background.setImageBitmap(blurred);
            }
        });
    }

    private void setCover(Context context, Series series) {
        // The cover width comes from one of two dimension resources, chosen by content type.
        cover.getLayoutParams().width = context.getResources()
                .getDimensionPixelSize(TapasUtils.isLantaniaContent(series.getType())
                        ? R.dimen.width_lantania_series_cover : R.dimen.width_tapas_series_cover);
        // INVISIBLE rather than GONE keeps the label's space, so the header doesn't shift when a
        // sale starts or ends.
        labelSale.setVisibility(series.isOnSale() ? View.VISIBLE : View.INVISIBLE);
        if (series.isOnSale()) {
            labelSale.setText(getContext().getString(R.string.text_item_key_label_sale, series.getDiscountRate()));
        }
        g_2.b(context).a(series.getCoverUrl())
                .a(R.color.tapas_fog).b(R.drawable.default_thumbnail).a().a(cover);
    }

    private void setTitle(String title) {
        this.title.setText(title);
    }

    private void setAuthor(List<User> creators) {
        String creator = "";
        // More than two creators collapse to the first name plus a count, e.g. four creators give
        // "A and 3 more". One or two creators are joined with " and " and the trailing separator
        // is cut. An empty list skips the cut and leaves "".
        if (creators.size() > 2) {
            creator = creators.get(0).getDisplayName() + " and " + String.valueOf(creators.size() - 1) + " more";
        } else {
            for (User user : creators) {
                creator += user.getDisplayName();
                creator += " and ";
            }
            creator = creators.isEmpty() ? creator : creator.substring(0, creator.length() - " and ".length());
        }
        this.author.setText(creator);
    }

    private void setDescription(String description) {
        this.description.setText(description);
    }

    public ImageView getCover() {
        return cover;
    }

    public TextView getLabelSale() {
        return labelSale;
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getAuthor() {
        return author;
    }

    public SeriesStatsLayout getStatsLayout() {
        return statsLayout;
    }

    public TextView getDescription() {
        return description;
    }
}
