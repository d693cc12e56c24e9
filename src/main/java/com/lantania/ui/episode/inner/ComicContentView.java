/*
 * Web view that shows a comic episode as a generated HTML page wrapping the given image markup,
 * with zoom turned on. loadContent records the expected height and wraps the markup in a page
 * whose script loads images lazily and reports heights through the Android bridge.
 * onContentHeightLoaded then hides loading, shows the next-episode bar and restores the reading
 * point. Orientation changes resize the view and ask the script for that orientation's height.
 * Touch handling lets the parent scroll only for single-finger, unzoomed gestures, and setScrollY
 * takes a percentage of the scrollable height.
 */
package com.lantania.ui.episode.inner;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Px;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lantania.util.TapasUtils;

import java.util.Locale;

public class ComicContentView extends ContentView {

    public ComicContentView(Context context) {
        super(context);
    }

    public ComicContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComicContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ComicContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected boolean isSupportZoom() {
        return true;
    }

    @Override
    protected boolean isSupportLongClick() {
        return false;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Resizes the view for the new configuration first, then posts the JavaScript call so that
        // it runs after this callback returns. The script reports the height it cached for 'L' or
        // 'P', or measures and polls again if it has not yet cached both.
        onContentHeightUpdated();
        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        post(() -> loadUrl("javascript:rotateScreen('" + (isLandscape ? "L" : "P") + "')"));
    }

    @Override
    protected void onContentHeightLoaded() {
        // Posted to the view's message queue so that the parent updates run on the UI thread.
        post(() -> {
            parentView.hideLoading();
            parentView.showNextEpisodeBar();
            parentView.moveToEpisodeReadingPoint();
            // if the height of the content is small enough to fit the screen,
            // notify that the user has finished reading the content
            if (totalHeight != 0 && isContentShort()) {
                parentView.updateProgress(100);
            }
        });
    }

    @Override
    protected void onContentHeightUpdated() {
        post(() -> {
            // Below Lollipop use the scaled content height, otherwise wrap content
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ?
                            (int) (totalHeight * currentScale) : ViewGroup.LayoutParams.WRAP_CONTENT);
            // For example, below Lollipop a totalHeight of 1200 at currentScale 2.5 gives a height
            // of 3000 px, with any fraction dropped by the int cast.
            setLayoutParams(params);
        });
    }

    @Override
    public int getContentReadingPoint(int progress) {
        // Converts a percentage progress to pixels over the height minus canvasSize; for example,
        // height 3000 and canvasSize 1000 at progress 25 give 2000 * 25 / 100 = 500.
        return (getHeight() - canvasSize) * progress / 100;
    }

    @Override
    public void setScrollY(@Px int value) {
        // value is a percentage of the scrollable range totalHeight * density - getHeight(). For
        // example, totalHeight 1500, density 2 and height 1000 give a range of 2000, so value 50
        // scrolls to 1000. When the content does not exceed the view, the call is ignored and the
        // scroll position stays as it is.
        if (totalHeight * density - getHeight() > 0) {
            super.setScrollY(Math.round(value * (totalHeight * density - getHeight()) / 100f));
        }
    }

    public void loadContent(@NonNull String baseUrl, @NonNull String contentText, int contentHeight) {
        // The height is recorded even when the content is unchanged or empty.
        totalHeight = contentHeight;
        if (!contentText.isEmpty()) {
            // Only the first 200 characters are hashed, so two texts that share that prefix count
            // as the same content. Math.min keeps shorter texts from overrunning the substring;
            // for example, a 50-character text is hashed whole.
            String md5 = TapasUtils.md5(contentText.substring(0, Math.min(contentText.length(), 200)));
            if (!md5.equals(contentFingerprint)) {
                contentFingerprint = md5;
                // Progress is reset to 0 before the new content loads.
                parentView.updateProgress(0);
                // String.format fills the bottom padding with 0, data-width with deviceWidth and
                // the body with contentText. Literal percent signs in the template are doubled,
                // and contentText goes in as an argument, so a % inside it is not parsed. The
                // script fades in each data-src image as it loads and retries a failed image once
                // a second while its try count stays below 60. It reports the height when the last
                // image loads and also sends docHeight through setContentHeight right after the
                // window loads.
                loadDataWithBaseURL(baseUrl,
                        String.format(Locale.US,
                                "<html>" +
                                        "<head>" +
                                        "<meta name='viewport' content='width=device-width, initial-scale=1, minimum-scale=1'>" +
                                        "<style type='text/css'>" +
                                        "@font-face{" +
                                        "font-family:'Quicksand';" +
                                        "src:url('Quicksand-Regular.ttf');" +
                                        "}" +
                                        "html,body{" +
                                        "margin:0;" +
                                        "padding:0;" +
                                        "width:100%%;" +
                                        "border:0 none; " +
                                        "font-family:'Quicksand';" +
                                        "}" +
                                        "img.content{" +
                                        "max-width:100%%;" +
                                        "display:block;" +
                                        "margin:0 auto;" +
                                        "opacity:0;" +
                                        "transition: opacity 0.7s;" +
                                        "}" +
                                        ".image-wrap.loading{" +
                                        "background:#FFF url(data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAEsAAABDBAMAAAAmM+W0AAAAFVBMVEXx8fH////9/f319fX39/f5+fn7+/tMpCehAAACp0lEQVRIx22Vy5KjMAxFlfBYIxOyxp3H2uS1dtKZrKFnMmugpuf/P6HLNka2kruAVOVwLcmWDFwdctXwRlfkKt9Q44dklFCvVKcBbihCtD0j9rCCYO28N0/ZB9g2Q8QCcAhM/7rXMjSTDiuISibjwExk6LCJsC6KzD7+j4ZeNQ4zZhf7nYblbLa1P1KJRWcxY+TXqB7OTGI7Z15Lj0kKxC6/HlsKt0UjBWrAGGv87lA6GxUlj8bMwqQGUSTK0KT+xQwWiPURAEMVkMjYDBJjVseYgO7Az43sz8uCYRneFMN2aX1lWD3gilFZm2pk2BeGW+x3MZ8wlizXgmEfrnRcDcOURMGMWpMrxzqsYmxpQkWHrf1O6CsWDCsBkgkrGl+PGSt9ngVA5rEF7920CuPzWP5Sj/UbbHVwyEjYN8d8ySSuQPLqDm2MlQAnBUOIDfh9wzrCXIKRW4JGzM2ei2zKlJpA8NjaabRReVPvnQUY7p4jG2YmWqsZI62B6T22f6Ue0mDM7PRkzXDYnh4FSLEIMH2zo6AlKtu4AaklUVVunws2Gflo7Ac+u9N+LiMpda9w3wOz/R3gPiKul7Rz90H8UwDP2UxoX/ZV480OU6ywmbCvoJc2VxcZ3UhiM43uvWI3kVDKmdKZaAqo4/420yzMvTJmvN9yOxrD3AWN2UDejKRpzJI6kWjJbtOrrDm2aB8ZRqqy6gpcOygbjN063HAq1cDWxOXUH5yMIHsDqwigPWYkR2xXxsgFseLrlbaWodZJNLRpXMkYA8rgE4DGFVr99hzQvJAeO86Y7nxDImqPBRknExaE6P/tXrE+wObQ/e1E1a0GdygvFiOTP58wlIQZ8vhL6iTG7McxZjufYZ0f9kmM5TGWz3tHzeI/1wF3Hvc6xnCr4OCvih+4oYYd+XG94gAAAABJRU5ErkJggg==) repeat;" +
                                        "width:100%%" +
                                        "}" +
                                        ".desc {" +
                                        "padding:12px;" +
                                        "font-family:'Quicksand',sans-serif;" +
                                        "font-size:14px;" +
                                        "color:#060616;" +
                                        "}" +
                                        "</style>" +
                                        "</head>" +
                                        "<body style='padding: 0 0 %dpx 0;' data-width='%d'>" +
                                        "%s" +
                                        "<script type=\"text/javascript\">" +
                                        "var deviceWidth,heights={},docHeight=function(){return Math.max(document.documentElement.clientHeight,document.body.scrollHeight,document.documentElement.scrollHeight,document.body.offsetHeight,document.documentElement.offsetHeight)},isLandscape=function(){return window.innerWidth>deviceWidth},updateHeights=function(t,e){var n=t||(isLandscape()?\"L\":\"P\"),i=e||heights[n]||docHeight();return heights[n]=i,i},rotateScreen=function(t){if(heights.L&&heights.P)window.Android.updateContentHeight(heights[t]);else{var e=updateHeights(t),n=0;window.Android.updateContentHeight(e);var i=function(){setTimeout(function(){var d=docHeight();e!==d&&(window.Android.updateContentHeight(updateHeights(t,d)),e=d,++n<4&&i())},500)};i()}};!function(){var t=0,e=function(){var t=this,e=t.dataset.oSrc;t.dataset.tryCnt++,t.dataset.tryCnt<60&&setTimeout(function(){t.src=null,t.setAttribute(\"src\",e)},1e3)},n=function(){this.style.opacity=\"1\";var e=this.parentNode;e.className=e.className.replace(\"loading\",\"\"),this.removeEventListener(\"load\",n,!1),0==--t&&window.Android.updateContentHeight(updateHeights())};deviceWidth=document.getElementsByTagName(\"body\")[0].dataset.width,heights={},window.onload=function(){var i=document.querySelectorAll(\"img[data-src]\");t=i.length,[].forEach.call(i,function(t){t.dataset.tryCnt=0,t.setAttribute(\"src\",t.dataset.src),delete t.dataset.src,t.addEventListener(\"load\",n,!1),t.addEventListener(\"error\",e,!1)}),setTimeout(function(){window.Android.setContentHeight(docHeight())},1)}}();" +
                                        "</script>" +
                                        "</body>" +
                                        "</html>", 0, deviceWidth, contentText), "text/html", "UTF-8", null);
            } else {
                // For the same content, the page already shown is asked to report its height again
                // instead of being reloaded.
                loadSetContentHeight();
            }
        } else {
            // Empty text clears the fingerprint and blanks the page.
            contentFingerprint = "";
            loadUrl("about:blank");
        }
    }

    /**
     * Asks the loaded page to report its document height again.
     */
    public void loadSetContentHeight() {
        // Relies on docHeight, which is defined by the script that loadContent injects, so it has
        // an effect only while that page is loaded.
        loadUrl("javascript:window.Android.setContentHeight(docHeight())");
    }

    /**
     * Lets the parent intercept touches only for single-finger, unzoomed gestures.
     *
     * @param ev a motion event
     * @return true if the event was handled, false otherwise
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // If pointer id 0 is not part of this event, the parent's intercept state is left
        // unchanged. Otherwise zoom is judged against density: at density 2.0, a scale of 2.05
        // still lets the parent intercept, while a scale of 2.5 keeps the gesture in this view.
        if (ev.findPointerIndex(0) == -1) {
            return super.onTouchEvent(ev);
        }

        // Parent may intercept unless two or more fingers are touching or the content is zoomed
        if (ev.getPointerCount() < 2 && !(currentScale - density > 0.1)) { // Scale value should include the display density
            requestDisallowInterceptTouchEvent(false);
        } else {
            requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }
}
