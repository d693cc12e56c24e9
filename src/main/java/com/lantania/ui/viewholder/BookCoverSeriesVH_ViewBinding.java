/*
 * Assigns the book cover holder's six view fields from the source view, each checked by id and
 * type, and unbind sets all six back to null. After the first unbind the binding holds no target,
 * so a second call throws IllegalStateException. These fields must be set before the holder's
 * constructor body runs, since that body already uses btnMore and cover.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;

public class BookCoverSeriesVH_ViewBinding implements Unbinder {
  private BookCoverSeriesVH target;

  @UiThread
  public BookCoverSeriesVH_ViewBinding(BookCoverSeriesVH target, View source) {
    this.target = target;

    // The lookup fails when an id is missing or the view type differs.
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageButton.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", RoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subTitle'", TextView.class);
    target.iconWop = Utils.findRequiredViewAsType(source, R.id.iconWop, "field 'iconWop'", ImageView.class);
    target.labelSale = Utils.findRequiredViewAsType(source, R.id.label_sale, "field 'labelSale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCoverSeriesVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMore = null;
    target.cover = null;
    target.title = null;
    target.subTitle = null;
    target.iconWop = null;
    target.labelSale = null;
  }
}
