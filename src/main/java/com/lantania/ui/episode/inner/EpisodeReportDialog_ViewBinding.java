/*
 * Connects an EpisodeReportDialog to its inflated views: it stores the list view in the dialog,
 * routes item taps to onReportItemClicked and routes negative-button taps to
 * onNegativeButtonClicked. The two view fields keep the views whose listeners were set, so unbind
 * can remove both listeners and drop the references. A second unbind throws.
 */
package com.lantania.ui.episode.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;

public class EpisodeReportDialog_ViewBinding implements Unbinder {
  private EpisodeReportDialog target;

  private View view2131362174;

  private View view2131361918;

  @UiThread
  public EpisodeReportDialog_ViewBinding(EpisodeReportDialog target, View source) {
    this.target = target;

    // A single lookup serves both the field and the item listener; castView then checks that the
    // view really is a ListView.
    View view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onReportItemClicked'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", ListView.class);
    view2131362174 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onReportItemClicked(p0, p1, p2, p3);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_negative, "method 'onNegativeButtonClicked'");
    view2131361918 = view;
    // DebouncingOnClickListener drops extra clicks that arrive in a quick burst, so a double tap
    // does not call onNegativeButtonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EpisodeReportDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    ((AdapterView<?>) view2131362174).setOnItemClickListener(null);
    view2131362174 = null;
    view2131361918.setOnClickListener(null);
    view2131361918 = null;
  }
}
