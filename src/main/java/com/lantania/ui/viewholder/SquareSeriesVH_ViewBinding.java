/*
 * Assigns a SquareSeriesVH's more button, cover, title, subtitle, icon and sale label fields from
 * views found under the source view, and nulls them on unbind.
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

public class SquareSeriesVH_ViewBinding implements Unbinder {
  private SquareSeriesVH target;

  @UiThread
  public SquareSeriesVH_ViewBinding(SquareSeriesVH target, View source) {
    this.target = target;

    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageButton.class);
    // The cover view must be a RoundedImageView, matching the field type the holder uses for its
    // border settings.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", RoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subTitle'", TextView.class);
    target.iconWop = Utils.findRequiredViewAsType(source, R.id.iconWop, "field 'iconWop'", ImageView.class);
    target.labelSale = Utils.findRequiredViewAsType(source, R.id.label_sale, "field 'labelSale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquareSeriesVH target = this.target;
    // Unbind may run only once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder object outlive its views without keeping them
    // referenced.
    target.btnMore = null;
    target.cover = null;
    target.title = null;
    target.subTitle = null;
    target.iconWop = null;
    target.labelSale = null;
  }
}
