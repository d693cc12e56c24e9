/*
 * Fills RankingItemRow's number, cover, title and stats fields from their views by id, and nulls
 * all four on unbind. After that, the row can no longer reach those views through the fields.
 */
package com.lantania.ui.discover.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;

public class RankingItemRow_ViewBinding implements Unbinder {
  private RankingItemRow target;

  @UiThread
  public RankingItemRow_ViewBinding(RankingItemRow target) {
    // The row serves as both the target and the view searched.
    this(target, target);
  }

  @UiThread
  public RankingItemRow_ViewBinding(RankingItemRow target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent from the inflated layout or the view is not
    // of the stated class.
    target.number = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'number'", AppCompatTextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'cover'", RoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", AppCompatTextView.class);
    target.statsLikes = Utils.findRequiredViewAsType(source, R.id.text_stats_likes, "field 'statsLikes'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingItemRow target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.cover = null;
    target.title = null;
    target.statsLikes = null;
  }
}
