/*
 * A fragment page that shows one episode's HTML in a BookView inside a NestedScrollView and fills
 * a next-episode bar with that episode's scene, title and thumbnail. Dependencies come through
 * PageComponent in onInject, and views are bound from fragment_page_book. The page is on the Otto
 * bus from onCreate to onDestroy, and each PageEvent it receives becomes a JavaScript call on the
 * BookView. The scroll view's offsets are passed to BookView, which reports reading progress to
 * the reader. loadContent needs the views bound and the scroll view measured.
 */
package com.lantania.ui.reader.container;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.lantania.R;
import com.lantania.data.model.Episode;
import com.lantania.event.PageEvent;
import com.lantania.injection.fragment.DaggerPageComponent;
import com.lantania.injection.fragment.PageComponent;
import com.lantania.ui.reader.BookReader;
import com.lantania.ui.reader.BookReaderView;

import javax.inject.Inject;

public class BookPage extends Page<PageComponent> implements PageView {

    @Inject
    Bus bus;

    @BindView(R.id.root)
    NestedScrollView scrollView;
    @BindView(R.id.content)
    BookView content;
    @BindView(R.id.layout_drag_bar)
    View nextEpisodeBar;
    @BindView(R.id.thumb_next_ep)
    ImageView nextEpThumb;
    @Nullable
    @BindView(R.id.text_next_ep_scene)
    TextView nextEpScene;
    @Nullable
    @BindView(R.id.title_next_ep)
    TextView nextEpTitle;

    public static BookPage newInstance() {
        return new BookPage();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_page_book;
    }

    @Override
    protected PageComponent getInitializeComponent() {
        return DaggerPageComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .build();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void onInject(@NonNull PageComponent injector) {
        injector.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bus must already be set through onInject by this point. Registration lasts until
        // onDestroy, so settings events reach the page for its whole life.
        bus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    public void loadContent(Episode episode) {
        if (episode != null) {
            setEpisode(episode);
            // BookView subtracts this height from its scrolling offset. For example, an offset of
            // 224 px and a height of 1800 gives -1576, which then feeds both progress and
            // reading-point math.
            content.setParentHeight(scrollView.getHeight());

            // Strip the inline onload handler from the content
            episode.setText(episode.getText().replaceAll("window.onload=updateBodyMinHeight", ""));

            // Relative references in the HTML resolve against this base URL.
            content.loadContent("file:///android_asset/fonts/", episode.getText());
            // The NestedScrollView does the scrolling, not the WebView, so its positions are
            // forwarded into BookView.onScrollChanged to compute progress.
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    content.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
                }
            });

            // The next-episode bar is only filled in a BookReader. Elsewhere it keeps its layout
            // defaults.
            if (getReader() instanceof BookReader) bindNextEpisodeData(episode.getNextEpisode());
        }
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void showNextEpisodeBar() {
        // This needs an episode already set by loadContent. When there is no next episode, the bar
        // keeps its current visibility.
        if (getEpisode().getNextEpisode() != null) nextEpisodeBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void moveToReadingPoint(int percentage) {
        // The percentage is applied to the content height plus the offset. For example, (3000 +
        // -1576) * 50 / 100 = 712 px.
        int offset = (content.getHeight() + content.getScrollingOffset()) * percentage / 100;
        scrollView.setScrollY(offset);
    }

    @OnClick(R.id.layout_drag_bar)
    public void onNextEpisodeClicked() {
        getReaderView().moveToNextEpisode();
    }

    @Subscribe
    public void onPageEvent(PageEvent event) {
        // Each tag's setting code is put straight into a JavaScript call. Unknown tags are
        // ignored, and a null tag throws NullPointerException from the string switch.
        switch (event.getTag()) {
            case "fontSize":
                content.loadUrl("javascript:updateFontSize(" + event.getSettingCode() + ")");
                // After a font size change, scroll mode is set back to 1.
                content.loadUrl("javascript:updateScrollMode(1)");
                break;
            case "fontFamily":
                content.loadUrl("javascript:updateFontFamily(" + event.getSettingCode() + ")");
                break;
            case "viewMode":
                // The native title colour is updated along with the web content, because the title
                // sits outside the WebView.
                updateViewMode(event.getSettingCode());
                content.loadUrl("javascript:updateViewMode(" + event.getSettingCode() + ")");
                break;
            case "textMode":
                content.loadUrl("javascript:updateTextMode(" + event.getSettingCode() + ")");
                break;
            case "scrollMode":
                content.loadUrl("javascript:updateScrollMode(" + event.getSettingCode() + ")");
                break;
            default:
                break;
        }
    }

    private BookReaderView getReaderView() {
        // onNextEpisodeClicked and bindNextEpisodeData go through here, so both throw when the
        // reader does not implement BookReaderView.
        if (!(getReader() instanceof BookReaderView))
            throw new IllegalAccessError("This reader is not attached \"BookReaderView\"");

        return (BookReaderView) getReader();
    }

    private void updateViewMode(int viewMode) {
        // A view mode of 0 picks tapas_ink, and any other value picks tapas_ghost_dark. The
        // optional title may be missing from the layout.
        if (nextEpTitle != null)
            nextEpTitle.setTextColor(ContextCompat.getColor(getContext(), viewMode == 0 ? R.color.tapas_ink : R.color.tapas_ghost_dark));
    }

    private void bindNextEpisodeData(Episode nextEpisode) {
        if (nextEpisode != null) {
            // Both text views are optional in the layout, so the text is set only when both exist.
            // The required thumbnail is loaded regardless.
            if (nextEpScene != null && nextEpTitle != null) {
                nextEpScene.setText(getString(R.string.text_episode_scene, nextEpisode.getScene()));
                nextEpTitle.setText(nextEpisode.getTitle());
                nextEpTitle.setTextColor(ContextCompat.getColor(getContext(), getReaderView().getViewMode() == 0 ? R.color.tapas_ink : R.color.tapas_ghost));
            }

            // Glide shows the tapas_ash colour while loading and default_thumbnail if the load
            // fails.
            Glide.with(getContext())
                    .load(nextEpisode.getThumb().getFileUrl())
                    .placeholder(R.color.tapas_ash)
                    .error(R.drawable.default_thumbnail)
                    .into(nextEpThumb);
        }
    }

}
