package com.c.a;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A loading-layout library's LoadingLayout under its minified package: wrap(view) puts the view in
 * a frame in its place, with an overlay (a progress bar) that showLoading() shows over it and
 * hideLoading() takes away.
 */
public class LoadingLayout extends FrameLayout {
    private View overlay;

    public LoadingLayout(Context context) {
        super(context);
    }

    public static LoadingLayout wrap(View view) {
        if (view == null) {
            throw new IllegalArgumentException();
        }
        LoadingLayout loadingLayout = new LoadingLayout(view.getContext());
        loadingLayout.attachTo(view);
        return loadingLayout;
    }

    /** Takes the view's place in its parent, with the view inside. */
    public void attachTo(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeView(view);
            parent.addView(this, index, params);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected View createProgressBar() {
        return new ProgressBar(getContext());
    }

    protected View createOverlayView() {
        FrameLayout frame = new FrameLayout(getContext());
        frame.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View progressBar = createProgressBar();
        frame.addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    public void showLoading() {
        if (overlay == null) {
            overlay = createOverlayView();
            addView(overlay);
        }
        overlay.setVisibility(VISIBLE);
        overlay.bringToFront();
    }

    public void hideLoading() {
        if (overlay != null) {
            overlay.setVisibility(GONE);
        }
    }
}
