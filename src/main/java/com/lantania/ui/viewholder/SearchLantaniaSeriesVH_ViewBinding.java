/*
 * Looks up five required views in the search result row (cover, title, author, subscription count,
 * like count) and stores them in SearchLantaniaSeriesVH's fields. Each lookup throws if the id is
 * absent or the view has another type, so the layout must carry all five. unbind works only once,
 * because a second call finds target already null.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;

/**
 * Fills SearchLantaniaSeriesVH's view fields from the item layout, and unbind releases them again.
 */
public class SearchLantaniaSeriesVH_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled in unbind; its null state is how a repeated unbind is
   * detected.
   */
  private SearchLantaniaSeriesVH target;

  @UiThread
  public SearchLantaniaSeriesVH_ViewBinding(SearchLantaniaSeriesVH target, View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", RoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.subscriptionNum = Utils.findRequiredViewAsType(source, R.id.subscription_num, "field 'subscriptionNum'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.like_num, "field 'likeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLantaniaSeriesVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.author = null;
    target.subscriptionNum = null;
    target.likeNum = null;
  }
}
