/*
 * Runs the book reader version of the episode screen on top of BaseEpisodeActivity. Four display
 * settings, font size, font family, view mode and text mode, are read from the presenter in
 * onCreate and shown in a settings popup opened from the options menu. Each change updates the
 * activity field, passes the value to the presenter's updateBookEpisodeSettings under a string
 * key, and posts a PageEvent with that key on the bus. View mode also recolors the activity
 * itself.
 */
package com.lantania.ui.episode;

import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.event.PageEvent;
import com.lantania.injection.activity.EpisodeActivityComponent;
import com.lantania.ui.episode.container.BookPage;
import com.lantania.ui.episode.settings.BookSettings;
import com.lantania.ui.episode.settings.BookViewFunction;
import com.lantania.ui.episode.settings.EpisodeOptionSeekBar;
import com.lantania.ui.episode.settings.EpisodeOptionSwitch;

public class BookEpisodeActivity extends BaseEpisodeActivity<BookEpisodePresenter> implements SeekBar.OnSeekBarChangeListener, BookEpisodeContract.View, BookViewFunction, EpisodeOptionSwitch.OptionSwitchChangeListener {

  /**
   * These defaults hold only until setupBookEpisodeSettings replaces them with the presenter's
   * values in onCreate.
   */
  public int fontSize = BookSettings.FONT_SIZE_MEDIUM;
  public int fontFamily = BookSettings.FONT_LATO;
  public int viewMode = BookSettings.MODE_DAY;
  public int textMode = BookSettings.TEXT_JUSTIFY;

  /**
   * Bound from the same layout id as the base class's topBarLayout, so both fields point at one
   * view.
   */
  @BindView(R.id.layout_toolbar)
  AppBarLayout appbarLayout;

  /**
   * popupView is cast to CardView in applyViewMode, so the settings layout's root must be a
   * CardView.
   */
  private View popupView;
  private PopupWindow optionWindow;

  @Override
  protected void onInject(@NonNull EpisodeActivityComponent component) {
    component.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The popup must exist before applyViewMode runs, because applyViewMode recolors popupView.
    setupBookEpisodeSettings();
    applyViewMode(getPresenter().getBookEpisodeSettings("viewMode"));
  }

  @Override
  public void setupBookEpisodeSettings() {
    fontFamily = getPresenter().getBookEpisodeSettings("fontFamily");
    fontSize = getPresenter().getBookEpisodeSettings("fontSize");
    viewMode = getPresenter().getBookEpisodeSettings("viewMode");
    textMode = getPresenter().getBookEpisodeSettings("textMode");

    popupView = LayoutInflater.from(this).inflate(R.layout.popup_episode_book_settings, null);
    ((EpisodeOptionSwitch) ButterKnife.findById(popupView, R.id.switch_font_family)).setState(fontFamily);
    ((EpisodeOptionSwitch) ButterKnife.findById(popupView, R.id.switch_text_mode)).setState(textMode);
    ((EpisodeOptionSwitch) ButterKnife.findById(popupView, R.id.switch_view_mode)).setState(viewMode);
    EpisodeOptionSeekBar fontSizeSeekBar = (EpisodeOptionSeekBar) ButterKnife.findById(popupView, R.id.option_font_size);
    fontSizeSeekBar.setProgress(fontSize);
    // The listener is attached after setProgress, so restoring the saved size does not call back
    // into updateFontSize.
    fontSizeSeekBar.setOnSeekBarChangeListener(this);
    optionWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void onBackPressed() {
    // With the popup open, back only closes it, and a second press reaches the base handling.
    if (optionWindow.isShowing()) optionWindow.dismiss();
    else super.onBackPressed();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // reqCode comes from a superclass: 254 selects menu_episode_directly_book, and any other value
    // selects menu_episode_book.
    getMenuInflater().inflate(reqCode == 254 ? R.menu.menu_episode_directly_book : R.menu.menu_episode_book, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_book_settings) {
      // The action toggles the popup, anchoring it under the menu item's own view when opening.
      if (optionWindow != null && optionWindow.isShowing()) optionWindow.dismiss();
      else optionWindow.showAsDropDown(ButterKnife.findById(this, R.id.action_book_settings));
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void hideBars() {
    // A call while the popup is open only closes it and leaves the bars; the next call hides them.
    if (optionWindow != null && optionWindow.isShowing()) optionWindow.dismiss();
    else super.hideBars();
  }

  @Override
  public void updatePageState() {
    super.updatePageState();
    // Only a BookPage receives the four current settings; other page types get just the base
    // update.
    if (getCurrentPage() instanceof BookPage)
      ((BookPage) getCurrentPage()).checkPageOptions(fontSize, fontFamily, viewMode, textMode);
  }

  @Override
  public int getFontSize() {
    return fontSize;
  }

  @Override
  public int getFontFamily() {
    return fontFamily;
  }

  @Override
  public int getViewMode() {
    return viewMode;
  }

  @Override
  public int getTextMode() {
    return textMode;
  }

  @Override
  public void applyViewMode(int viewModeValue) {
    // view mode 0 is the day theme
    boolean themeDay = viewModeValue == 0;

    // For example, a value of 1 is not 0, so the bars and popup take primary_reader_night and the
    // progress bar takes the night drawable.
    @ColorRes int bgColorRes = themeDay ? android.R.color.white : R.color.primary_reader_night;
    @DrawableRes int drawableRes = themeDay ? R.drawable.progress_episode_book_day : R.drawable.progress_episode_book_night;

    getWindow().setBackgroundDrawableResource(themeDay ? R.color.tapas_ghost : R.color.primary_night_background);
    appbarLayout.setBackgroundColor(ContextCompat.getColor(this, bgColorRes));
    topBar.setBackgroundColor(ContextCompat.getColor(this, bgColorRes));
    bottomBar.setBackgroundColor(ContextCompat.getColor(this, bgColorRes));
    ((CardView) popupView).setCardBackgroundColor(ContextCompat.getColor(BookEpisodeActivity.this, bgColorRes));
    bottomBar.setProgressDrawable(drawableRes);
  }

  @Override
  public void updateFontSize(int value) {
    // The field changes before the event is posted, so getFontSize already returns the new size
    // when bus subscribers run.
    fontSize = value;
    getPresenter().updateBookEpisodeSettings("fontSize", value);
    bus.post(new PageEvent("fontSize", value));
  }

  @Override
  public void updateFontFamily(int value) {
    fontFamily = value;
    getPresenter().updateBookEpisodeSettings("fontFamily", value);
    bus.post(new PageEvent("fontFamily", fontFamily));

  }

  @Override
  public void updateViewMode(int value) {
    viewMode = value;
    getPresenter().updateBookEpisodeSettings("viewMode", value);
    applyViewMode(value);
    bus.post(new PageEvent("viewMode", viewMode));
  }

  @Override
  public void updateTextMode(int value) {
    textMode = value;
    getPresenter().updateBookEpisodeSettings("textMode", value);
    bus.post(new PageEvent("textMode", textMode));
  }

  @Override
  public void updateScrollMode(int value) {
    // Scroll mode has no field here; it is only passed to the presenter and announced on the bus.
    getPresenter().updateBookEpisodeSettings("scrollMode", value);
    bus.post(new PageEvent("scrollMode", value));
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Changes made in code arrive with fromUser false and are ignored.
    if (fromUser) updateFontSize(progress);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onOptionChanged(int id, int value) {
    // Ids other than the three switches are ignored; font size arrives through the seek bar
    // instead.
    switch (id) {
      case R.id.switch_font_family:
        updateFontFamily(value);
        break;
      case R.id.switch_text_mode:
        updateTextMode(value);
        break;
      case R.id.switch_view_mode:
        updateViewMode(value);
        break;
    }
  }

  @Override
  protected void onDestroy() {
    // Closing a still-showing popup before teardown avoids leaking its window from the destroyed
    // activity.
    if (optionWindow != null && optionWindow.isShowing()) optionWindow.dismiss();
    super.onDestroy();
  }

  @Override
  protected String getScreenName() {
    return "episode_novel_screen";
  }
}
