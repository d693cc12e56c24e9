/*
 * Binds SnackComicPage's snack number, series title and episode title views by id on top of the
 * ComicPage binding, and nulls them on unbind.
 */
package com.lantania.ui.reader.container;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantania.R;

public class SnackComicPage$$ViewBinder<T extends SnackComicPage> extends ComicPage$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The superclass binds ComicPage's views first. Casting to InnerUnbinder relies on
    // createUnbinder being overridden below.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // Each lookup is required, so a layout missing one of these ids fails when binding.
    view = finder.findRequiredView(source, R.id.text_snack_num, "field 'snackNum'");
    target.snackNum = finder.castView(view, R.id.text_snack_num, "field 'snackNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_series, "field 'seriesTitle'");
    target.seriesTitle = finder.castView(view, R.id.title_series, "field 'seriesTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_episode, "field 'episodeTitle'");
    target.episodeTitle = finder.castView(view, R.id.title_episode, "field 'episodeTitle'", TextView.class);
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SnackComicPage> extends ComicPage$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      // The parent unbinds first, then the three snack fields are dropped so no destroyed views
      // stay referenced.
      super.unbind(target);

      target.snackNum = null;
      target.seriesTitle = null;
      target.episodeTitle = null;
    }
  }
}
