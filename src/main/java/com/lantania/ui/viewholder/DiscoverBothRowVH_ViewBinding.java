/*
 * Binds the six views of a DiscoverBothRowVH by id in its constructor and nulls them in unbind.
 * The holder's constructor already uses the buttons and lists, so these fields must be set before
 * that code runs.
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

public class DiscoverBothRowVH_ViewBinding implements Unbinder {
  private DiscoverBothRowVH target;

  @UiThread
  public DiscoverBothRowVH_ViewBinding(DiscoverBothRowVH target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws at once, with the
    // field name in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", AppCompatTextView.class);
    target.tagline = Utils.findRequiredViewAsType(source, R.id.text_tagline, "field 'tagline'", AppCompatTextView.class);
    target.btnSeeAllComics = Utils.findRequiredViewAsType(source, R.id.btn_see_all_comics, "field 'btnSeeAllComics'", AppCompatTextView.class);
    target.comicsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_comics, "field 'comicsRecyclerView'", RecyclerView.class);
    target.btnSeeAllNovels = Utils.findRequiredViewAsType(source, R.id.btn_see_all_novels, "field 'btnSeeAllNovels'", AppCompatTextView.class);
    target.novelsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_novels, "field 'novelsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverBothRowVH target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views, both RecyclerViews included.
    target.title = null;
    target.tagline = null;
    target.btnSeeAllComics = null;
    target.comicsRecyclerView = null;
    target.btnSeeAllNovels = null;
    target.novelsRecyclerView = null;
  }
}
