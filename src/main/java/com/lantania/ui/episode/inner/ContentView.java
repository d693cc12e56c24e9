package com.lantania.ui.episode.inner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lantania.ui.episode.BaseEpisodeContract;

/**
 * WebView that shows an episode's content inside a Page. The hosting episode activity is the
 * parent view; the loaded page reports its height through the "Android" JavaScript interface.
 */
public abstract class ContentView<V extends BaseEpisodeContract.View> extends WebView {

    protected V parentView;
    protected float density;
    protected float currentScale;
    protected int deviceWidth;
    protected int totalHeight;
    protected int canvasSize;
    protected int scrollingOffset;
    protected String contentFingerprint = "";
    private boolean displayAd;
    private Runnable onContentLoadedAction;

    public ContentView(Context context) {
        super(context);
        init(context);
    }

    public ContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @SuppressWarnings("unchecked")
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init(Context context) {
        if (context instanceof BaseEpisodeContract.View) {
            parentView = (V) context;
        }
        density = getResources().getDisplayMetrics().density;
        currentScale = density;
        deviceWidth = (int) (getResources().getDisplayMetrics().widthPixels / density);

        getSettings().setJavaScriptEnabled(true);
        getSettings().setSupportZoom(isSupportZoom());
        getSettings().setBuiltInZoomControls(isSupportZoom());
        getSettings().setDisplayZoomControls(false);
        setLongClickable(isSupportLongClick());
        setOnLongClickListener(v -> !isSupportLongClick());
        addJavascriptInterface(new ContentHeightInterface(), "Android");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onContentLoaded(view, url);
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
                currentScale = newScale;
            }
        });
    }

    protected abstract boolean isSupportZoom();

    protected abstract boolean isSupportLongClick();

    /** The page reported its height for the first time. */
    protected abstract void onContentHeightLoaded();

    /** The page reported a changed height (images loaded, rotation). */
    protected abstract void onContentHeightUpdated();

    /** Scroll position, in pixels, of the given reading progress (percent). */
    public abstract int getContentReadingPoint(int progress);

    protected void onContentLoaded(WebView view, String url) {
        if (onContentLoadedAction != null) {
            onContentLoadedAction.run();
        }
    }

    public void setDisplayAd(boolean displayAd) {
        this.displayAd = displayAd;
    }

    public boolean isDisplayAd() {
        return displayAd;
    }

    public void setParentHeight(int parentHeight) {
        this.canvasSize = parentHeight;
    }

    public void setOnContentLoadedAction(Runnable action) {
        this.onContentLoadedAction = action;
    }

    /** True when the whole content fits in the page's visible height. */
    protected boolean isContentShort() {
        return getHeight() + scrollingOffset <= canvasSize;
    }

    /**
     * Page's scroll: offset is the height of the views below the content (ad, next-episode bar);
     * the reading progress is the scrolled share of the scrollable range.
     */
    public void onScrollChange(int offset, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        scrollingOffset = offset;
        int range = getHeight() + offset - canvasSize;
        if (parentView != null && range > 0) {
            parentView.updateProgress(Math.max(0, Math.min(100, scrollY * 100 / range)));
        }
    }

    private class ContentHeightInterface {
        @JavascriptInterface
        public void setContentHeight(int height) {
            totalHeight = height;
            onContentHeightLoaded();
        }

        @JavascriptInterface
        public void updateContentHeight(int height) {
            totalHeight = height;
            onContentHeightUpdated();
        }

        @JavascriptInterface
        public void getContentHeight(int height) {
            totalHeight = height;
        }
    }
}
