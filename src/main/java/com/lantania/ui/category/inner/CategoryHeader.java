/*
 * Compound header view for a category screen: the constructors inflate layout_category_header into
 * this RelativeLayout and bind its background image, title and description through ButterKnife,
 * after which the getters and setters act on those children. The background image can come from a
 * drawable resource or be loaded from a URL with Glide.
 */
package com.lantania.ui.category.inner;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lantania.R;

public class CategoryHeader extends RelativeLayout {
    @BindView(R.id.background)    ImageView background;
    @BindView(R.id.title)         TextView  title;
    @BindView(R.id.description)   TextView  description;

    public CategoryHeader(Context context) {
        this(context, null);
    }

    public CategoryHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout();
    }

    private void setupLayout() {
        inflate(getContext(), R.layout.layout_category_header, this);
        ButterKnife.bind(this);
    }

    public ImageView getBackgroundView() {
        return background;
    }

    public TextView getDescription() {
        return description;
    }

    public TextView getTitle() {
        return title;
    }

    /**
     * These overloads change the inner image view, not this layout's own background as
     * View.setBackground(Drawable) would.
     */
    public void setBackground(@DrawableRes int res) {
        background.setImageResource(res);
    }

    /**
     * Shows the tapas_fog color while loading and tapas_pewter if loading fails; dontAnimate swaps
     * the image in without a fade.
     */
    public void setBackground(String url) {
        Glide.with(getContext())
                .load(url)
                .placeholder(R.color.tapas_fog)
                .error(R.color.tapas_pewter)
                .dontAnimate()
                .into(background);
    }

    public void setDescription(String desc) {
        description.setText(desc);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }
}
