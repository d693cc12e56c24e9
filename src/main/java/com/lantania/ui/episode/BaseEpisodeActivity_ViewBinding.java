/*
 * Connects a BaseEpisodeActivity to its layout with ButterKnife helpers. The constructor looks up
 * eight typed views for the activity's fields, then attaches a debouncing click listener to the
 * tipping prompt and eight buttons, each forwarding to the activity's single onClick. The
 * clickable views are kept in this object's own fields so unbind can detach their listeners.
 * unbind reverses the work, and after it the binding cannot be used again.
 */
package com.lantania.ui.episode;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BasePresenterActivity_ViewBinding;
import com.lantania.ui.common.view.LoadingLayout;
import com.lantania.ui.episode.inner.ContentFilterLayout;
import com.lantania.ui.episode.inner.EpisodeBottomBar;
import com.lantania.ui.episode.inner.EpisodeCoachLayout;
import com.lantania.ui.episode.inner.EpisodePager;
import com.lantania.ui.episode.inner.TippingPromptView;

public class BaseEpisodeActivity_ViewBinding extends BasePresenterActivity_ViewBinding {

  /**
   * Non-null while bound; unbind sets it to null and treats null as the sign that bindings were
   * already cleared.
   */
  private BaseEpisodeActivity target;

  /**
   * Each of these view fields holds one clickable view found in the constructor, the first being
   * the tipping prompt, so unbind can remove its listener without searching the layout again.
   */
  private View view2131362425;

  private View view2131361912;

  private View view2131361894;

  private View view2131361934;

  private View view2131361940;

  private View view2131361902;

  private View view2131361942;

  private View view2131361896;

  private View view2131361903;

  @UiThread
  public BaseEpisodeActivity_ViewBinding(BaseEpisodeActivity activity) {
    // Uses the window's decor view as the root, so every view is searched for across the whole
    // activity window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BaseEpisodeActivity_ViewBinding(final BaseEpisodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field in that error.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'topBarLayout'", AppBarLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topBar'", Toolbar.class);
    // The tipping prompt is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tipping_prompt, "field 'tippingPrompt' and method 'onClick'");
    target.tippingPrompt = Utils.castView(view, R.id.tipping_prompt, "field 'tippingPrompt'", TippingPromptView.class);
    view2131362425 = view;
    // DebouncingOnClickListener drops a click that follows another too closely; the activity's
    // onClick receives the clicked view and must tell the sources apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottombar, "field 'bottomBar'", EpisodeBottomBar.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", EpisodePager.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'", LoadingLayout.class);
    target.coachLayout = Utils.findRequiredViewAsType(source, R.id.layout_coach, "field 'coachLayout'", EpisodeCoachLayout.class);
    target.contentFilterLayout = Utils.findRequiredViewAsType(source, R.id.layout_content_filter, "field 'contentFilterLayout'", ContentFilterLayout.class);
    // From here on, the buttons only receive click listeners and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_like, "method 'onClick'");
    view2131361912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'onClick'");
    view2131361894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    view2131361934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tipping, "method 'onClick'");
    view2131361940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ep_list, "method 'onClick'");
    view2131361902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unlock, "method 'onClick'");
    view2131361942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onClick'");
    view2131361896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter_off, "method 'onClick'");
    view2131361903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BaseEpisodeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.topBar = null;
    target.tippingPrompt = null;
    target.bottomBar = null;
    target.pager = null;
    target.loadingLayout = null;
    target.coachLayout = null;
    target.contentFilterLayout = null;

    // Removing each listener drops the anonymous listener's reference to the activity held by the
    // view.
    view2131362425.setOnClickListener(null);
    view2131362425 = null;
    view2131361912.setOnClickListener(null);
    view2131361912 = null;
    view2131361894.setOnClickListener(null);
    view2131361894 = null;
    view2131361934.setOnClickListener(null);
    view2131361934 = null;
    view2131361940.setOnClickListener(null);
    view2131361940 = null;
    view2131361902.setOnClickListener(null);
    view2131361902 = null;
    view2131361942.setOnClickListener(null);
    view2131361942 = null;
    view2131361896.setOnClickListener(null);
    view2131361896 = null;
    view2131361903.setOnClickListener(null);
    view2131361903 = null;

    // Superclass bindings are cleared last, the reverse of the constructor, where the superclass
    // binds first.
    super.unbind();
  }
}
