/*
 * Shows a progress popup that follows a timer posted on an event bus and closes itself when the
 * timer reaches the maximum passed to newInstance. It gets the bus through Dagger, stays
 * subscribed for its whole fragment lifetime, and updates the bar and its text on each
 * TimerUpdateEvent.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.lantania.R;
import com.lantania.event.TimerUpdateEvent;
import com.lantania.injection.fragment.DaggerSeriesKeyInfoComponent;
import com.lantania.injection.fragment.SeriesKeyInfoComponent;
import com.lantania.ui.common.BaseDialogFragment;
import com.lantania.util.TapasStringUtils;

import javax.inject.Inject;

public class SeriesWOPDialog extends BaseDialogFragment<SeriesKeyInfoComponent> {

  public static final String MAX = "max";

  @BindView(R.id.progress)
  ProgressBar progressBar;
  @BindView(R.id.title)
  TextView title;

  @Inject Bus bus;

  public static SeriesWOPDialog newInstance(int max) {
    SeriesWOPDialog dialog = new SeriesWOPDialog();
    Bundle args = new Bundle();
    args.putInt(MAX, max);
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  protected SeriesKeyInfoComponent getInitializeComponent() {
    return DaggerSeriesKeyInfoComponent.builder()
        .applicationComponent(getTapasActivity().getAppComponent())
        .build();
  }

  @Override
  protected void onInject(@NonNull SeriesKeyInfoComponent injector) {
    injector.inject(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Registered here and unregistered in onDestroy, so events can arrive between those calls,
    // including before the views exist; bus must already be injected at this point.
    bus.register(this);
  }

  @Override
  public void onResume() {
    super.onResume();

    // The window is only available once the dialog exists, so the fixed width is applied here,
    // guarded against a missing dialog or window.
    if (getDialog() != null && getDialog().getWindow() != null) {
      getDialog().getWindow().setLayout(getResources()
              .getDimensionPixelSize(R.dimen.width_dialog_series_type),
            ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  @Override
  public void onDestroy() {
    bus.unregister(this);

    super.onDestroy();
  }

  @Override
  protected int getDialogOuterSidePadding() {
    return 0;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.dialog_series_wop;
  }

  @Override
  protected String getScreenName() {
    return "series_unlock_info_popup";
  }

  @Override
  protected void setupDialogInner() {
    if (getArguments() != null) {
      // A missing key reads as 0.
      int max = getArguments().getInt(MAX);
      progressBar.setMax(max);
    }
  }

  @Subscribe
  public void onTimerUpdated(TimerUpdateEvent event) {
    // Null until the views are bound, so early events are ignored.
    if (progressBar != null) {
      // Example: with max 60, an event with progress 60 closes the popup; progress 25 sets the bar
      // to 25 and shows text built from 25 and 60, in lower case.
      if (progressBar.getMax() == event.getProgress()) {
        dismiss();
      } else {
        progressBar.setProgress(event.getProgress());
        CharSequence timer = TapasStringUtils.getTimerTimeText(getContext(),
            progressBar.getProgress(), progressBar.getMax(), false);
        title.setText(String.valueOf(timer).toLowerCase());
      }
    }
  }
}
