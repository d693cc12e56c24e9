/*
 * ButterKnife binding for SeriesHeader. The constructor finds each bound child by id under the
 * source view and stores it in the target's fields, and the one-argument form uses the header as
 * its own source. unbind nulls those fields and its own target reference first, so a second unbind
 * throws IllegalStateException.
 */
package com.lantania.ui.series.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class SeriesHeader_ViewBinding implements Unbinder {
  private SeriesHeader target;

  @UiThread
  public SeriesHeader_ViewBinding(SeriesHeader target) {
    this(target, target);
  }

  @UiThread
  public SeriesHeader_ViewBinding(SeriesHeader target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type. A
    // layout that drops one of these ids therefore fails while the header is being built.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.labelSale = Utils.findRequiredViewAsType(source, R.id.label_sale, "field 'labelSale'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.creator, "field 'author'", TextView.class);
    target.statsLayout = Utils.findRequiredViewAsType(source, R.id.layout_stats, "field 'statsLayout'", SeriesStatsLayout.class);
    target.textGenre = Utils.findRequiredViewAsType(source, R.id.text_genre, "field 'textGenre'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.cover = null;
    target.labelSale = null;
    target.title = null;
    target.author = null;
    target.statsLayout = null;
    target.textGenre = null;
    target.description = null;
  }
}
