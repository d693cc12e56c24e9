/*
 * Looks up the title text and the TagCloudLayout of a DiscoverTagCloudVH by id under source, and
 * nulls both in unbind(). Butter Knife throws if either id is missing or has another type.
 * unbind() works once; a second call throws IllegalStateException because target is already null.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.discover.inner.TagCloudLayout;

public class DiscoverTagCloudVH_ViewBinding implements Unbinder {
  private DiscoverTagCloudVH target;

  @UiThread
  public DiscoverTagCloudVH_ViewBinding(DiscoverTagCloudVH target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", AppCompatTextView.class);
    target.tagCloudLayout = Utils.findRequiredViewAsType(source, R.id.layout_tag_cloud, "field 'tagCloudLayout'", TagCloudLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverTagCloudVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tagCloudLayout = null;
  }
}
