/*
 * Butter Knife binding for DialogActivity: the constructor looks up the four bound views and wires
 * the switch button's click to onSwitchButtonClicked. The one-argument constructor uses the
 * window's decor view as the root. The required-view lookups throw when an id is missing. unbind
 * clears the fields and the listener and throws if called twice.
 */
package com.lantania.ui.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BasePresenterActivity_ViewBinding;
import com.lantania.ui.common.view.TapasCoinBar;

public class DialogActivity_ViewBinding extends BasePresenterActivity_ViewBinding {
  private DialogActivity target;

  /**
   * Holds the switch button view so unbind can remove the click listener set here.
   */
  private View view2131361937;

  @UiThread
  public DialogActivity_ViewBinding(DialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogActivity_ViewBinding(final DialogActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.coinBar = Utils.findRequiredViewAsType(source, R.id.bar_coin, "field 'coinBar'", TapasCoinBar.class);
    view = Utils.findRequiredView(source, R.id.btn_switch, "field 'btnSwitch' and method 'onSwitchButtonClicked'");
    target.btnSwitch = Utils.castView(view, R.id.btn_switch, "field 'btnSwitch'", Button.class);
    view2131361937 = view;
    // The debouncing listener drops quick repeated clicks before onSwitchButtonClicked, which
    // toggles dialogs, runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchButtonClicked(Utils.castParam(p0, "doClick", 0, "onSwitchButtonClicked", 0));
      }
    });
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'progressLayout'", ViewGroup.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinBar = null;
    target.btnSwitch = null;
    target.progressLayout = null;
    target.progress = null;

    view2131361937.setOnClickListener(null);
    view2131361937 = null;

    // The superclass unbinds its own views after this class has cleared its own.
    super.unbind();
  }
}
