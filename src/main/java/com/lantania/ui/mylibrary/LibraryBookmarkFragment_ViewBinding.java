/*
 * Binds the fragment's pull-to-refresh layout by its resource id after the base binding runs, and
 * clears it again on unbind. findRequiredViewAsType fails when the view is absent or of another
 * type, and unbind throws if it is called a second time.
 */
package com.lantania.ui.mylibrary;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment_ViewBinding;

public class LibraryBookmarkFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LibraryBookmarkFragment target;

  @UiThread
  public LibraryBookmarkFragment_ViewBinding(LibraryBookmarkFragment target, View source) {
    super(target, source);

    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.layout_ptr, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LibraryBookmarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;

    super.unbind();
  }
}
