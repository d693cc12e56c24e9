/*
 * Maps two layout resource ids of this module to their binding classes, checking each root's tag
 * before construction. bindRoot throws for a missing or mismatched tag and returns null for ids
 * not in the table. bindRoots only performs the missing-tag check and then returns null.
 */
package com.lantania.ui.profile;

import app.lantania.coroutine.BindingStrings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import resources16.LayoutIds;

import app.binding.base.ProfileHeaderBinding;
import app.binding.base.ProfileInfoBinding;

public class DataBinderMapperImpl extends ModuleBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // These case numbers must match the switch cases in bindRoot. An unmapped id reads back as 0.
    layoutIds.put(LayoutIds.fragment_profile, 1);
    layoutIds.put(LayoutIds.layout_profile_header, 2);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The same five dependency mappers as the other feature mappers, in a new list on each call.
    ArrayList<DataBinderMapper> newList = new ArrayList<DataBinderMapper>(5);
    newList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    newList.add(new com.lantania.common.glide.DataBinderMapperImpl());
    newList.add(new com.lantania.common.ui.DataBinderMapperImpl());
    newList.add(new com.lantania.component.DataBinderMapperImpl());
    newList.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
    return newList;
  }

  @Override
  public final ViewDataBinding bindRoot(int layoutId, View view) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // An unmapped id skips the tag check entirely and ends at the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Example: LayoutIds.layout_profile_header maps to 2, so a root tagged
        // "layout/layout_profile_header_0" yields a ProfileInfoBinding. A null tag has already
        // been rejected above.
        switch(localizedLayoutId) {
          case  1: {
            if ("layout/fragment_profile_0".equals(tag)) {
              return new ProfileHeaderBinding(view);
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag,
                "The tag for fragment_profile is invalid. Received: "));
          }
          case  2: {
            if ("layout/layout_profile_header_0".equals(tag)) {
              return new ProfileInfoBinding(view);
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag,
                "The tag for layout_profile_header is invalid. Received: "));
          }
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding bindRoots(View[] views, int layoutId) {
    // views[0] is read only after the length check, so an empty array returns null without
    // throwing.
    if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
