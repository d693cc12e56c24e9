// Stand-in for Android-PullToRefresh's PullToRefreshBase (com.handmark.pulltorefresh.library, not
// served by the registries) under its minified name, in the form the project's callers use (a
// loading layout class, mimic views): a vertical container that holds its refreshable view between
// a header and a footer loading layout. Pulling past an end where the view is ready for it reveals
// that end's layout; releasing beyond the layout's size starts a refresh and calls the listener,
// onRefreshComplete scrolls back. Written from the callers (custom.view.PullToRefreshNotifyingWebView,
// view.episode.EpisodeFragment).
package com.handmark.pulltorefresh.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.internal.e;

public abstract class p<T extends View> extends LinearLayout {
    private static final String STATE_SUPER = "ptr_super";
    private static final int SMOOTH_SCROLL_DURATION_MS = 200;

    protected T mRefreshableView;
    private final e headerLayout;
    private final e footerLayout;
    private aa mode = aa.PULL_FROM_START;
    private float friction = 2.0f;
    private ac<T> onRefreshListener;
    private ad<T> onRefreshListener2;
    private View mimicHeader;
    private View mimicFooter;
    private int touchSlop;
    private float initialY;
    private float lastY;
    private boolean beingDragged;
    private boolean pullingFromStart;
    private boolean releaseReady;
    private boolean refreshing;
    private ValueAnimator scrollAnimator;

    public p(Context context) {
        this(context, null, null, null);
    }

    public p(Context context, AttributeSet attrs) {
        this(context, attrs, null, null);
    }

    public p(Context context, aa mode) {
        this(context, null, mode, null);
    }

    public p(Context context, aa mode, Class<? extends e> loadingLayoutClass) {
        this(context, null, mode, loadingLayoutClass);
    }

    private p(Context context, AttributeSet attrs, aa mode, Class<? extends e> loadingLayoutClass) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (mode != null) {
            this.mode = mode;
        }
        mRefreshableView = createRefreshableView(context, attrs);
        headerLayout = createLoadingLayout(context, aa.PULL_FROM_START, loadingLayoutClass);
        footerLayout = createLoadingLayout(context, aa.PULL_FROM_END, loadingLayoutClass);
        addView(headerLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mRefreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footerLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        updateLoadingLayouts();
    }

    private e createLoadingLayout(Context context, aa end, Class<? extends e> loadingLayoutClass) {
        if (loadingLayoutClass == null) {
            return new DefaultLoadingLayout(context, end);
        }
        try {
            return loadingLayoutClass.getConstructor(Context.class, aa.class, af.class, android.content.res.TypedArray.class)
                    .newInstance(context, end, getPullToRefreshScrollDirection(), null);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("No loading layout " + loadingLayoutClass.getName(), ex);
        }
    }

    public abstract af getPullToRefreshScrollDirection();

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullEnd();

    protected abstract boolean isReadyForPullStart();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public e getHeaderLayout() {
        return headerLayout;
    }

    public e getFooterLayout() {
        return footerLayout;
    }

    public void setMode(aa mode) {
        if (mode != this.mode) {
            this.mode = mode;
            updateLoadingLayouts();
        }
    }

    public void setFriction(float friction) {
        this.friction = friction;
    }

    public void setOnRefreshListener(ac<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public void setOnRefreshListener(ad<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    /** A view that follows the header while it is pulled. */
    public void setMimicHeader(View mimicHeader) {
        this.mimicHeader = mimicHeader;
    }

    /** A view that follows the footer while it is pulled. */
    public void setMimicFooter(View mimicFooter) {
        this.mimicFooter = mimicFooter;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final void onRefreshComplete() {
        if (refreshing) {
            onReset();
        }
    }

    protected void onReset() {
        refreshing = false;
        beingDragged = false;
        releaseReady = false;
        headerLayout.reset();
        footerLayout.reset();
        smoothScrollTo(0);
    }

    protected void onPtrSaveInstanceState(Bundle saveState) {
    }

    protected void onPtrRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    protected final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        onPtrSaveInstanceState(bundle);
        bundle.putParcelable(STATE_SUPER, super.onSaveInstanceState());
        return bundle;
    }

    @Override
    protected final void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable(STATE_SUPER));
            onPtrRestoreInstanceState(bundle);
            return;
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::updateLoadingLayouts);
    }

    /** The layouts stand just outside the view (negative padding); only the ends the mode allows show. */
    private void updateLoadingLayouts() {
        boolean start = mode == aa.PULL_FROM_START || mode == aa.BOTH;
        boolean end = mode == aa.PULL_FROM_END || mode == aa.BOTH;
        headerLayout.setVisibility(start ? VISIBLE : INVISIBLE);
        footerLayout.setVisibility(end ? VISIBLE : INVISIBLE);
        setPadding(0, -headerLayout.getHeight(), 0, -footerLayout.getHeight());
        setHeaderScroll(0);
    }

    private boolean allowsStart() {
        return mode == aa.PULL_FROM_START || mode == aa.BOTH;
    }

    private boolean allowsEnd() {
        return mode == aa.PULL_FROM_END || mode == aa.BOTH;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode == aa.DISABLED) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = lastY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (refreshing) {
                    return true;
                }
                float dy = event.getY() - lastY;
                if (Math.abs(dy) > touchSlop) {
                    if (dy > 0 && allowsStart() && isReadyForPullStart()) {
                        lastY = event.getY();
                        beingDragged = true;
                        pullingFromStart = true;
                    } else if (dy < 0 && allowsEnd() && isReadyForPullEnd()) {
                        lastY = event.getY();
                        beingDragged = true;
                        pullingFromStart = false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == aa.DISABLED) {
            return false;
        }
        if (refreshing) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = lastY = event.getY();
                return (allowsStart() && isReadyForPullStart()) || (allowsEnd() && isReadyForPullEnd());
            case MotionEvent.ACTION_MOVE:
                if (beingDragged) {
                    lastY = event.getY();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    if (releaseReady && (onRefreshListener != null || onRefreshListener2 != null)) {
                        startRefreshing();
                    } else {
                        releaseReady = false;
                        smoothScrollTo(0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void pullEvent() {
        e layout = pullingFromStart ? headerLayout : footerLayout;
        int scroll = pullingFromStart
                ? Math.round(Math.min(initialY - lastY, 0) / friction)
                : Math.round(Math.max(initialY - lastY, 0) / friction);
        setHeaderScroll(scroll);
        int size = layout.getContentSize();
        if (scroll != 0 && size > 0) {
            layout.onPull(Math.abs(scroll) / (float) size);
            boolean ready = size < Math.abs(scroll);
            if (ready != releaseReady) {
                releaseReady = ready;
                if (ready) {
                    layout.releaseToRefresh();
                } else {
                    layout.pullToRefresh();
                }
            }
        }
    }

    private void startRefreshing() {
        refreshing = true;
        if (pullingFromStart) {
            headerLayout.refreshing();
            smoothScrollTo(-headerLayout.getContentSize());
        } else {
            footerLayout.refreshing();
            smoothScrollTo(footerLayout.getContentSize());
        }
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (pullingFromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private void setHeaderScroll(int value) {
        scrollTo(0, value);
        if (mimicHeader != null) {
            mimicHeader.setTranslationY(value < 0 ? -value : 0);
        }
        if (mimicFooter != null) {
            mimicFooter.setTranslationY(value > 0 ? -value : 0);
        }
    }

    private void smoothScrollTo(int target) {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        scrollAnimator = ValueAnimator.ofInt(getScrollY(), target);
        scrollAnimator.setDuration(SMOOTH_SCROLL_DURATION_MS);
        scrollAnimator.addUpdateListener(animation -> setHeaderScroll((Integer) animation.getAnimatedValue()));
        scrollAnimator.start();
    }

    /** The loading layout when the caller names none: the base layout's image, spinner and label. */
    private static final class DefaultLoadingLayout extends e {
        DefaultLoadingLayout(Context context, aa mode) {
            super(context, mode, af.VERTICAL, null);
        }

        @Override
        protected int getDefaultDrawableResId() {
            return android.R.drawable.arrow_down_float;
        }

        @Override
        protected void onLoadingDrawableSet(android.graphics.drawable.Drawable imageDrawable) {
        }

        @Override
        protected void onPullImpl(float scaleOfLayout) {
        }

        @Override
        protected void pullToRefreshImpl() {
            mHeaderImage.setVisibility(VISIBLE);
            mHeaderProgress.setVisibility(GONE);
        }

        @Override
        protected void refreshingImpl() {
            mHeaderImage.setVisibility(GONE);
            mHeaderProgress.setVisibility(VISIBLE);
        }

        @Override
        protected void releaseToRefreshImpl() {
        }

        @Override
        protected void resetImpl() {
            mHeaderImage.setVisibility(VISIBLE);
            mHeaderProgress.setVisibility(GONE);
        }
    }
}
