/*
 * Shows a popup menu for one series, with its cover, title and first creator, and entries to
 * subscribe, mute notifications, open the series and open the creator. newInstance packs the
 * source label, series and mute flag into arguments, onCreate unpacks them, and setupDialogInner
 * fills the header and sets each entry's state from the series. A tap logs an analytics event
 * tagged with the source label, forwards to the listener set through setClickListener, and closes
 * the popup.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.analytics.EventLogger;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;
import com.lantania.ui.series.SeriesContract;
import com.lantania.util.TapasUtils;

public class SeriesMenuDialog extends BaseDialogFragment {

  public static final String SHARED_THUMB = "sharedSeriesThumb";

  private Series series;
  private boolean isMuteAvailable;
  /**
   * Analytics source label sent with every menu click; it falls back to "item_series" when the
   * caller passes null.
   */
  private String from;

  public interface OnMenuItemClickListener {
    void onSubscribeMenu();

    void onMuteMenu();

    void onGoToSeriesMenu();

    void onGoToCreatorMenu();
  }

  @BindView(R.id.thumb)
  ImageView thumb;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.creator)
  TextView creator;
  @BindView(R.id.item_subscribe)
  ViewGroup itemSubscribe;
  @BindView(R.id.icon_subscribe)
  ImageView iconSubscribe;
  @BindView(R.id.item_notification)
  ViewGroup itemNotification;
  @BindView(R.id.item_series)
  ViewGroup itemSeries;
  @BindView(R.id.title_subscribe)
  TextView titleSubscribe;
  @BindView(R.id.title_notification)
  TextView titleNotification;

  /**
   * Receives the chosen action; while null, taps only close the popup, without logging.
   */
  private OnMenuItemClickListener clickListener;

  public static SeriesMenuDialog newInstance(
          @Nullable String from,
          Series series,
          boolean isMuteAvailable) {
    SeriesMenuDialog dialog = new SeriesMenuDialog();
    Bundle args = new Bundle();
    args.putString("from", from);
    args.putParcelable("series", series);
    args.putBoolean("isMuteAvailable", isMuteAvailable);
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  protected int getDialogOuterSidePadding() {
    return getResources().getDimensionPixelSize(R.dimen.padding_activity_side);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      from = getArguments().getString("from");
      if (from == null)
        from = "item_series";
      series = getArguments().getParcelable("series");
      isMuteAvailable = getArguments().getBoolean("isMuteAvailable");
    }
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    try {
      // Adds the fragment through its own transaction committed with state loss allowed, so the
      // popup can be shown after the host has saved its state; if the manager still throws
      // IllegalStateException, the popup is not shown and the caller is not told.
      final FragmentTransaction ft = manager.beginTransaction();
      ft.add(this, tag);
      ft.commitAllowingStateLoss();
    } catch (IllegalStateException ex) {
      // The dialog is simply not shown
    }
  }

  @Override
  protected FragmentComponent getInitializeComponent() {
    return null;
  }

  @Override
  protected String getScreenName() {
    return "series_menu_popup";
  }

  @Override
  protected void setupDialogInner() {
    bindSeriesData();
    setupOptionsStates();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.dialog_series_menu;
  }

  @Override
  protected void onInject(@NonNull FragmentComponent injector) {

  }

  private void bindSeriesData() {
    ViewCompat.setTransitionName(thumb, SHARED_THUMB);
    // Loads the cover asynchronously, with the fog color while loading and the default thumbnail
    // if loading fails.
    Glide.with(getContext())
            .load(series.getCoverUrl())
            .placeholder(R.color.tapas_fog)
            .error(R.drawable.default_thumbnail)
            .into(thumb);

    title.setText(series.getTitle());
    // Only the first creator is shown; with a null or empty list the creator text keeps whatever
    // the layout holds.
    if (series.getCreators() != null && !series.getCreators().isEmpty())
      creator.setText(((User) series.getCreators().get(0)).getDisplayName());
  }

  private void setupOptionsStates() {
    boolean isBookmarked = series.isBookmarked();
    // Activated state, icon and label flip together: a bookmarked series offers removal
    // (menu_remove, popup_unsubscribe), otherwise adding.
    itemSubscribe.setActivated(isBookmarked);
    iconSubscribe.setImageResource(isBookmarked ? R.drawable.menu_remove : R.drawable.menu_add);
    titleSubscribe.setText(isBookmarked ? R.string.popup_unsubscribe : R.string.popup_subscribe);

    // The mute entry is hidden when muting is unavailable, and the series is only asked for its
    // notification state when the entry is shown; with notifications on the label offers to mute,
    // with them off to unmute.
    itemNotification.setVisibility(isMuteAvailable ? View.VISIBLE : View.GONE);
    if (isMuteAvailable) {
      boolean isNotificationOn = series.isNotificationOn();
      itemNotification.setActivated(isNotificationOn);
      titleNotification.setText(isNotificationOn ? R.string.popup_mute_noti : R.string.popup_unmute_noti);
    }

    // The open-series entry is hidden when the host activity is itself a series screen; otherwise
    // it is activated for book content, and left in its layout state when the series has no type.
    if (getTapasActivity() instanceof SeriesContract.View) {
      itemSeries.setVisibility(View.GONE);
    } else {
      if (series.getType() != null)
        itemSeries.setActivated(TapasUtils.isBookContent(series.getType()));
    }
  }

  @OnClick({R.id.item_subscribe, R.id.item_notification, R.id.item_series, R.id.item_creator})
  public void onItemClicked(View view) {
    if (clickListener != null) {
      // Each case logs the action under the source label first, then calls the matching listener
      // method.
      switch (view.getId()) {
        case R.id.item_subscribe:
          EventLogger.from(getContext()).logKebabMenu(from, "action_bookmark");
          clickListener.onSubscribeMenu();
          break;
        case R.id.item_notification:
          EventLogger.from(getContext()).logKebabMenu(from, "action_mute");
          clickListener.onMuteMenu();
          break;
        case R.id.item_series:
          EventLogger.from(getContext()).logKebabMenu(from, "open_series");
          clickListener.onGoToSeriesMenu();
          break;
        case R.id.item_creator:
          EventLogger.from(getContext()).logKebabMenu(from, "open_creator");
          clickListener.onGoToCreatorMenu();
          break;
      }
    }

    // Runs after the listener call on every tap, whether or not a listener is set.
    dismiss();
  }

  /**
   * Must be set before the user taps; the listener is not stored in the arguments, so a recreated
   * fragment has none until it is set again.
   */
  public void setClickListener(OnMenuItemClickListener listener) {
    this.clickListener = listener;
  }

}
