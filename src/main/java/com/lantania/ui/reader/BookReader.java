/*
 * Hosts the text-episode reader, an activity that pages through one BookPage per episode and keeps
 * four reader settings (font family, font size, text mode and view mode) in fields backed by
 * stored preferences. onCreate loads those settings, builds a popup settings panel from them and
 * colours the window for the stored view mode. Each setting change writes its field, saves it to
 * preferences and posts a PageEvent on the Otto bus. The presenter drives content loading through
 * loadEpisodeContents and the pager methods. The popup is dismissed first by the back key, by
 * hideBars and by the settings menu item.
 */
package com.lantania.ui.reader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;
import com.lantania.R;
import com.lantania.data.model.Episode;
import com.lantania.event.PageEvent;
import com.lantania.injection.activity.DaggerReaderComponent;
import com.lantania.injection.activity.ReaderComponent;
import com.lantania.injection.activity.ReaderModule;
import com.lantania.ui.reader.container.BookPage;
import com.lantania.ui.reader.container.Page;
import com.lantania.ui.reader.settings.BookSettings;
import com.lantania.ui.reader.settings.BookViewFunction;
import com.lantania.ui.reader.settings.ReaderOptionSeekBar;
import com.lantania.ui.reader.settings.ReaderOptionSwitch;

import java.util.List;

import javax.inject.Inject;

public class BookReader extends BaseReaderActivity<BookReaderPresenter> implements
        SeekBar.OnSeekBarChangeListener,
        BookReaderView,
        BookViewFunction,
        ReaderOptionSwitch.OptionSwitchChangeListener {

    /**
     * These defaults hold only until setupOption replaces them with the stored values during
     * onCreate.
     */
    public int fontSize = BookSettings.FONT_SIZE_MEDIUM;
    public int fontFamily = BookSettings.FONT_LATO;
    public int viewMode = BookSettings.MODE_DAY;
    public int textMode = BookSettings.TEXT_JUSTIFY;

    @Inject
    BookReaderPresenter presenter;
    @BindView(R.id.progress_loading)
    ProgressBar loadingProgress;
    @BindView(R.id.toolbar_border)
    View toolbarBorder;
    @Inject
    Bus bus;

    /**
     * Inflated in setupOption; changeViewColor casts it to CardView, so it must exist before the
     * first colour change.
     */
    private View popupView;
    private PopupWindow optionWindow;

    /**
     * Mode 0 selects the day colours and any other value selects night; for example, mode 1 gives
     * the window the night background and swaps the bottom bar to the night progress drawable.
     */
    private void changeViewColor(int mode) {
        if (mode == 0) {
            getWindow().setBackgroundDrawableResource(android.R.color.white);
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_reader_day));
            toolbarBorder.setBackgroundColor(ContextCompat.getColor(this, R.color.tapas_ghost_dark));
            bottomBar.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_reader_day));
            bottomBar.setProgressDrawable(R.drawable.progress_reader_book_day);
            ((CardView) popupView).setCardBackgroundColor(ContextCompat.getColor(this, R.color.primary_reader_day));
        } else {
            getWindow().setBackgroundDrawableResource(R.color.primary_night_background);
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_reader_night));
            toolbarBorder.setBackgroundColor(ContextCompat.getColor(this, R.color.tapas_pewter));
            bottomBar.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_reader_night));
            bottomBar.setProgressDrawable(R.drawable.progress_reader_book_night);
            ((CardView) popupView).setCardBackgroundColor(ContextCompat.getColor(this, R.color.primary_reader_night));
        }
    }

    /**
     * Reads the four stored settings, then inflates the popup and sets its switches and font size
     * seek bar to match them, so the panel opens showing the current state.
     */
    private void setupOption() {
        fontFamily = getPref().getReaderSettings("fontFamily");
        fontSize = getPref().getReaderSettings("fontSize");
        viewMode = getPref().getReaderSettings("viewMode");
        textMode = getPref().getReaderSettings("textMode");
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_reader_book_settings, null);
        ReaderOptionSwitch fontFamilySwitch = ButterKnife.findById(popupView, R.id.switch_font_family);
        fontFamilySwitch.setState(fontFamily);
        ReaderOptionSwitch textModeSwitch = ButterKnife.findById(popupView, R.id.switch_text_mode);
        textModeSwitch.setState(textMode);
        ReaderOptionSwitch viewModeSwitch = ButterKnife.findById(popupView, R.id.switch_view_mode);
        viewModeSwitch.setState(viewMode);
        ReaderOptionSeekBar fontSizeSeekBar = ButterKnife.findById(popupView, R.id.option_font_size);
        fontSizeSeekBar.setProgress(fontSize);
        // The listener is attached after setProgress, and onProgressChanged also ignores changes
        // that do not come from the user, so restoring the stored size neither saves it again nor
        // posts an event.
        fontSizeSeekBar.setOnSeekBarChangeListener(this);
        // The popup spans the full width and is only as tall as its content.
        optionWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public BookPage getCurrentPage() {
        // Asks the pager's adapter for the item at the current position; the cast holds because
        // BookReaderPresenter fills the page list with BookPage only.
        return (BookPage) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    @Override
    public int getFontFamily() {
        return fontFamily;
    }

    @Override
    public int getFontSize() {
        return fontSize;
    }

    @Override
    protected ReaderComponent getInitializeComponent() {
        ReaderModule readerModule = new ReaderModule(this);
        return DaggerReaderComponent.builder()
                .applicationComponent(getAppComponent())
                .readerModule(readerModule)
                .build();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reader;
    }

    /**
     * Scene numbers start at 1 and pager positions start at 0, so scene 3 maps to position 2.
     */
    public BookPage getPage(int index) {
        return (BookPage) pager.getAdapter().instantiateItem(pager, index - 1);
    }

    @Override
    protected BookReaderPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getTextMode() {
        return textMode;
    }

    @Override
    public int getViewMode() {
        return viewMode;
    }

    @Override
    public void hideBars() {
        // An open settings popup takes priority; in that case only the popup closes and the bars
        // stay as they are.
        if (optionWindow.isShowing()) optionWindow.dismiss();
        else super.hideBars();
    }

    @Override
    public void loadEpisodeContents(Episode episode) {
        // Content is loaded into the page for the episode's scene, which is not necessarily the
        // page on screen.
        getPage(episode.getScene()).loadContent(episode);
    }

    @Override
    public void moveToNextEpisode() {
        // Moves one position forward with a smooth scroll.
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    @Override
    public void moveToReadingPoint() {
        getCurrentPage().moveToReadingPoint(latestPercent);
        // The saved percentage is reset after use, so a later call does not jump back to the same
        // point.
        latestPercent = 0;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open settings popup and only leaves the activity when no popup is
        // open.
        if (optionWindow.isShowing()) {
            optionWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupOption must run before changeViewColor, because changeViewColor casts popupView,
        // which setupOption creates.
        setupOption();
        changeViewColor(getPref().getReaderSettings("viewMode"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reader_book, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    protected void onInject(@NonNull ReaderComponent component) {
        component.inject(this);
    }

    @Override
    public void onOptionChanged(int id, int option) {
        switch (id) {
            case R.id.switch_font_family:
                updateFontFamily(option);
                break;
            case R.id.switch_text_mode:
                updateTextMode(option);
                break;
            case R.id.switch_view_mode:
                updateViewMode(option);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item toggles the popup instead of being passed on to the base class.
        if (item.getItemId() == R.id.action_book_settings) {
            if (optionWindow.isShowing()) optionWindow.dismiss();
            else optionWindow.showAsDropDown(ButterKnife.findById(this, R.id.action_book_settings));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only changes made by the user are saved and broadcast; changes made from code are
        // ignored.
        if (fromUser) {
            updateFontSize(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void setupPageContainerList(List<Page> pageList) {
        super.setupPageContainerList(pageList);
        // After the base sets up the pages, the pager jumps to the current episode's scene,
        // converted from 1-based to a 0-based position.
        pager.setCurrentItem(presenter.getCurrentEpisode().getScene() - 1);
    }


    @Override
    public void showNextEpisodeBar() {
        getCurrentPage().showNextEpisodeBar();
    }

    @Override
    public void updateFontFamily(int option) {
        fontFamily = option;
        getPref().setReaderSettings("fontFamily", option);
        // Posts the key and the new value so that bus listeners can apply the change.
        bus.post(new PageEvent("fontFamily", option));
    }

    @Override
    public void updateFontSize(int option) {
        fontSize = option;
        getPref().setReaderSettings("fontSize", option);
        bus.post(new PageEvent("fontSize", option));
    }

    @Override
    public void updateNextEpisodeBar() {
    }

    @Override
    public void updateScrollMode(int option) {
        // Unlike the other settings, scroll mode has no field here; it is only saved and posted.
        getPref().setReaderSettings("scrollMode", option);
        bus.post(new PageEvent("scrollMode", option));
    }

    @Override
    public void updateTextMode(int mode) {
        textMode = mode;
        getPref().setReaderSettings("textMode", textMode);
        bus.post(new PageEvent("textMode", textMode));
    }

    @Override
    public void updateViewMode(int option) {
        viewMode = option;
        // The colours are changed right away, before the value is saved and broadcast.
        changeViewColor(viewMode);
        getPref().setReaderSettings("viewMode", option);
        bus.post(new PageEvent("viewMode", option));

    }
}
