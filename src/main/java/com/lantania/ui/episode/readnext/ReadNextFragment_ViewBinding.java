/*
 * Binds the five header views of ReadNextFragment on top of the bindings made by
 * BaseFragment_ViewBinding, and clears them on unbind before releasing the base bindings.
 */
package com.lantania.ui.episode.readnext;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment_ViewBinding;

public class ReadNextFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ReadNextFragment target;

  @UiThread
  public ReadNextFragment_ViewBinding(ReadNextFragment target, View source) {
    // The base-class views are bound first, and this class's header fields come after them.
    super(target, source);

    this.target = target;

    target.scheduledTitle = Utils.findRequiredViewAsType(source, R.id.text_scheduled_title, "field 'scheduledTitle'", TextView.class);
    target.scheduledDate = Utils.findRequiredViewAsType(source, R.id.text_scheduled_date, "field 'scheduledDate'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    ReadNextFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduledTitle = null;
    target.scheduledDate = null;
    target.title = null;
    target.description = null;
    target.button = null;

    // The base bindings are released only after this class's own fields are cleared, which is the
    // reverse of the binding order.
    super.unbind();
  }
}
