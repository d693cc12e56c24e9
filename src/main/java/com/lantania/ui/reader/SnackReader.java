/*
 * Activity that shows snack episodes in a pager and hands reading events to SnackReaderPresenter.
 * Each page is either a book page or a comic page. Dagger builds a ReaderComponent with this
 * activity in ReaderModule and injects the presenter, which the base class reaches through
 * getPresenter. The presenter supplies the position, totals and next episode, which the activity
 * turns into the toolbar counter, the next-episode bar and a settings popup. Several handlers
 * close that popup before they act.
 */
package com.lantania.ui.reader;

import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.support.v7.widget.ListPopupWindow;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.data.model.Episode;
import com.lantania.data.model.SnackEpisode;
import com.lantania.data.model.User;
import com.lantania.injection.activity.DaggerReaderComponent;
import com.lantania.injection.activity.ReaderComponent;
import com.lantania.injection.activity.ReaderModule;
import com.lantania.ui.adapter.SnackPopupAdapter;
import com.lantania.ui.reader.container.Page;
import com.lantania.ui.reader.container.SnackBookPage;
import com.lantania.ui.reader.container.SnackComicPage;
import com.lantania.ui.reader.container.SnackPageView;
import com.lantania.ui.reader.settings.BookSettings;
import com.lantania.util.TapasNavUtils;
import com.lantania.util.TapasStringUtils;

import java.util.List;

import javax.inject.Inject;

public class SnackReader
    extends BaseReaderActivity<SnackReaderPresenter>
    implements BookReaderView, ComicReaderView, SnackReaderView {

  /**
   * Set by onInject and returned by getPresenter, so the base class and this class work with the
   * same instance.
   */
  @Inject SnackReaderPresenter presenter;
  @BindView(R.id.layout_progress) ViewGroup progressLayout;

  /**
   * Public reading settings reported through the four getters below; the defaults are medium size,
   * Lato, day mode and justified text.
   */
  public int fontSize = BookSettings.FONT_SIZE_MEDIUM;
  public int fontFamily = BookSettings.FONT_LATO;
  public int viewMode = BookSettings.MODE_DAY;
  public int textMode = BookSettings.TEXT_JUSTIFY;

  /**
   * Null until the first showSnackPopup, and replaced by a new window each time the popup opens.
   */
  private ListPopupWindow popupMenu;

  @Override
  protected SnackReaderPresenter getPresenter() {
    return presenter;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_reader_snack;
  }

  @Override
  protected ReaderComponent getInitializeComponent() {
    return DaggerReaderComponent.builder()
        .applicationComponent(getAppComponent())
        .readerModule(new ReaderModule(this))
        .build();
  }

  @Override
  protected void onInject(@NonNull ReaderComponent component) {
    component.inject(this);
  }

  @Override
  protected void onDestroy() {
    // The presenter is released before the base class tears down the activity.
    presenter.onDestroy();
    super.onDestroy();
  }

  @Override
  protected void setupBottomBar() {
    bottomBar.setBackgroundResource(R.color.primary_reader_day);
    bottomBar.setProgressDrawable(R.drawable.progress_reader_comic);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_reader_snack, menu);
    // The counter is one-based: position 2 of 5 snacks shows "3/5". invalidateOptionsMenu in
    // updateToolbar re-runs this method to refresh it.
    String currentText = String.valueOf(getPresenter().getCurrentPosition() + 1)
        + "/"
        + String.valueOf(getPresenter().getTotalSnackNum());

    // Inflated without a parent because it becomes the action view of the menu item.
    TextView currentP = (TextView) LayoutInflater.from(this).inflate(R.layout.action_snack_num, null);
    currentP.setText(TapasStringUtils.getSnackNumText(this, currentText));
    menu.findItem(R.id.action_snack_num).setActionView(currentP);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;

    switch (item.getItemId()) {
      case R.id.action_snack_settings:
        // The settings item toggles, so a second tap while the popup shows closes it.
        if (popupMenu != null && popupMenu.isShowing()) {
          hideSnackPopup();
        } else {
          View menuView = ButterKnife.findById(this, R.id.action_snack_settings);
          showSnackPopup(menuView, getPresenter().getCurrentSnackEpisode());
        }

        result = true;
        break;
      default:
        result = super.onOptionsItemSelected(item);
    }

    return result;
  }

  @Override
  public void setupPageContainerList(List<Page> pageViews) {
    super.setupPageContainerList(pageViews);
    // Moves to the presenter's position after the base class has filled the pager.
    pager.setCurrentItem(presenter.getCurrentPosition());
  }

  @Override
  public void onError(String message) {
  }

  @Override
  public void hideLoadingLayout() {
    progressLayout.setVisibility(View.GONE);
  }

  @Override
  public void showLoadingLayout() {
    progressLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void moveToReadingPoint() {
  }

  @Override
  public void closeReader() {
    finish();
  }

  @Override
  public void loadEpisodeContents(Episode episode) {
    // The casts assume the current page matches the presenter's episode kind: a SnackBookPage for
    // a book episode, otherwise a SnackComicPage. The progress drawable switches to match.
    if (getPresenter().isBookCurrentEpisode()) {
      ((SnackBookPage) getCurrentPage()).loadContent(episode);
      bottomBar.setProgressDrawable(R.drawable.progress_reader_book_day);
    } else {
      ((SnackComicPage) getCurrentPage()).loadContent(episode, false);
      bottomBar.setProgressDrawable(R.drawable.progress_reader_comic);
    }
    updateNextEpisodeBar();
  }

  @Override
  public void moveToNextEpisode() {
    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
  }

  @Override
  public void showNextEpisodeBar() {
    // The bar appears only when a next episode exists.
    if (getPresenter().getNextSnackEpisode() != null) {
      getCurrentPageView().showNextEpisodeBar();
    }
  }

  @Override
  public void updateNextEpisodeBar() {
    if (getPresenter().getNextSnackEpisode() != null) {
      // Passes the current snack's episode count together with the next episode.
      getCurrentPageView().bindNextEpisodeData(
          getPresenter().getCurrentSnack().getEpisodes().size(),
          getPresenter().getNextSnackEpisode());
    }
  }

  @Override
  public void hideSnackPopup() {
    popupMenu.dismiss();
  }

  @Override
  public void showSnackPopup(View anchorView, SnackEpisode episode) {
    // Any open popup is dismissed before a new window replaces it, so two never show at once.
    if (popupMenu != null && popupMenu.isShowing()) {
      hideSnackPopup();
    }
    popupMenu = new ListPopupWindow(this);
    popupMenu.setAdapter(new SnackPopupAdapter(this, episode));
    popupMenu.setAnchorView(anchorView);
    popupMenu.setWidth(getResources().getDimensionPixelSize(R.dimen.width_item_snack_popup_menu));
    popupMenu.setModal(true);
    popupMenu.setOnItemClickListener((parent, view, position, id) -> {
      popupMenu.dismiss();

      // The row position picks the action. At 0 the adapter's row id chooses subscribe (id 0) or
      // unsubscribe, 1 loads the series data, and 2 opens the first creator's profile.
      if (position == 0) {
        if (id == 0) {
          getPresenter().subscribeSeries(episode);
        } else {
          getPresenter().unsubscribeSeries(episode);
        }
      } else if (position == 1) {
        getPresenter().getSeriesData(episode.getSeriesId());
      } else if (position == 2) {
        TapasNavUtils.from(this).toProfile((User) episode.getCreators().get(0)).move();
      }
    });
    popupMenu.show();
  }

  @Override
  public void updateToolbar(String seriesTitle, String actName) {
    // Without an action bar nothing is updated, including the menu counter.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(getFontString(seriesTitle, R.string.font_quicksand_regular));
      getSupportActionBar().setSubtitle(actName);
      // Rebuilds the options menu so onCreateOptionsMenu redraws the position counter.
      invalidateOptionsMenu();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // Hide LP if it is shown and device rotated
    if (popupMenu != null && popupMenu.isShowing()) {
      popupMenu.dismiss();
    }
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public void hideBars() {
    // While the popup is open, a hide request closes only the popup and leaves the bars in place.
    if (popupMenu != null && popupMenu.isShowing()) {
      hideSnackPopup();
    } else {
      super.hideBars();
    }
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
  public int getFontSize() {
    return fontSize;
  }

  @Override
  public int getFontFamily() {
    return fontFamily;
  }

  @Override
  public Page getCurrentPage() { // TODO Optimize for both view and call
    // Gets the page object at the current index through the adapter's instantiateItem.
    return (Page) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
  }

  // TODO Optimize for both view and call
  public SnackPageView getCurrentPageView() {
    // Only the two snack page types are accepted and anything else throws IllegalAccessError.
    // getCurrentPage may be called up to three times here.
    if ((getCurrentPage() instanceof SnackComicPage) || (getCurrentPage() instanceof SnackBookPage)) {
      return (SnackPageView) getCurrentPage();
    }

    throw new IllegalAccessError("Unknown page");
  }
}
