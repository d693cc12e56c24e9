/*
 * Finds the `pager` view by its id and assigns it to the target fragment, and clears it again on
 * `unbind`. The target reference is dropped on the first `unbind`, so a second call throws.
 */
package com.lantania.ui.mylibrary;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment_ViewBinding;

public class MyLibraryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyLibraryFragment target;

  @UiThread
  public MyLibraryFragment_ViewBinding(MyLibraryFragment target, View source) {
    super(target, source);

    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyLibraryFragment target = this.target;
    // A second `unbind` throws here, because the first one nulled `this.target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;

    super.unbind();
  }
}
