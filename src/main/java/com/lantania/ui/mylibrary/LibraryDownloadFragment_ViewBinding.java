/*
 * ButterKnife binding for the fragment's swipe layout. The constructor binds the base views first,
 * then finds the required SwipeRefreshLayout with id layout_ptr, failing if it is absent or of
 * another type. unbind nulls the field before the base bindings, and a second call throws because
 * the target is already cleared.
 */
package com.lantania.ui.mylibrary;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment_ViewBinding;

public class LibraryDownloadFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LibraryDownloadFragment target;

  @UiThread
  public LibraryDownloadFragment_ViewBinding(LibraryDownloadFragment target, View source) {
    super(target, source);

    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.layout_ptr, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LibraryDownloadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;

    super.unbind();
  }
}
