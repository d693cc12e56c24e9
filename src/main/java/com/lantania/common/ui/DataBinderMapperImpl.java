/*
 * Binds this module's three toast layouts. layoutIdMap turns a global layout id into a local index
 * from 1 to 3, and bindRoot checks the root view's tag against "layout/<name>_0" before passing
 * the view to the matching toast binding constructor. Unknown layout ids yield null, while a known
 * layout with a missing or wrong tag throws. collectDependencies returns only the base adapters
 * mapper, and bindRoots never produces a binding.
 */
package com.lantania.common.ui;

import app.lantania.coroutine.BindingStrings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import commonres.LayoutIds;

import ui.toast.binding.BlackToastBinding;
import ui.toast.binding.CustomToastBinding;
import ui.toast.binding.WhiteToastBinding;

public class DataBinderMapperImpl extends ModuleBinderMapper {
  /**
   * The table is static and shared. SparseIntArray.get returns 0 for ids not put here, and
   * bindRoot reads that as unmapped.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  static {
    // These values must match the case labels in bindRoot.
    layoutIdMap.put(LayoutIds.custom_toast_black_bg_view, 1);
    layoutIdMap.put(LayoutIds.custom_toast_view, 2);
    layoutIdMap.put(LayoutIds.custom_toast_white_bg_view, 3);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding bindRoot(int layoutId, View view) {
    // An id not in the table gives 0, which skips the whole block and returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: custom_toast_view maps to 2, so a root tagged "layout/custom_toast_view_0" gets a
      // CustomToastBinding. The same layout tagged "layout/custom_toast_black_bg_view_0" throws,
      // because each case accepts only its own tag.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/custom_toast_black_bg_view_0".equals(tag)) {
            return new BlackToastBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.displayBindingError(tag, "The tag for custom_toast_black_bg_view is invalid. Received: "));
        }
        case  2: {
          if("layout/custom_toast_view_0".equals(tag)) {
            return new CustomToastBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.displayBindingError(tag, "The tag for custom_toast_view is invalid. Received: "));
        }
        case  3: {
          if("layout/custom_toast_white_bg_view_0".equals(tag)) {
            return new WhiteToastBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.displayBindingError(tag, "The tag for custom_toast_white_bg_view is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding bindRoots(View[] views, int layoutId) {
    // Returns null for empty input, and also for any layout once views[0] has passed the tag
    // check.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
