/*
 * Builds a loading overlay, a full-size centered container holding a ProgressBar, and hands it to
 * attachTo for a given view. The static wrap factories choose the progress bar's style attribute,
 * and createOverlayView supplies the container around the bar.
 */
package com.lantania.custom.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.c.a.LoadingLayout;

/**
 * Suppressed because the class offers only a Context constructor, so it cannot be inflated from
 * XML.
 */
@SuppressLint("ViewConstructor")
public class NormalWithoutMasklLoadingLayout extends LoadingLayout {


    @SuppressWarnings("unused")
    public static NormalWithoutMasklLoadingLayout wrap(View view) {
        return NormalWithoutMasklLoadingLayout.wrap(view, android.R.attr.progressBarStyle);
    }

    /**
     * Throws IllegalArgumentException on a null view; the anonymous subclass captures
     * progressBarStyle so createProgressBar passes it as the defStyleAttr.
     */
    public static NormalWithoutMasklLoadingLayout wrap(View view, final int progressBarStyle) {
        if (view == null) {
            throw new IllegalArgumentException();
        }

        NormalWithoutMasklLoadingLayout indeterminateContainer = new NormalWithoutMasklLoadingLayout(view.getContext()) {

            @Override
            protected View createProgressBar() {
                return new ProgressBar(getContext(), null, progressBarStyle);
            }
        };
        indeterminateContainer.attachTo(view);
        return indeterminateContainer;
    }

    public NormalWithoutMasklLoadingLayout(Context context) {
        super(context);
    }

    @Override
    protected View createOverlayView() {
        LinearLayout overlayLayout = new LinearLayout(getContext());
        // MATCH_PARENT both ways, so the overlay fills the frame and the bar sits centered.
        overlayLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
        overlayLayout.setBackgroundColor(getResources().getColor(2131296289));
        overlayLayout.setGravity(Gravity.CENTER);
        overlayLayout.addView(createProgressBar());
        return overlayLayout;
    }
}
