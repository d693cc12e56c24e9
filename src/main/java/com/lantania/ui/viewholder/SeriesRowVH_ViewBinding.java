/*
 * Looks up the eight views of a series row by id and stores them in SeriesRowVH's fields. The
 * holder's constructor already uses image, so this binding must run before that code. Each lookup
 * throws if the id is absent or the view is of another type. unbind nulls every field and works
 * once.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;

public class SeriesRowVH_ViewBinding implements Unbinder {
  private SeriesRowVH target;

  @UiThread
  public SeriesRowVH_ViewBinding(SeriesRowVH target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    // The icon field is filled from the ico_f2r id.
    target.icon = Utils.findRequiredViewAsType(source, R.id.ico_f2r, "field 'icon'", ImageView.class);
    target.labelSale = Utils.findRequiredViewAsType(source, R.id.label_sale, "field 'labelSale'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.creator = Utils.findRequiredViewAsType(source, R.id.creator, "field 'creator'", TextView.class);
    target.statsViews = Utils.findRequiredViewAsType(source, R.id.stats_views, "field 'statsViews'", TextView.class);
    target.statsSubscribers = Utils.findRequiredViewAsType(source, R.id.stats_subscribers, "field 'statsSubscribers'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field first lets a repeated call see the binding
    // as cleared.
    SeriesRowVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.icon = null;
    target.labelSale = null;
    target.title = null;
    target.creator = null;
    target.statsViews = null;
    target.statsSubscribers = null;
    target.description = null;
  }
}
