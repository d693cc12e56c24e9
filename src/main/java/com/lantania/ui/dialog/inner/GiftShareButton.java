/*
 * Builds a compound button that inflates a layout with an icon, a background view and a title,
 * then styles them from its XML attributes. Every constructor funnels into setupView, which
 * inflates first and binds second, so the bound ids exist when ButterKnife looks them up.
 */
package com.lantania.ui.dialog.inner;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

public class GiftShareButton extends LinearLayout {

    @BindView(android.R.id.icon) ImageView icon;
    @BindView(android.R.id.background) View background;
    @BindView(android.R.id.title) TextView title;

    public GiftShareButton(Context context) {
        this(context, null);
    }

    public GiftShareButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShareButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView(context, attrs, defStyle);
    }

    /**
     * Only available from API 21, because the four-argument LinearLayout constructor exists only
     * there; defStyleRes reaches the superclass, but setupView reads attributes with defStyleAttr
     * only.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GiftShareButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context, attrs, defStyleAttr);
    }

    private void setupView(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, R.layout.view_btn_gift_share, this);
        ButterKnife.bind(this);

        // The indices 0 to 3 are positions in the R.styleable.GiftShareButton array, so reordering
        // that array changes what each read returns; 0 means the attribute was not set.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GiftShareButton, defStyle, 0);
        int icon, background, title, textColor;
        try {
            icon        = a.getResourceId(0, 0);
            background  = a.getResourceId(3, 0);
            title       = a.getResourceId(2, 0);
            textColor   = a.getResourceId(1, 0);
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws; the values
            // are already copied into locals.
            a.recycle();
        }

        // Icon and background are applied even when their id is 0, while title and text color only
        // override the inflated layout when an id was given.
        this.icon.setImageResource(icon);
        this.background.setBackgroundResource(background);
        if (title != 0) {
            this.title.setText(title);
        }
        if (textColor != 0) {
            this.title.setTextColor(ContextCompat.getColor(context, textColor));
        }
    }
}
