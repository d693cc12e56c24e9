/*
 * Maps seventeen home layout resource ids to their generated binding classes, and lists the
 * dependency mappers for other modules. layoutIds converts each resource id into an index from 1
 * to 17. The single-view getDataBinder switches on that index, checks the root view's tag against
 * the one literal for that layout, and constructs the binding with the component and the view. An
 * unknown id returns null, a missing tag throws RuntimeException, and a wrong tag throws
 * IllegalArgumentException. The array form only validates the first view's tag and never builds a
 * binding.
 */
package com.lantania.ui.home.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import homelayoutres.HomeLayoutResources;

import homelayoutbinding.GroupItemFeaturedBannerBinding;
import homelayoutbinding.GroupItemFeaturedBannerCommunityBinding;
import homelayoutbinding.GroupItemMarketingBinding;
import homelayoutbinding.GroupItemPairedSeriesBinding;
import homelayoutbinding.GroupItemScrollableFlexGridBinding;
import homelayoutbinding.GroupItemSeriesRowBinding;
import homelayoutbinding.GroupItemTileBinding;
import homelayoutbinding.GroupItemTopSeriesBinding;
import homelayoutbinding.GroupItemTopWeeklyBinding;
import homelayoutbinding.ItemFeaturedBannerBinding;
import homelayoutbinding.ItemFeaturedBannerCommunityBinding;
import homelayoutbinding.ItemMarketingBinding;
import homelayoutbinding.ItemPairedSeriesComplexBinding;
import homelayoutbinding.ItemPairedSeriesSmallBinding;
import homelayoutbinding.ItemTileBinding;
import homelayoutbinding.ItemTopSeriesBinding;
import homelayoutbinding.ItemTopWeeklyBinding;

import tools.outline.support.text.StringConcat;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local binder index used below.
  public static final SparseIntArray layoutIds = new SparseIntArray(17);

  static {
    // Indexes begin at 1 because SparseIntArray.get returns 0 for an absent key, and the capacity
    // of 17 matches the seventeen entries. Each index must agree with its case in the switch
    // below, so adding a layout means extending both the table and the switch with the same
    // number.
    layoutIds.put(HomeLayoutResources.group_item_featured_banner, 1);
    layoutIds.put(HomeLayoutResources.group_item_featured_banner_community, 2);
    layoutIds.put(HomeLayoutResources.group_item_marketing, 3);
    layoutIds.put(HomeLayoutResources.group_item_paired_series, 4);
    layoutIds.put(HomeLayoutResources.group_item_scrollable_flex_grid, 5);
    layoutIds.put(HomeLayoutResources.group_item_series_row, 6);
    layoutIds.put(HomeLayoutResources.group_item_tile, 7);
    layoutIds.put(HomeLayoutResources.group_item_top_series, 8);
    layoutIds.put(HomeLayoutResources.group_item_top_weekly, 9);
    layoutIds.put(HomeLayoutResources.item_featured_banner, 10);
    layoutIds.put(HomeLayoutResources.item_featured_banner_community, 11);
    layoutIds.put(HomeLayoutResources.item_marketing, 12);
    layoutIds.put(HomeLayoutResources.item_paired_series_complex, 13);
    layoutIds.put(HomeLayoutResources.item_paired_series_small, 14);
    layoutIds.put(HomeLayoutResources.item_tile, 15);
    layoutIds.put(HomeLayoutResources.item_top_series, 16);
    layoutIds.put(HomeLayoutResources.item_top_weekly, 17);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked trace: an id equal to HomeLayoutResources.item_tile yields 15, while an id from
    // another module yields 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A zero index skips the tag read and reaches the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked for null before the switch, so an untagged root view of a registered
      // layout fails here with RuntimeException, not with the invalid-tag error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  1: {
          // Only this exact string passes, and a tag of any other type makes equals return false.
          if("layout/group_item_featured_banner_0".equals(tag)) {
            return new GroupItemFeaturedBannerBinding(component, view);
          }
          // The message includes the tag actually received, which helps tell apart views inflated
          // from a different layout.
          throw new IllegalArgumentException(StringConcat.concat("The tag for group_item_featured_banner is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/group_item_featured_banner_community_0".equals(tag)) {
            return new GroupItemFeaturedBannerCommunityBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for group_item_featured_banner_community is invalid. Received: ", tag));
        }
        case  3: {
          if("layout/group_item_marketing_0".equals(tag)) {
            return new GroupItemMarketingBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for group_item_marketing is invalid. Received: ", tag));
        }
        case  4: {
          if("layout/group_item_paired_series_0".equals(tag)) {
            return new GroupItemPairedSeriesBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for group_item_paired_series is invalid. Received: ", tag));
        }
        case  5: {
          if("layout/group_item_scrollable_flex_grid_0".equals(tag)) {
            return new GroupItemScrollableFlexGridBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for group_item_scrollable_flex_grid is invalid. Received: ", tag));
        }
        case  6: {
          if("layout/group_item_series_row_0".equals(tag)) {
            return new GroupItemSeriesRowBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for group_item_series_row is invalid. Received: ", tag));
        }
        // Index 7 continues the same pattern, where the layout name in the tag literal, the
        // binding class and the error text must all refer to the same layout.
        case  7: {
          if("layout/group_item_tile_0".equals(tag)) {
            return new GroupItemTileBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for group_item_tile is invalid. Received: ", tag));
        }
        case  8: {
          if("layout/group_item_top_series_0".equals(tag)) {
            return new GroupItemTopSeriesBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for group_item_top_series is invalid. Received: ", tag));
        }
        case  9: {
          if("layout/group_item_top_weekly_0".equals(tag)) {
            return new GroupItemTopWeeklyBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for group_item_top_weekly is invalid. Received: ", tag));
        }
        // Indexes 10 to 17 cover the layouts whose names start with item_, and they are handled
        // exactly like the group_ ones above.
        case  10: {
          if("layout/item_featured_banner_0".equals(tag)) {
            return new ItemFeaturedBannerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_featured_banner is invalid. Received: ", tag));
        }
        case  11: {
          if("layout/item_featured_banner_community_0".equals(tag)) {
            return new ItemFeaturedBannerCommunityBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_featured_banner_community is invalid. Received: ", tag));
        }
        case  12: {
          if("layout/item_marketing_0".equals(tag)) {
            return new ItemMarketingBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_marketing is invalid. Received: ", tag));
        }
        case  13: {
          if("layout/item_paired_series_complex_0".equals(tag)) {
            return new ItemPairedSeriesComplexBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_paired_series_complex is invalid. Received: ", tag));
        }
        case  14: {
          if("layout/item_paired_series_small_0".equals(tag)) {
            return new ItemPairedSeriesSmallBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_paired_series_small is invalid. Received: ", tag));
        }
        case  15: {
          // Trace: with index 15 and tag "layout/item_tile_0" this returns ItemTileBinding. A view
          // tagged "layout/item_top_series_0" under this id instead throws below, naming
          // item_tile.
          if("layout/item_tile_0".equals(tag)) {
            return new ItemTileBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_tile is invalid. Received: ", tag));
        }
        case  16: {
          if("layout/item_top_series_0".equals(tag)) {
            return new ItemTopSeriesBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_top_series is invalid. Received: ", tag));
        }
        case  17: {
          if("layout/item_top_weekly_0".equals(tag)) {
            return new ItemTopWeeklyBinding(component, view);
          }
          // The last case is 17, matching the largest index in the table, so every value the
          // lookup can return above 0 has a case.
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_top_weekly is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the id is not in layoutIds.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning on an empty array keeps the views[0] read below in range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and only for a registered id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No multi-view layout has a case, so every call that does not throw ends here with null.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the five mappers added, and they are returned in this order.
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
