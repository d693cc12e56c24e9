/*
 * Binds the four views of a DiscoverDefaultRowVH by ID and releases them again. The constructor
 * fills the holder's fields from the row layout and fails fast when an ID is missing or has the
 * wrong view type. unbind clears the fields once and refuses a second call.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class DiscoverDefaultRowVH_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, so it also serves as the already-unbound flag.
   */
  private DiscoverDefaultRowVH target;

  @UiThread
  public DiscoverDefaultRowVH_ViewBinding(DiscoverDefaultRowVH target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", AppCompatTextView.class);
    target.tagline = Utils.findRequiredViewAsType(source, R.id.text_tagline, "field 'tagline'", AppCompatTextView.class);
    target.btnSeeAll = Utils.findRequiredViewAsType(source, R.id.btn_see_all, "field 'btnSeeAll'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverDefaultRowVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.title = null;
    target.tagline = null;
    target.btnSeeAll = null;
    target.recyclerView = null;
  }
}
