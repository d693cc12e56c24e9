package com.lantania.ui.episode.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Looks up the creator picture and message children of a TippingPromptView by id, checking for
 * CircleImageView and AppCompatTextView types, and stores them in its fields. A missing id or a
 * wrong type fails with a message naming the field. unbind nulls both fields.
 */
public class TippingPromptView_ViewBinding implements Unbinder {
  private TippingPromptView target;

  @UiThread
  public TippingPromptView_ViewBinding(TippingPromptView target) {
    this(target, target);
  }

  @UiThread
  public TippingPromptView_ViewBinding(TippingPromptView target, View source) {
    this.target = target;

    target.thumb = Utils.findRequiredViewAsType(source, R.id.img_thumb_creator, "field 'thumb'", CircleImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'message'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TippingPromptView target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.message = null;
  }
}
