/*
 * Tab icon with a numeric badge. Every constructor inflates the same layout and binds the icon and
 * badge views. setBadgeNum controls the badge's visibility, rotation and text together.
 */
package com.lantania.ui.main.inner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

public class MainTabIconView extends FrameLayout{

    @BindView(R.id.icon)
    ImageView iconView;
    @BindView(R.id.badge)
    TextView badgeView;

    public MainTabIconView(Context context) {
        this(context, null);
    }

    public MainTabIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupLayout(context, attrs, defStyleAttr);
    }

    /**
     * This constructor is available only from API 21, where FrameLayout gained the defStyleRes
     * parameter; defStyleRes is passed to the superclass but is not used by setupLayout.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MainTabIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.view_icon_main_tab, this);

        ButterKnife.bind(this);
    }

    public void setIcon(@DrawableRes int iconResId) {
        iconView.setImageResource(iconResId);
    }

    /**
     * Returns the drawable currently shown, which MainTabLayout tints for its custom-view tabs.
     */
    public Drawable getIcon() {
        return iconView.getDrawable();
    }

    public void setBadgeNum(int num) {
        // Zero or a negative count hides the badge with INVISIBLE rather than GONE, so it keeps
        // its space in the layout; for example, 5 shows "5" upright and 100 shows the rotated
        // smiley.
        badgeView.setVisibility(num > 0 ? View.VISIBLE : View.INVISIBLE);
        // counts above 99 show ":)" turned sideways
        badgeView.setRotation(num < 100 ? 0 : 90);
        badgeView.setText(num > 99 ? ":)" : String.valueOf(num));
    }
}
