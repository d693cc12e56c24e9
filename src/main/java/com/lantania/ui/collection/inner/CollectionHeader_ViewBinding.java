/*
 * Connects the three CollectionHeader fields to child views found by id, and nulls those fields
 * again on unbind. Unbind can run only once per binding object.
 */
package com.lantania.ui.collection.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class CollectionHeader_ViewBinding implements Unbinder {
  private CollectionHeader target;

  @UiThread
  public CollectionHeader_ViewBinding(CollectionHeader target) {
    // Uses the header both as the target and as the view tree that is searched.
    this(target, target);
  }

  @UiThread
  public CollectionHeader_ViewBinding(CollectionHeader target, View source) {
    this.target = target;

    // Each required lookup fails if the id is missing or the view has the wrong type, and the
    // quoted field name identifies the field in the error message.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionHeader target = this.target;
    // The first unbind nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.title = null;
    target.description = null;
  }
}
