package com.lantania.ui.discover.inner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.lantania.R;

public class CarouselPager extends ViewPager implements ViewPager.PageTransformer {
    // Scale down the off-center pages by approx 38%.
    private static final float OFF_SCREEN_PAGE_RATIO = 0.38f;

    private int maxTranslateOffsetX;

    public CarouselPager(@NonNull Context context) {
        this(context, null);
    }

    public CarouselPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);  // Allow off-screen pages show.
        setClipToPadding(false); // Allow padding to be filled by neighboring pages.
        setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Setup custom transformer to control scale and spacing of the pages.
        setPageTransformer(false, this);

        int horizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.padding_activity_side);
        setPadding(horizontalPadding, 0, horizontalPadding, 0);
        // The gap between pages is a quarter of the side padding; with 48px padding it is 12px
        // (integer division).
        setPageMargin(horizontalPadding / 4);

        // Compute the amount each side page needs to shift to keep our desired offset.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // width left side to center
        float halfDpWidth = dm.widthPixels / (dm.density * 2);
        // left off screen page width, approx.
        float offScreenWidth = (horizontalPadding - getPageMargin()) / dm.density;
        // Example: 1080px wide at density 3 gives halfDpWidth 180. With 48px padding and 12px
        // margin, offScreenWidth is 36/3 = 12, so the result is 180 - 24 = 156dp, or 468px.
        maxTranslateOffsetX = dp2px(context,
                halfDpWidth - offScreenWidth * 2);
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Calculate position offset of this page between -1 to 1
        float centerXDiff = page.getLeft() - getScrollX(); // Abs center of this child
        centerXDiff += page.getMeasuredWidth() / 2; // Set center from left page edge to page center
        centerXDiff -= getMeasuredWidth() / 2; // Distance this page to pager center

        // A centred page gives 0, so it keeps scale 1 and no shift. A page one pager-width to the
        // right gives about 0.38, so it is scaled to 0.62 and pulled left by 0.38 ×
        // maxTranslateOffsetX.
        float scaleOffset = (centerXDiff * OFF_SCREEN_PAGE_RATIO) / getMeasuredWidth();
        float scaleFactor = 1.0f - Math.abs(scaleOffset);
        // Pages more than about 2.6 widths away would get a scale of zero or less. Those pages are
        // skipped and keep their last transform.
        if (scaleFactor > 0) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setTranslationX(-maxTranslateOffsetX * scaleOffset);
        }
    }

    private int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating.
        return (int) (dp * scale + 0.5f);
    }
}
