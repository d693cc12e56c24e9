/*
 * Binds the seven views of an AdCampaignDetailActivity into its fields and wires two click
 * handlers: the main button to onButtonClicked and the help button to onGetHelpButtonClicked.
 * Every lookup is required, so a layout missing any of these ids fails at construction rather than
 * later; unbind reverses all of it.
 */
package com.lantania.ui.campaign;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BasePresenterActivity_ViewBinding;

public class AdCampaignDetailActivity_ViewBinding extends BasePresenterActivity_ViewBinding {
  private AdCampaignDetailActivity target;

  private View view2131361950;

  private View view2131361910;

  @UiThread
  public AdCampaignDetailActivity_ViewBinding(AdCampaignDetailActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdCampaignDetailActivity_ViewBinding(final AdCampaignDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'appBarLayout'", AppBarLayout.class);
    target.coinNum = Utils.findRequiredViewAsType(source, R.id.text_coin_num, "field 'coinNum'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cta = Utils.findRequiredViewAsType(source, R.id.cta, "field 'cta'", TextView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.image, "field 'background'", ImageView.class);
    // The button is looked up once and serves both as the field and as the click source; it is
    // cast to Button only after it is found.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onButtonClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131361950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on to match onButtonClicked's parameter, while the help
        // handler takes none.
        target.onButtonClicked(p0);
      }
    });
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'onGetHelpButtonClicked'");
    view2131361910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetHelpButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdCampaignDetailActivity target = this.target;
    // Unbinding twice throws. Fields are nulled first, then listeners are removed from the kept
    // views, and the base bindings are cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.coinNum = null;
    target.title = null;
    target.cta = null;
    target.background = null;
    target.button = null;
    target.detail = null;

    view2131361950.setOnClickListener(null);
    view2131361950 = null;
    view2131361910.setOnClickListener(null);
    view2131361910 = null;

    super.unbind();
  }
}
