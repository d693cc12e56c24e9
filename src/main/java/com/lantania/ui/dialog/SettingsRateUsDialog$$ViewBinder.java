/*
 * Binds a SettingsRateUsDialog's title and three mood views through a Finder and wires each mood
 * view to its own click method on the dialog. The returned unbinder keeps the three clicked views
 * so it can detach their listeners, then nulls the dialog's fields. It drops its target after the
 * first unbind, so a second unbind throws.
 */
package com.lantania.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantania.R;

public class SettingsRateUsDialog$$ViewBinder<T extends SettingsRateUsDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The title is only read into a field, with no listener; a layout without R.id.title fails
    // here during bind.
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    View view;
    // Each mood id is required, so bind fails at the first of the three that the layout lacks.
    view = finder.findRequiredView(source, R.id.mood_happy, "field 'moodHappy' and method 'happyClicked'");
    target.moodHappy = finder.castView(view, R.id.mood_happy, "field 'moodHappy'", TextView.class);
    // Held by the unbinder so the listener can be removed from this same view after moodHappy has
    // been nulled.
    unbinder.happyView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap does not run
    // happyClicked, and so open the follow-up dialog, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.happyClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.mood_confused, "field 'moodConfused' and method 'confusedClicked'");
    target.moodConfused = finder.castView(view, R.id.mood_confused, "field 'moodConfused'", TextView.class);
    unbinder.confusedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.confusedClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.mood_unhappy, "field 'moodUnhappy' and method 'unhappyClicked'");
    target.moodUnhappy = finder.castView(view, R.id.mood_unhappy, "field 'moodUnhappy'", TextView.class);
    unbinder.unhappyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.unhappyClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SettingsRateUsDialog> implements Unbinder {
    private T target;

    View happyView;

    View confusedView;

    View unhappyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Guards against unbinding twice, because target is cleared on the line after the first
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared before its field, so later taps on detached views cannot reach the
     * dialog.
     */
    protected void unbind(T target) {
      target.title = null;
      happyView.setOnClickListener(null);
      target.moodHappy = null;
      confusedView.setOnClickListener(null);
      target.moodConfused = null;
      unhappyView.setOnClickListener(null);
      target.moodUnhappy = null;
    }
  }
}
