/*
 * Assigns a ReverseSpeechBubbleView's body and point fields from views with matching ids under the
 * source view, and nulls them in unbind. With the one-argument constructor the bubble is its own
 * source. A second unbind throws, since the first one cleared the stored target.
 */
package com.lantania.ui.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class ReverseSpeechBubbleView_ViewBinding implements Unbinder {
  private ReverseSpeechBubbleView target;

  @UiThread
  public ReverseSpeechBubbleView_ViewBinding(ReverseSpeechBubbleView target) {
    this(target, target);
  }

  @UiThread
  public ReverseSpeechBubbleView_ViewBinding(ReverseSpeechBubbleView target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a layout without these ids fails at bind time.
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReverseSpeechBubbleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.body = null;
    target.point = null;
  }
}
