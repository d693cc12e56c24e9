/*
 * Wires the views of a ComicPage layout into the page's fields and attaches a click handler to the
 * next-episode bar, then clears all of it on unbind. bind lets the parent binder set the base
 * fields first, then looks up each id in source. A required lookup fails when its view is missing,
 * while an optional lookup may leave its field null. The returned unbinder keeps the bar view so
 * it can detach the click listener later. bind casts the parent's result to InnerUnbinder, which
 * only works because createUnbinder is overridden to build that subclass.
 */
package com.lantania.ui.reader.container;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.gms.ads.NativeExpressAdView;
import com.lantania.R;
import com.lantania.ui.common.BaseFragment$$ViewBinder;

public class ComicPage$$ViewBinder<T extends ComicPage> extends BaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // This cast relies on createUnbinder below returning an InnerUnbinder; the parent's bind
    // builds the unbinder through that method.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.root, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.root, "field 'scrollView'", NestedScrollView.class);
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'", ComicView.class);
    // The ad views are optional, so a layout without them leaves adLayout and adView null, and
    // ComicPage checks for null before using them.
    view = finder.findOptionalView(source, R.id.layout_display_ad);
    target.adLayout = finder.castView(view, R.id.layout_display_ad, "field 'adLayout'", ViewGroup.class);
    view = finder.findOptionalView(source, R.id.view_ad);
    target.adView = finder.castView(view, R.id.view_ad, "field 'adView'", NativeExpressAdView.class);
    view = finder.findRequiredView(source, R.id.layout_drag_bar, "field 'nextEpisodeBar' and method 'onNextEpisodeClicked'");
    target.nextEpisodeBar = view;
    // The unbinder keeps its own reference to the bar, so it can still reach the view to remove
    // the listener while it clears the page's fields.
    unbinder.nextEpisodeBarView = view;
    // A debouncing listener collapses rapid repeated taps into one onNextEpisodeClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNextEpisodeClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.thumb_next_ep, "field 'nextEpThumb'");
    target.nextEpThumb = finder.castView(view, R.id.thumb_next_ep, "field 'nextEpThumb'", ImageView.class);
    view = finder.findOptionalView(source, R.id.text_next_ep_scene);
    target.nextEpScene = finder.castView(view, R.id.text_next_ep_scene, "field 'nextEpScene'", TextView.class);
    view = finder.findOptionalView(source, R.id.title_next_ep);
    target.nextEpTitle = finder.castView(view, R.id.title_next_ep, "field 'nextEpTitle'", TextView.class);
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ComicPage> extends BaseFragment$$ViewBinder.InnerUnbinder<T> {
    View nextEpisodeBarView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * Runs the parent's cleanup first, then nulls every field that bind set, so the page keeps no
     * references into the released view tree.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);

      target.scrollView = null;
      target.content = null;
      target.adLayout = null;
      target.adView = null;
      // The anonymous listener holds the page, so it is detached before the field is cleared.
      nextEpisodeBarView.setOnClickListener(null);
      target.nextEpisodeBar = null;
      target.nextEpThumb = null;
      target.nextEpScene = null;
      target.nextEpTitle = null;
    }
  }
}
