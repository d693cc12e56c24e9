/*
 * Binds BookPage's views from the inflated layout after the base fragment binding has run, and
 * wires the next-episode drag bar to onNextEpisodeClicked. The returned InnerUnbinder keeps the
 * drag bar view so that unbind can detach its click listener and then null every field this binder
 * set. The scene and title text views are looked up as optional, matching their @Nullable fields
 * in BookPage, while the others must exist in the layout.
 */
package com.lantania.ui.reader.container;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment$$ViewBinder;

public class BookPage$$ViewBinder<T extends BookPage> extends BaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast holds only if the superclass bind gets its unbinder from createUnbinder, which here
    // returns this class's InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.root, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.root, "field 'scrollView'", NestedScrollView.class);
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'", BookView.class);
    view = finder.findRequiredView(source, R.id.layout_drag_bar, "field 'nextEpisodeBar' and method 'onNextEpisodeClicked'");
    target.nextEpisodeBar = view;
    // The view is also held by the unbinder, so its listener can still be cleared after
    // target.nextEpisodeBar is nulled.
    unbinder.nextEpisodeBarView = view;
    // ButterKnife's debouncing listener drops a second click that arrives right after the first,
    // so one tap moves to the next episode only once.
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
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BookPage> extends BaseFragment$$ViewBinder.InnerUnbinder<T> {
    View nextEpisodeBarView;

    protected InnerUnbinder(final T target) {
      super(target);
    }

    /**
     * Base fields are released first. The listener is then removed through the saved view rather
     * than the target field, which is nulled on the following line.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);
      target.scrollView = null;
      target.content = null;
      nextEpisodeBarView.setOnClickListener(null);
      target.nextEpisodeBar = null;
      target.nextEpThumb = null;
      target.nextEpScene = null;
      target.nextEpTitle = null;
    }
  }
}
