/*
 * Connects ProfileHeader's @BindView fields to the views of its inflated layout and clears them
 * again on unbind. The constructor looks up each id under source with findRequiredViewAsType,
 * which fails at once when a view is absent or has the wrong type. unbind nulls every field along
 * with the stored target, so a second unbind throws.
 */
package com.lantania.ui.profile.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileHeader_ViewBinding implements Unbinder {
  private ProfileHeader target;

  @UiThread
  public ProfileHeader_ViewBinding(ProfileHeader target) {
    // The header is itself the root of its inflated layout, so it serves as both target and lookup
    // source.
    this(target, target);
  }

  @UiThread
  public ProfileHeader_ViewBinding(ProfileHeader target, View source) {
    this.target = target;

    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", CircleImageView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'desc'", TextView.class);
    target.btnTipping = Utils.findRequiredViewAsType(source, R.id.btn_tipping, "field 'btnTipping'", TextView.class);
    target.statLayout = Utils.findRequiredViewAsType(source, R.id.layout_stats, "field 'statLayout'", ViewGroup.class);
    target.subscriberNum = Utils.findRequiredViewAsType(source, R.id.subscriber_num, "field 'subscriberNum'", TextView.class);
    target.tipperNum = Utils.findRequiredViewAsType(source, R.id.tipper_num, "field 'tipperNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above and throw.
    this.target = null;

    target.thumb = null;
    target.background = null;
    target.name = null;
    target.desc = null;
    target.btnTipping = null;
    target.statLayout = null;
    target.subscriberNum = null;
    target.tipperNum = null;
  }
}
