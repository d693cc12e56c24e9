/*
 * Shows a comic episode as an HTML page in a WebView and turns the page's measured height and the
 * scroll position into reading progress and bar visibility for the hosting reader. loadContent
 * builds the page. The page's script then calls setContentHeight, which stores totalHeight and
 * posts setupPage. Zoom and configuration changes re-measure through updateContentHeight and
 * resize the view with updatePage. The context must be both a BaseReaderActivity and a
 * ComicReaderView, because it is the parentView that receives progress, bar and tap calls.
 * totalHeight is in page pixels and is multiplied by density before it is compared with view
 * pixels such as canvasSize and getHeight().
 */
package com.lantania.ui.reader.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.lantania.R;
import com.lantania.ui.reader.BaseReaderActivity;
import com.lantania.ui.reader.ComicReaderView;
import com.lantania.util.TapasUtils;

import java.util.Locale;

public class ComicView extends WebView implements GestureDetector.OnGestureListener {

    /**
     * MD5 of at most the first 200 characters of the last loaded contents; a match makes
     * loadContent re-measure instead of reloading.
     */
    private String contentFingerprint;
    /**
     * setupView sets currentScale to density, and onScaleChanged updates it; onTouchEvent compares
     * the two to tell whether the page is zoomed in.
     */
    private float currentScale, density;
    private GestureDetectorCompat gestureDetector;
    private ComicReaderView parentView;
    /**
     * Action bar height divided by density, used as the top padding of the content wrapper in the
     * page.
     */
    private int topPadding = 0;

    // using totalHeight even if page is not fully loaded
    private int canvasSize, totalHeight;
    /**
     * Starts as the action bar height in pixels; setParentHeight adjusts it, and the ad branch of
     * onScrollChanged divides by getHeight() plus this value.
     */
    private int scrollingOffset;
    /**
     * Set on each loadContent call; selects which denominator onScrollChanged uses to decide when
     * to show the bars.
     */
    private boolean isDisplayAd;

    public ComicView(Context context) {
        this(context, null);
    }

    public ComicView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    /**
     * currentScale is set here first, but setupView overwrites it with the display density.
     */
    public ComicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentScale = 1.0f;
        setupView();
    }

    /**
     * Maps a percentage to a pixel offset within the scrollable range: totalHeight 2000, density 2
     * and view height 1000 give a range of 3000, so 50 gives 1500.
     */
    private int getScrollingPosition(int scrollY) {
        return Math.round((totalHeight * density - getHeight()) * scrollY / 100.0f);
    }

    @SuppressLint("JavascriptInterface")
    private void setupView() {
        gestureDetector = new GestureDetectorCompat(getContext(), this);

        DisplayMetrics dm = new DisplayMetrics();
        // Both casts below need the context to be of both types; any other context ends in the
        // throw at the bottom.
        if (getContext() instanceof BaseReaderActivity
                && getContext() instanceof ComicReaderView) {
            BaseReaderActivity activity = (BaseReaderActivity) getContext();
            parentView = (ComicReaderView) getContext();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

            currentScale = density = dm.density;

            TypedValue actionBarTv = new TypedValue();
            // If the theme does not resolve actionBarSize, scrollingOffset stays 0 and so does
            // topPadding.
            if (getContext().getTheme().resolveAttribute(R.attr.actionBarSize,
                    actionBarTv, true)) {
                scrollingOffset = TypedValue.complexToDimensionPixelSize(
                        actionBarTv.data, getResources().getDisplayMetrics());
            }

            // For example, 112 pixels at density 2 gives 56 page pixels of padding.
            topPadding = (int) (scrollingOffset / density);

            // An id of 0 means the platform dimen was not found, and the status bar then counts as
            // 0.
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int resHei = 0;
            if (id > 0) resHei = getResources().getDimensionPixelSize(id);
            // Visible reading area, which is the screen height minus the status bar and action
            // bar: 1920 - (48 + 112) = 1760.
            canvasSize = dm.heightPixels - (resHei + scrollingOffset);
        } else {
            throw new IllegalAccessError("This view is not attached in BaseReaderActivity");
        }

        // JavaScript must be on for the lazy-loading script and the Android bridge to run.
        getSettings().setJavaScriptEnabled(true);
        // Pinch zoom is enabled without on-screen controls; overview mode and wide viewport work
        // with the page's viewport meta tag.
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
        getSettings().setSupportZoom(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setUseWideViewPort(true);

        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The name "Android" must match window.Android used by the page script and by
        // loadJavaScripts.
        addJavascriptInterface(new JavaScriptInterface(), "Android");
        setWebViewClient(new ComicsWebViewClient());
    }

    public int getCanvasSize() {
        return canvasSize;
    }

    public int getComicLengthOffset() {
        // Scroll distance beyond the visible canvas; onScrollChanged divides by the same quantity.
        return getHeight() - canvasSize;
    }

    public boolean isComicShort() {
        // True when the whole page fits in the canvas: totalHeight 800 at density 2 is 1600, which
        // is 1760 or less, so the comic counts as short.
        return canvasSize - totalHeight * density >= 0;
    }

    /**
     * Loads the episode's images into an html page that lazily loads them on scroll and touchmove,
     * and reports the page height back through the javascript interface.
     */
    public void loadContent(String contents, String footerDescription, int height, boolean showAd) {
        // This estimate from the caller is later replaced by the height the page reports through
        // setContentHeight.
        totalHeight = height;
        isDisplayAd = showAd;

        if (!contents.isEmpty()) {
            int fpLength = Math.min(contents.length(), 200);
            String fp = TapasUtils.md5(contents.substring(0, fpLength));
            if (!fp.equals(contentFingerprint)) {
                // Progress is reset only when the fingerprint changes, so reloading the same
                // contents keeps the reader's place.
                parentView.updateProgress(0); // reset the reading progress
                contentFingerprint = fp;
                // Format arguments are the top padding (topPadding), the bottom padding (0), the
                // image HTML and the footer; "%%" yields a literal percent sign. Images stay
                // hidden until their data-src is swapped in. After every lazy-load pass the script
                // reports docHeight() to setContentHeight.
                String html = String.format(Locale.US,
                        "<html>" +
                                "<head>" +
                                "<meta name='viewport' content='width=device-width, initial-scale=1, minimum-scale=1'>" +
                                "<style type='text/css'>" +
                                "@font-face{font-family:'Quicksand';src:url('Quicksand-Regular.ttf');}" +
                                "html,body{margin:0;padding:0;width:100%%;border:0 none; font-family:'Quicksand';}" +
                                "img.content{max-width:100%%;display:block;margin:0 auto;opacity:0;transition: opacity 0.7s;" +
                                "}.image-wrap.loading{" + // loading background pattern
                                "background:#FFF url(data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAEsAAABDBAMAAAAmM+W0AAAAFVBMVEXx8fH////9/f319fX39/f5+fn7+/tMpCehAAACp0lEQVRIx22Vy5KjMAxFlfBYIxOyxp3H2uS1dtKZrKFnMmugpuf/P6HLNka2kruAVOVwLcmWDFwdctXwRlfkKt9Q44dklFCvVKcBbihCtD0j9rCCYO28N0/ZB9g2Q8QCcAhM/7rXMjSTDiuISibjwExk6LCJsC6KzD7+j4ZeNQ4zZhf7nYblbLa1P1KJRWcxY+TXqB7OTGI7Z15Lj0kKxC6/HlsKt0UjBWrAGGv87lA6GxUlj8bMwqQGUSTK0KT+xQwWiPURAEMVkMjYDBJjVseYgO7Az43sz8uCYRneFMN2aX1lWD3gilFZm2pk2BeGW+x3MZ8wlizXgmEfrnRcDcOURMGMWpMrxzqsYmxpQkWHrf1O6CsWDCsBkgkrGl+PGSt9ngVA5rEF7920CuPzWP5Sj/UbbHVwyEjYN8d8ySSuQPLqDm2MlQAnBUOIDfh9wzrCXIKRW4JGzM2ei2zKlJpA8NjaabRReVPvnQUY7p4jG2YmWqsZI62B6T22f6Ue0mDM7PRkzXDYnh4FSLEIMH2zo6AlKtu4AaklUVVunws2Gflo7Ac+u9N+LiMpda9w3wOz/R3gPiKul7Rz90H8UwDP2UxoX/ZV480OU6ywmbCvoJc2VxcZ3UhiM43uvWI3kVDKmdKZaAqo4/420yzMvTJmvN9yOxrD3AWN2UDejKRpzJI6kWjJbtOrrDm2aB8ZRqqy6gpcOygbjN063HAq1cDWxOXUH5yMIHsDqwigPWYkR2xXxsgFseLrlbaWodZJNLRpXMkYA8rgE4DGFVr99hzQvJAeO86Y7nxDImqPBRknExaE6P/tXrE+wObQ/e1E1a0GdygvFiOTP58wlIQZ8vhL6iTG7McxZjufYZ0f9kmM5TGWz3tHzeI/1wF3Hvc6xnCr4OCvih+4oYYd+XG94gAAAABJRU5ErkJggg==) repeat;" +
                                "width:100%%" +
                                "}.desc {padding:12px;font-family:'Quicksand',sans-serif;font-size:14px;color:#060616;}" +
                                "</style>" +
                                "</head><body>" +
                                "<div id=content-wrap style='padding: %dpx 0 %dpx;'>%s%s</div>" + // Add style for canvas offset
                                "<script type=\"text/javascript\">" +
                                "!function(){" +
                                // error callback: retries up to 60 times, once a second
                                "var a=function(){var a=this,b=a.getAttribute(\"src\");a.dataset.tryCnt++,a.dataset.tryCnt<60&&setTimeout(function(){a.src=null,a.setAttribute(\"src\",b)},1e3)}," +
                                // load callback
                                // fade-in for loaded image
                                "b=function(){this.style.opacity=\"1\";var a=this.parentNode;a.style=\"\",a.className=a.className.replace(\"loading\",\"\"),this.removeEventListener(\"load\",b,!1)}," +
                                // scroll and touchmove handler
                                // Loops through each image that hasn't been loaded. If in view, set image.
                                "c=function(){var e=document.querySelectorAll(\"img[data-src]\");[].forEach.call(e,function(c){d(c)&&c.dataset.src&&(c.dataset.tryCnt=0,c.setAttribute(\"src\",c.dataset.src),delete c.dataset.src,c.addEventListener(\"load\",b,!1),c.addEventListener(\"error\",a,!1))}),0===e.length&&(window.removeEventListener(\"scroll\",c,!1),window.removeEventListener(\"touchmove\",c,!1)),setTimeout(function(){window.Android.setContentHeight(docHeight())},1)}," +
                                // Is the element in viewport?
                                "d=function(a){if(a){var b=a.getBoundingClientRect(),c=docHeight();return b.top<=c}return!1};" +
                                "window.addEventListener(\"touchmove\",c,!1),window.addEventListener(\"scroll\",c,!1),window.onload=c" +
                                "}();" +
                                "var docHeight=function(){return Math.max(document.documentElement.clientHeight,document.body.scrollHeight,document.documentElement.scrollHeight,document.body.offsetHeight,document.documentElement.offsetHeight)}," +
                                "contentsHeight=function(){return document.getElementById(\"content-wrap\").offsetHeight};" +
                                "</script>" +
                                "</body></html>",
                        topPadding, 0, contents, footerDescription);
                // The base URL lets the relative font URL in the style resolve against the app's
                // font assets.
                loadDataWithBaseURL(Page.WEBVIEW_BASE_URL, html, "text/html", "UTF-8", null);

            } else {
                // same content: only re-measure the page height
                loadJavaScripts();
            }
        } else {
            // Empty contents clear the fingerprint and blank the page.
            contentFingerprint = "";
            loadUrl("about:blank");
        }

    }

    // estimating height on the fly
    public void loadJavaScripts() {
        // Works only after a page defining docHeight has loaded; the call ends in setContentHeight
        // and so in setupPage.
        loadUrl("javascript:window.Android.setContentHeight(docHeight())");
    }

    @Override
    protected void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Posted so it runs after the configuration change is applied; it measures only the
        // content wrapper and resizes through updatePage without calling setupPage.
        post(() -> loadUrl("javascript:window.Android.updateContentHeight(contentsHeight())"));
    }

    /**
     * Only single taps are acted on; the other gesture callbacks do nothing and return false, so
     * scrolling and flinging stay with the WebView's own touch handling.
     */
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
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Example: view height 5000 and canvasSize 1760 give a range of 3240, so a scroll of 1620
        // is 50 percent.
        int progress = (int) Math.round(t * 100.0 / (getHeight() - canvasSize));
        if (progress > 100) progress = 100;
        // A comic that fits on screen always reports 100.
        parentView.updateProgress(isComicShort() ? 100 : progress);
        if (isDisplayAd) {
            // The ad branch measures against getHeight() plus scrollingOffset, so with an offset
            // of 500 and height 5000 the bars appear only at a scroll of 5500 or more.
            progress = (int) Math.round(t * 100.0 / (getHeight() + scrollingOffset));
            progress = progress > 100 ? 100 : progress;
            // Bars show only at 100 percent and hide at every other position.
            if (progress == 100) {
                parentView.showBars();
            } else {
                parentView.hideBars();
            }
        } else {
            if (progress == 100) {
                parentView.showBars();
            } else {
                parentView.hideBars();
            }
        }
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true affects only the detector; the event still goes on to the WebView through
        // super.onTouchEvent.
        parentView.toggle();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When no pointer has id 0, the event bypasses the gesture detector.
        if (MotionEventCompat.findPointerIndex(ev, 0) == -1) {
            return super.onTouchEvent(ev);
        } else {
            // A single finger at unzoomed scale lets ancestors intercept the touch; multi-touch or
            // a zoomed page keeps the events in this view.
            if (ev.getPointerCount() < 2 && !(Math.round(currentScale) > density)) {
                requestDisallowInterceptTouchEvent(false);
            } else {
                requestDisallowInterceptTouchEvent(true);
            }
            gestureDetector.onTouchEvent(ev);
            return super.onTouchEvent(ev);
        }
    }

    /**
     * Changes the current offset rather than resetting it, so repeated calls add up.
     */
    public void setParentHeight(int height, boolean displayAd) {
        if (displayAd) {
            scrollingOffset += getResources().getDimensionPixelSize(R.dimen.height_layout_ad);
        }
        scrollingOffset -= height;
    }

    /**
     * Treats y as a percentage of the scrollable range and ignores it when the page is not taller
     * than the view.
     */
    @Override
    public void setScrollY(int y) {
        // height underflow checking
        if ((totalHeight * density - getHeight()) > 0) {
            super.setScrollY(getScrollingPosition(y));
        }
    }

    /**
     * JavaScript bridge calls arrive off the UI thread, so the host calls are posted.
     */
    public void setupPage() {
        post(() -> {
            parentView.hideLoading();
            parentView.showNextEpisodeBar();
            parentView.moveToReadingPoint();
            // A zero height means nothing was measured yet, so a short comic is not marked as
            // fully read.
            if (totalHeight != 0 && isComicShort()) {
                parentView.updateProgress(100);
            }
        });
    }

    /**
     * Before Lollipop the height is fixed explicitly, for example 3000 times scale 2 gives 6000
     * pixels; later versions wrap content.
     */
    public void updatePage() {
        // Must be ui thread, otherwise layoutparam may not be updated immediately
        post(() -> setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ?
                                (int) (totalHeight * currentScale) : ViewGroup.LayoutParams.WRAP_CONTENT
                )
        ));
    }


    /**
     * Called from the page script as window.Android.
     */
    class JavaScriptInterface {

        /**
         * Receives docHeight() after each lazy-load pass and after loadJavaScripts.
         */
        @JavascriptInterface
        public void setContentHeight(String height) {
            if (height != null) {
                totalHeight = Integer.parseInt(height);
                setupPage();
            }
        }

        /**
         * Receives the content wrapper height after a configuration change.
         */
        @JavascriptInterface
        public void updateContentHeight(String height) {
            if (height != null) {
                totalHeight = Integer.parseInt(height);
                // forces the webview's height to be updated
                updatePage();
            }
        }
    }

    /**
     * On zoom, records the new scale and resizes the view so its pre-Lollipop height follows the
     * scaled page.
     */
    private class ComicsWebViewClient extends WebViewClient {

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
            currentScale = newScale;
            updatePage();
        }
    }
}
