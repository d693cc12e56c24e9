/*
 * A RelativeLayout that inflates the collection header layout into itself, binds a background
 * image and two text views to fields, and offers setters and getters for them. The constructors
 * fill the bound fields, so every setter can be used once a constructor has returned. The String
 * overload of setBackground tints the image and loads it from a URL with Glide. The resource
 * overload only swaps the image.
 */
package com.lantania.ui.collection.inner;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.lantania.R;

public class CollectionHeader extends RelativeLayout {

    @BindView(R.id.background) ImageView background;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.description) TextView description;

    public CollectionHeader(Context context) {
        // Delegates to the two-argument constructor so that both construction paths run
        // setupLayout.
        this(context, null);
    }

    public CollectionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout();
    }

    private void setupLayout() {
        // Inflation has to come before binding, because binding looks up the header's children by
        // id inside this view.
        inflate(getContext(), R.layout.layout_collection_header, this);
        ButterKnife.bind(this);
    }

    public void setBackground(String url) {
        // SRC_ATOP draws the tint over whatever drawable is shown, so it covers the placeholder
        // colour, the error colour and the loaded image alike. Glide then center-crops the image
        // and cross-fades it in.
        background.setColorFilter(ContextCompat.getColor(getContext(), R.color.tint_collection_header), PorterDuff.Mode.SRC_ATOP);
        Glide.with(getContext())
                .load(url)
                .placeholder(R.color.tapas_fog)
                .error(R.color.tapas_pewter)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(background);
    }

    public void setBackground(@DrawableRes int resId) {
        // Sets the image directly, without Glide, and leaves the colour filter alone, so a tint
        // applied by an earlier URL load stays on the view.
        background.setImageResource(resId);
    }

    public ImageView getBackgroundView() {
        return background;
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setDescription(String description) {
        this.description.setText(description);
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getDescription() {
        return description;
    }
}
