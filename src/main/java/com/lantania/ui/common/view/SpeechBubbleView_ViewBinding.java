/*
 * Looks up body and point by id under a source view and stores them in the SpeechBubbleView's
 * fields; in the one-argument form the bubble is the source. unbind nulls both fields and the
 * stored target, so it works once and throws IllegalStateException if called again.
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

public class SpeechBubbleView_ViewBinding implements Unbinder {
  private SpeechBubbleView target;

  @UiThread
  public SpeechBubbleView_ViewBinding(SpeechBubbleView target) {
    this(target, target);
  }

  @UiThread
  public SpeechBubbleView_ViewBinding(SpeechBubbleView target, View source) {
    this.target = target;

    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeechBubbleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.body = null;
    target.point = null;
  }
}
