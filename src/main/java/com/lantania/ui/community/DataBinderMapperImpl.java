/*
 * Creates the generated binding for the single community home layout from an inflated root view,
 * and names the dependency mappers for other modules. A call converts the layout resource id into
 * index 1 through layoutIds and verifies the view's tag before building
 * FragmentCommunityHomeBinding with both the component and the view. Any other id yields null.
 */
package com.lantania.ui.community;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import communityres.CommunityResources;

import communitybinding.FragmentCommunityHomeBinding;

import tools.outline.support.text.StringConcat;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local binder index used below.
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // Index 1 rather than 0 is used because SparseIntArray.get reports a missing key as 0, which
    // the check below treats as unknown.
    layoutIds.put(CommunityResources.fragment_community_home, 1);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // For example, a layout id belonging to another module gives 0 here and the method returns
    // null without reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout with a null tag throws this before the tag is compared, so both
        // failures stay distinct.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Any tag other than this exact string, including one of a different type, falls to the
          // IllegalArgumentException that reports the received tag.
          if("layout/fragment_community_home_0".equals(tag)) {
            return new FragmentCommunityHomeBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_community_home is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids outside the table, because case 1 always returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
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
    // After the tag check, every path ends in null, because no multi-view layout is handled.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the seven mappers added below, in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lantania.common.glide.DataBinderMapperImpl());
    result.add(new com.lantania.common.ui.DataBinderMapperImpl());
    result.add(new com.lantania.component.DataBinderMapperImpl());
    result.add(new com.lantania.ui.genre.DataBinderMapperImpl());
    result.add(new com.lantania.ui.home.layout.DataBinderMapperImpl());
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
