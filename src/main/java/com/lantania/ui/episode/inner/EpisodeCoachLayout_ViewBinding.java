/*
 * Fills the two view lists of an EpisodeCoachLayout with its six required children and clears them
 * again on unbind. Each lookup fails if its id is absent, with the given text naming touchViewList
 * or swipeViewList. List order follows the id order: arrow, point, then text.
 */
package com.lantania.ui.episode.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class EpisodeCoachLayout_ViewBinding implements Unbinder {
  private EpisodeCoachLayout target;

  @UiThread
  public EpisodeCoachLayout_ViewBinding(EpisodeCoachLayout target) {
    // Uses the layout itself as the view whose children are searched.
    this(target, target);
  }

  @UiThread
  public EpisodeCoachLayout_ViewBinding(EpisodeCoachLayout target, View source) {
    this.target = target;

    target.touchViewList = Utils.listOf(
        Utils.findRequiredView(source, R.id.arrow_touch, "field 'touchViewList'"), 
        Utils.findRequiredView(source, R.id.point_touch, "field 'touchViewList'"), 
        Utils.findRequiredView(source, R.id.text_touch, "field 'touchViewList'"));
    target.swipeViewList = Utils.listOf(
        Utils.findRequiredView(source, R.id.arrow_swipe, "field 'swipeViewList'"), 
        Utils.findRequiredView(source, R.id.point_swipe, "field 'swipeViewList'"), 
        Utils.findRequiredView(source, R.id.text_swipe, "field 'swipeViewList'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    EpisodeCoachLayout target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.touchViewList = null;
    target.swipeViewList = null;
  }
}
