/*
 * Maps the layout resource ids of five data-binding layouts to their binding classes for the
 * androidx data binding runtime. A static SparseIntArray turns each resource id into a small local
 * constant. The single-view getDataBinder switches on that constant, checks the root view's tag
 * against the one tag string it accepts for that layout, and constructs the matching binding.
 * Unrecognized ids give null, and collectDependencies lists five further mappers alongside this
 * one. The array variant checks only that the first view has a tag and returns null for every id.
 */
package com.lantania.ui.onboarding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import res.LayoutIds;

import databinding.FragmentMissionHomeBinding;
import databinding.FragmentMostViewedBinding;
import databinding.FragmentNewUserHomeBinding;
import databinding.ItemMissionBinding;
import databinding.LayoutMissionHomeHeaderBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTMISSIONHOME = 1;

  private static final int LAYOUT_FRAGMENTMOSTVIEWED = 2;

  private static final int LAYOUT_FRAGMENTNEWUSERHOME = 3;

  private static final int LAYOUT_ITEMMISSION = 4;

  private static final int LAYOUT_LAYOUTMISSIONHOMEHEADER = 5;

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads that 0 as a layout this class does not handle.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_mission_home, LAYOUT_FRAGMENTMISSIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_most_viewed, LAYOUT_FRAGMENTMOSTVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_new_user_home, LAYOUT_FRAGMENTNEWUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_mission, LAYOUT_ITEMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_mission_home_header, LAYOUT_LAYOUTMISSIONHOMEHEADER);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutIds.item_mission looks up to 4 and reaches the item_mission case, while an id
    // missing from the table looks up to 0, skips the branch and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is treated as an error rather than answered with
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMISSIONHOME: {
          // Only the exact "_0" tag is accepted, and any other tag value for this layout throws
          // IllegalArgumentException instead of falling back to null.
          if("layout/fragment_mission_home_0".equals(tag)) {
            return new FragmentMissionHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mission_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOSTVIEWED: {
          if("layout/fragment_most_viewed_0".equals(tag)) {
            return new FragmentMostViewedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_most_viewed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWUSERHOME: {
          if("layout/fragment_new_user_home_0".equals(tag)) {
            return new FragmentNewUserHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_user_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMISSION: {
          if("layout/item_mission_0".equals(tag)) {
            return new ItemMissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mission is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMISSIONHOMEHEADER: {
          if("layout/layout_mission_home_header_0".equals(tag)) {
            return new LayoutMissionHomeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mission_home_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the lookup, because each of the five known ids either
    // returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, and otherwise only the first view's tag is
    // checked. Even for a known layout with a tag, this variant then returns null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of mappers added below, one from the androidx base
    // adapters library and four from other com.lantania packages.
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
