/*
 * Web view that renders a book episode's HTML text and keeps the reader's font size, font family,
 * view mode and text mode in sync with the page through javascript: URLs. loadContent skips
 * reloading identical text, and onContentLoaded pushes the parent's settings once the page has
 * loaded. A delayed fade-in then hides loading, reveals the next-episode bar and restores the
 * reading point. The setters change one option at a time on a page that is already loaded, and
 * zoom, long click and the content-height callbacks are turned off.
 */
package com.lantania.ui.episode.inner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.lantania.ui.episode.BookEpisodeContract;
import com.lantania.util.TapasUtils;

public class BookContentView extends ContentView<BookEpisodeContract.View> {

    /**
     * Cached copies of the options last pushed to the page; they read 0 until updatePageOptions or
     * a setter runs.
     */
    private int fontSize;
    private int fontFamily;
    private int viewMode;
    private int textMode;

    public BookContentView(Context context) {
        super(context);
    }

    public BookContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BookContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BookContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onContentLoaded(WebView view, String url) {
        // Options are pushed as soon as the page finishes loading, before the base class handles
        // the load.
        updatePageOptions();
        super.onContentLoaded(view, url);
    }

    @Override
    protected boolean isSupportZoom() {
        return false;
    }

    @Override
    protected boolean isSupportLongClick() {
        return false;
    }

    @Override
    protected void onContentHeightLoaded() {
        // no-op for book view
    }

    @Override
    protected void onContentHeightUpdated() {
        // no-op for book view
    }

    @Override
    public int getContentReadingPoint(int progress) {
        // Maps a percentage progress to a pixel offset, multiplying before dividing to keep
        // integer precision; for example, height 2000, scrollingOffset 100 and progress 50 give
        // 2100 * 50 / 100 = 1050.
        return (getHeight() + scrollingOffset) * progress / 100;
    }

    public void loadContent(@NonNull String baseUrl, @NonNull String contentText) {
        if (!contentText.isEmpty()) {
            // The whole text is hashed, so only identical texts count as already loaded.
            String md5 = TapasUtils.md5(contentText);
            // Only a changed fingerprint triggers a reload. The new hash is stored first, so a
            // repeat call with the same text takes the branch below.
            if (!md5.equals(contentFingerprint)) {
                contentFingerprint = md5;
                loadDataWithBaseURL(baseUrl, contentText, "text/html", "UTF-8", null);
            } else {
                // Ensure loading indicator is not shown
                // and following processes are successfully done.
                parentView.hideLoading();
                parentView.setPagerPaginationState(true);
            }
        } else {
            // Empty text clears the fingerprint and blanks the page instead of loading anything.
            contentFingerprint = "";
            loadUrl("about:blank");
        }
    }

    public void updatePageOptions() {
        fontSize = parentView.getFontSize();
        fontFamily = parentView.getFontFamily();
        viewMode = parentView.getViewMode();
        textMode = parentView.getTextMode();

        // Scroll mode is reset to 1 here before the other options are sent. The last call asks the
        // page to report its body height back through the Android bridge.
        loadUrl("javascript:updateScrollMode(1)");
        loadUrl("javascript:updateFontSize(" + fontSize + ")");
        loadUrl("javascript:updateFontFamily(" + fontFamily + ")");
        loadUrl("javascript:updateViewMode(" + viewMode + ")");
        loadUrl("javascript:updateTextMode(" + textMode + ")");
        loadUrl("javascript:window.Android.getContentHeight(document.body.clientHeight)");

        // Fades the view in after a 500 ms delay. The reading UI is revealed in onAnimationStart,
        // so it appears only after that delay has passed.
        animate()
                .alpha(1)
                .setStartDelay(500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        parentView.hideLoading();
                        parentView.showNextEpisodeBar();
                        parentView.moveToEpisodeReadingPoint();

                        // if the height of the content is small enough to fit the screen,
                        // notify that the user has finished reading the content
                        if (isContentShort()) {
                            parentView.updateProgress(100);
                        }
                    }
                }).start();
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getFontFamily() {
        return fontFamily;
    }

    public int getViewMode() {
        return viewMode;
    }

    public int getTextMode() {
        return textMode;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        loadUrl("javascript:updateFontSize(" + fontSize + ")");
        // Scroll mode 1 is sent again after each font size change.
        loadUrl("javascript:updateScrollMode(1)");
    }

    public void setFontFamily(int fontFamily) {
        this.fontFamily = fontFamily;
        loadUrl("javascript:updateFontFamily(" + fontFamily + ")");
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
        loadUrl("javascript:updateViewMode(" + viewMode + ")");
    }

    public void setTextMode(int textMode) {
        this.textMode = textMode;
        loadUrl("javascript:updateScrollMode(" + textMode + ")");
    }
}
