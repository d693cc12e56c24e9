/*
 * ButterKnife binding for Page: the constructor looks up the page's views in the inflated source
 * and wires the drag bar's click to onNextEpisodeClicked, and unbind clears each of those
 * assignments. Subclass bindings call this constructor first, then clear their own fields before
 * calling unbind here.
 */
package com.lantania.ui.episode.container;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment_ViewBinding;
import com.lantania.ui.episode.inner.ContentView;
import com.lantania.ui.episode.inner.EpisodeAdLayout;
import com.lantania.ui.episode.inner.EpisodeDescriptionView;
import com.lantania.ui.episode.inner.NextEpisodeBar;

public class Page_ViewBinding extends BaseFragment_ViewBinding {
  private Page target;

  /**
   * Kept so that unbind can detach the click listener from the drag bar.
   */
  private View view2131362142;

  @UiThread
  public Page_ViewBinding(final Page target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Only the scroll view and the drag bar are required, and ButterKnife throws if either is
    // missing. The four optional views stay null when the layout lacks them, so page code must
    // null-check them.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.root, "field 'scrollView'", NestedScrollView.class);
    target.content = Utils.findOptionalViewAsType(source, R.id.content, "field 'content'", ContentView.class);
    target.descriptionView = Utils.findOptionalViewAsType(source, R.id.description, "field 'descriptionView'", EpisodeDescriptionView.class);
    target.adLayout = Utils.findOptionalViewAsType(source, R.id.layout_display_ad, "field 'adLayout'", EpisodeAdLayout.class);
    target.nextEpisodeBar = Utils.findOptionalViewAsType(source, R.id.layout_next_ep_bar, "field 'nextEpisodeBar'", NextEpisodeBar.class);
    view = Utils.findRequiredView(source, R.id.layout_drag_bar, "method 'onNextEpisodeClicked'");
    view2131362142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextEpisodeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Page target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.content = null;
    target.descriptionView = null;
    target.adLayout = null;
    target.nextEpisodeBar = null;

    view2131362142.setOnClickListener(null);
    view2131362142 = null;

    super.unbind();
  }
}
