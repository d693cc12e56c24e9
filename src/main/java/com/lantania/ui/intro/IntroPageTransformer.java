/*
 * Animates the four corner images of an intro page as the pager scrolls. The page at or left of
 * centre keeps full opacity while its images slide by the page width times the offset. The page
 * right of centre fades out as its images slide the other way. Pages more than one width away are
 * made fully transparent.
 */
package com.lantania.ui.intro;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lantania.R;

public class IntroPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Offsets scale with the page width. At position -0.5 on a 400-pixel page, the left image
        // moves 200 pixels left and the right image 200 pixels right.
        float width = page.getWidth();
        View left = ButterKnife.findById(page, R.id.img_left);
        View top = ButterKnife.findById(page, R.id.img_top);
        View right = ButterKnife.findById(page, R.id.img_right);
        View bottom = ButterKnife.findById(page, R.id.img_bottom);

        if (position < -1) {
            bottom.setAlpha(0);
            left.setAlpha(0);
            right.setAlpha(0);
            top.setAlpha(0);
        } else if (position <= 0) {
            bottom.setAlpha(1);
            left.setAlpha(1);
            right.setAlpha(1);
            top.setAlpha(1);

            bottom.setTranslationX(Math.abs(position) * width);
            bottom.setTranslationY(-position * width);

            left.setTranslationX(position * width);

            right.setTranslationX(-position * width);

            top.setTranslationX(Math.abs(position) * width);
            top.setTranslationY(position * width);
        } else if (position <= 1) {
            // Alpha falls linearly with the offset, for example 0.75 at position 0.25 and 0 at
            // position 1.
            bottom.setAlpha(1 - position);
            left.setAlpha(1 - position);
            right.setAlpha(1 - position);
            top.setAlpha(1 - position);

            bottom.setTranslationX(Math.abs(position) * -width);
            bottom.setTranslationY(position * width);

            left.setTranslationX(-position * width);

            right.setTranslationX(position * width);

            top.setTranslationX(Math.abs(position) * -width);
            top.setTranslationY(-position * width);
        } else {
            bottom.setAlpha(0);
            left.setAlpha(0);
            right.setAlpha(0);
            top.setAlpha(0);
        }
    }
}
