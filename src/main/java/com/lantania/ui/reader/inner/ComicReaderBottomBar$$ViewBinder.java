/*
 * Extends the reader bottom bar binding with the four next-episode views of the comic bar. bind
 * first lets the parent bind the progress bar and the three buttons, then looks up and casts each
 * extra view. Because createUnbinder is overridden, the parent's bind creates this subclass's
 * unbinder, whose unbind clears the parent's fields first and then the extra four.
 */
package com.lantania.ui.reader.inner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantania.R;

public class ComicReaderBottomBar$$ViewBinder<T extends ComicReaderBottomBar> extends ReaderBottomBar$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast holds because super.bind gets its unbinder through createUnbinder, which is
    // overridden below to return this class's type.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.layout_drag_bar, "field 'nextEpisodeLayout'");
    // castView checks the type, so a layout whose view under this id is not a ViewGroup fails
    // here, at bind time.
    target.nextEpisodeLayout = finder.castView(view, R.id.layout_drag_bar, "field 'nextEpisodeLayout'", ViewGroup.class);
    view = finder.findRequiredView(source, R.id.text_next_ep_scene, "field 'nextEpScene'");
    target.nextEpScene = finder.castView(view, R.id.text_next_ep_scene, "field 'nextEpScene'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_next_ep, "field 'nextEpTitle'");
    target.nextEpTitle = finder.castView(view, R.id.title_next_ep, "field 'nextEpTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.thumb_next_ep, "field 'nextEpThumb'");
    target.nextEpThumb = finder.castView(view, R.id.thumb_next_ep, "field 'nextEpThumb'", ImageView.class);
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ComicReaderBottomBar> extends ReaderBottomBar$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // The parent's fields are cleared before this class's own.
      super.unbind(target);
      target.nextEpisodeLayout = null;
      target.nextEpScene = null;
      target.nextEpTitle = null;
      target.nextEpThumb = null;
    }
  }
}
