/*
 * Turns a view inflated from one of two profile layouts into its generated binding object, and
 * lists the other modules' mappers this one depends on. The single-view getDataBinder converts the
 * layout resource id into a small index through the static layoutIds table. It then checks the
 * root view's tag against the one string expected for that layout and constructs the binding. Ids
 * not in the table give null, and the array form never builds anything.
 */
package com.lantania.profile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import profileres.ProfileResources;

import app.binding.base.ProfileHeaderBinding;
import app.binding.base.ProfileInfoBinding;

import tools.outline.support.text.StringConcat;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local binder index used below.
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
    // mean the id is not one of this module's layouts.
    layoutIds.put(ProfileResources.fragment_profile, 1);
    layoutIds.put(ProfileResources.layout_profile_header, 2);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // An id missing from the table maps to 0, skips the tag check entirely and falls through to
    // the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check runs before the switch, so a registered layout whose root view has no tag
      // fails here and never reaches the invalid-tag error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only this exact tag matches, and equals on the literal returns false for a non-String
          // tag, which leads to the throw below. The binding receives just the view, and the
          // component argument is not passed on.
          if("layout/fragment_profile_0".equals(tag)) {
            return new ProfileHeaderBinding(view);
          }
          // The message carries the tag actually found, so a mismatch shows what the view held
          // instead of the expected value.
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_profile is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/layout_profile_header_0".equals(tag)) {
            return new ProfileInfoBinding(view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_profile_header is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for unregistered ids, because each case returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning on an empty array before any lookup keeps views[0] below within range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding from several root views, so every call that does not throw returns
    // null.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity 5 equals the number of mappers added, and the list keeps the order written
    // here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lantania.common.glide.DataBinderMapperImpl());
    result.add(new com.lantania.common.ui.DataBinderMapperImpl());
    result.add(new com.lantania.component.DataBinderMapperImpl());
    result.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /** This module keeps no tag lookup and no BR names: no tag is known here (0), no id has a name. */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
