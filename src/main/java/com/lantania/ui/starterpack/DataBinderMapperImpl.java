/*
 * Maps this module's layout resource ids to their generated binding classes. A static table first
 * turns a resource id into a small local constant. getDataBinder switches on that constant and
 * reads the view's tag, which names the layout folder and file, to choose the binding class. Where
 * a layout has a layout-sw820dp variant, the tag selects between the default and the Large
 * binding. collectDependencies returns new instances of the four mappers listed in it.
 */
package com.lantania.ui.starterpack;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantania.ui.starterpack.databinding.FragmentCheckInBinding;
import com.lantania.ui.starterpack.databinding.FragmentCheckInLargeBinding;
import com.lantania.ui.starterpack.databinding.FragmentExplorePackBinding;
import com.lantania.ui.starterpack.databinding.FragmentMostViewedBinding;
import com.lantania.ui.starterpack.databinding.FragmentPremiumPackBinding;
import com.lantania.ui.starterpack.databinding.FragmentStarterPackBinding;
import com.lantania.ui.starterpack.databinding.GroupItemStarterPackPremiumBinding;
import com.lantania.ui.starterpack.databinding.ViewCheckInBoardBinding;
import com.lantania.ui.starterpack.databinding.ViewCheckInBoardLargeBinding;
import com.lantania.ui.starterpack.databinding.ViewCheckInDescriptionBinding;
import com.lantania.ui.starterpack.databinding.ViewSubscribeSeriesItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key. The lookups
   * below therefore treat 0 as a layout this module does not own.
   */
  private static final int LAYOUT_FRAGMENTCHECKIN = 1;

  private static final int LAYOUT_FRAGMENTEXPLOREPACK = 2;

  private static final int LAYOUT_FRAGMENTMOSTVIEWED = 3;

  private static final int LAYOUT_FRAGMENTPREMIUMPACK = 4;

  private static final int LAYOUT_FRAGMENTSTARTERPACK = 5;

  private static final int LAYOUT_GROUPITEMSTARTERPACKPREMIUM = 6;

  private static final int LAYOUT_VIEWCHECKINBOARD = 7;

  private static final int LAYOUT_VIEWCHECKINDESCRIPTION = 8;

  private static final int LAYOUT_VIEWSUBSCRIBESERIESITEM = 9;

  /**
   * Holds the resource id to local constant mapping, with room for the nine entries put by the
   * static block. It is filled once when the class loads and only read after that.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(StarterPackLayouts.fragment_check_in, LAYOUT_FRAGMENTCHECKIN);
    layoutIds.put(StarterPackLayouts.fragment_explore_pack, LAYOUT_FRAGMENTEXPLOREPACK);
    layoutIds.put(StarterPackLayouts.fragment_most_viewed, LAYOUT_FRAGMENTMOSTVIEWED);
    layoutIds.put(StarterPackLayouts.fragment_premium_pack, LAYOUT_FRAGMENTPREMIUMPACK);
    layoutIds.put(StarterPackLayouts.fragment_starter_pack, LAYOUT_FRAGMENTSTARTERPACK);
    layoutIds.put(StarterPackLayouts.group_item_starter_pack_premium, LAYOUT_GROUPITEMSTARTERPACKPREMIUM);
    layoutIds.put(StarterPackLayouts.view_check_in_board, LAYOUT_VIEWCHECKINBOARD);
    layoutIds.put(StarterPackLayouts.view_check_in_description, LAYOUT_VIEWCHECKINDESCRIPTION);
    layoutIds.put(StarterPackLayouts.view_subscribe_series_item, LAYOUT_VIEWSUBSCRIBESERIESITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id StarterPackLayouts.fragment_most_viewed gives 3 and reaches the
    // LAYOUT_FRAGMENTMOSTVIEWED case. An id not in the table gives 0, skips the switch and returns
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // One layout id can cover several resource files, so only the tag tells which file was
      // inflated. A known layout whose view has no tag is an error, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHECKIN: {
          // A tag of "layout-sw820dp/fragment_check_in_0" returns the Large binding and
          // "layout/fragment_check_in_0" returns the default one. Any other tag throws instead of
          // returning null, so a bad tag on a known layout fails loudly.
          if ("layout-sw820dp/fragment_check_in_0".equals(tag)) {
            return new FragmentCheckInLargeBinding(component, view);
          }
          if ("layout/fragment_check_in_0".equals(tag)) {
            return new FragmentCheckInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLOREPACK: {
          if ("layout/fragment_explore_pack_0".equals(tag)) {
            return new FragmentExplorePackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOSTVIEWED: {
          if ("layout/fragment_most_viewed_0".equals(tag)) {
            return new FragmentMostViewedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_most_viewed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMPACK: {
          if ("layout/fragment_premium_pack_0".equals(tag)) {
            return new FragmentPremiumPackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTERPACK: {
          if ("layout/fragment_starter_pack_0".equals(tag)) {
            return new FragmentStarterPackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_starter_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPITEMSTARTERPACKPREMIUM: {
          if ("layout/group_item_starter_pack_premium_0".equals(tag)) {
            return new GroupItemStarterPackPremiumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for group_item_starter_pack_premium is invalid. Received: " + tag);
        }
        // The default tag is tested before the sw820dp one, the reverse of the check-in case. Each
        // test is an exact string match, so the order does not change the result.
        case  LAYOUT_VIEWCHECKINBOARD: {
          if ("layout/view_check_in_board_0".equals(tag)) {
            return new ViewCheckInBoardBinding(component, view);
          }
          if ("layout-sw820dp/view_check_in_board_0".equals(tag)) {
            return new ViewCheckInBoardLargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_check_in_board is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHECKINDESCRIPTION: {
          if ("layout/view_check_in_description_0".equals(tag)) {
            return new ViewCheckInDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_check_in_description is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUBSCRIBESERIESITEM: {
          if ("layout/view_subscribe_series_item_0".equals(tag)) {
            return new ViewSubscribeSeriesItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_subscribe_series_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four mappers added below. Each call builds new mapper
    // instances rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lantania.common.glide.DataBinderMapperImpl());
    result.add(new com.lantania.common.ui.DataBinderMapperImpl());
    result.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /** This module keeps no tag lookup and no BR names: no tag is known here (0), no id has a name. */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns null for every id, so this module gives no names for BR ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
