/*
 * A WebView that renders episode HTML and reports reading progress, taps and load completion to
 * the hosting reader activity. Its context must be both a BaseReaderActivity and a BookReaderView,
 * otherwise the constructor throws. Flow: loadContent calls loadDataWithBaseURL, and the chrome
 * client calls updatePageOptions when loading reaches 100. That method applies the reader's
 * settings through JavaScript, asks the page for its height through the Android bridge, and fades
 * the view in. Scroll offsets forwarded by the hosting page become progress, and single taps
 * toggle the reader's bars.
 */
package com.lantania.ui.reader.container;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lantania.ui.reader.BaseReaderActivity;
import com.lantania.ui.reader.BookReaderView;
import com.lantania.util.TapasUtils;

public class BookView extends WebView implements GestureDetector.OnGestureListener {

    /**
     * Holds the MD5 of the last loaded HTML, so identical content is not reloaded. It is set to an
     * empty string after a blank load.
     */
    private String contentFingerprint;

    /**
     * Set from JavaScript through the Android bridge in updatePageOptions.
     */
    private int totalHeight;

    /**
     * Starts at twice the action bar height in pixels and is lowered by setParentHeight. It is
     * used as the denominator adjustment for progress.
     */
    private int scrollingOffset;

    private float currentScale;

    private BookReaderView parentView;

    private GestureDetectorCompat gestureDetector;

    public BookView(Context context) {
        this(context, null);
    }

    public BookView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public BookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This default stays only until setupView replaces it with the display density.
        currentScale = 1.f;
        setupView(context, attrs, defStyleAttr);
    }

    @SuppressLint("JavascriptInterface")
    private void setupView(Context context, AttributeSet attrs, int defStyleAttr) {
        gestureDetector = new GestureDetectorCompat(getContext(), this);
        DisplayMetrics metrics = new DisplayMetrics();

        if (getContext() instanceof BaseReaderActivity && getContext() instanceof BookReaderView) {
            BaseReaderActivity activity = (BaseReaderActivity) getContext();
            parentView = (BookReaderView) getContext();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            currentScale = metrics.density;

            // Offset of twice the action bar height
            TypedValue value = new TypedValue();
            // If the theme has no action bar size, the offset stays 0.
            if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
                // For example, 56dp at density 2 gives 112 px, which is doubled to 224.
                scrollingOffset = TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics());
                scrollingOffset *= 2;
            }
        } else {
            throw new IllegalAccessError("This view is not attached in BookReader");
        }

        setWebChromeClient(new BookChromeClient());
        setDrawingCacheBackgroundColor(0);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(false);
        getSettings().setDisplayZoomControls(false);
        getSettings().setSupportZoom(false);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSettings().setAllowFileAccess(false);
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowUniversalAccessFromFileURLs(false);

        // The page reaches this object as window.Android. updatePageOptions uses it to send back
        // the body height.
        addJavascriptInterface(new JavaScriptInterface(), "Android");

        setOnLongClickListener(new OnLongClickListener() { // disable long-press menu
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        setLongClickable(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event for tap detection, but the WebView's own handling still
        // decides the return value.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // t is the scroll view's scrollY forwarded by BookPage. With a height of 3000 and an
        // offset of -1576, scrollable is 1424, so t = 712 gives 50.
        int scrollable = getHeight() + scrollingOffset;
        int progress = (int) Math.round((t * 100d) / scrollable);

        // The value is capped at 100. The bars show only at 100 and are hidden at every lower
        // value.
        if (progress > 100) progress = 100;
        parentView.updateProgress(progress);
        if (progress == 100) {
            parentView.showBars();
        }
        else parentView.hideBars();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // A single tap switches the reader's visible chrome and consumes the tap.
        parentView.toggle();
        return true;
    }

    public int getScrollingOffset() {
        return scrollingOffset;
    }

    public void setParentHeight(int height) {
        // Each call lowers the offset again, since nothing resets it.
        scrollingOffset -= height;
    }

    public void loadContent(String baseUrl, String content) {
        if (!content.isEmpty()) {
            // The whole text is hashed. Only content identical to the previous load is not
            // reloaded, and the loading state is cleared at once instead.
            String fingerprint = TapasUtils.md5(content);

            if (!fingerprint.equals(contentFingerprint)) {
                contentFingerprint = fingerprint;
                loadDataWithBaseURL(baseUrl, content, "text/html", "UTF-8", null);
            } else {
                // No page load happens on this branch, so the chrome client will not run
                // updatePageOptions. The reader's loading state is cleared directly instead.
                parentView.hideLoading();
                parentView.setReaderPagination(true);
            }
        } else {
            // Clearing the fingerprint means the next non-empty text is compared against the blank
            // state rather than the old episode. Null content throws on isEmpty.
            contentFingerprint = "";
            loadUrl("about:blank");
        }
    }

    public void updatePageOptions() {
        // Scroll mode is reset before the reader's current settings are applied. The last call
        // asks the page to report its body height through the bridge.
        loadUrl("javascript:updateScrollMode(1)");
        loadUrl("javascript:updateFontSize(" + parentView.getFontSize() + ")");
        loadUrl("javascript:updateFontFamily(" + parentView.getFontFamily() + ")");
        loadUrl("javascript:updateViewMode(" + parentView.getViewMode() + ")");
        loadUrl("javascript:updateTextMode(" + parentView.getTextMode() + ")");
        loadUrl("javascript:window.Android.getContentHeight(document.body.clientHeight)");

        // The reader callbacks run when the fade-in starts after the 500 ms delay, not when
        // loading finishes.
        animate().alpha(1.f).setStartDelay(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                parentView.hideLoading();
                parentView.showNextEpisodeBar();
                parentView.moveToReadingPoint();
            }
        }).start();
    }

    public class BookChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // Settings are applied only once a load reports 100, so the page scripts exist when
            // they are called.
            if (progress == 100) {
                updatePageOptions();
            }
        }
    }

    class JavaScriptInterface {

        @JavascriptInterface
        public void getContentHeight(String value) {
            if (value != null) {
                // Bridge calls arrive off the UI thread. A non-numeric value throws
                // NumberFormatException.
                totalHeight = Integer.parseInt(value);
            }
        }
    }
}
