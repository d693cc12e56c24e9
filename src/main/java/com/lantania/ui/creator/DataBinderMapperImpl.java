/*
 * Resolves eleven creator layouts from CreatorLayoutIds to their binding classes. A layout
 * resource id goes through a static table to a local number from 1 to 11, and a switch on that
 * number picks the layout. The root view's tag is compared with the one string that layout
 * expects, and a binding is built from the component and view only on an exact match. The
 * view-array overload stops after the tag check and yields null. collectDependencies supplies the
 * mappers of five other modules, so ids this class does not know can be resolved elsewhere.
 */
package com.lantania.ui.creator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import creatorres.CreatorLayoutIds;

import creatorbinding.FragmentCreatorHomeBinding;
import creatorbinding.FragmentCreatorListBinding;
import creatorbinding.GroupItemCreatorRowBinding;
import creatorbinding.GroupItemTopBannerBinding;
import creatorbinding.GroupItemTrendingCreatorBinding;
import creatorbinding.ItemCreatorBigBinding;
import creatorbinding.ItemCreatorHomeFooterBinding;
import creatorbinding.ItemCreatorRowBinding;
import creatorbinding.ItemCreatorTrendingPageBinding;
import creatorbinding.ViewCreatorTrendingRowBinding;
import creatorbinding.ViewHomeToggleBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering begins at 1 so it cannot collide with the 0 that SparseIntArray.get returns for a
   * missing key.
   */
  private static final int LAYOUT_FRAGMENTCREATORHOME = 1;

  private static final int LAYOUT_FRAGMENTCREATORLIST = 2;

  private static final int LAYOUT_GROUPITEMCREATORROW = 3;

  private static final int LAYOUT_GROUPITEMTOPBANNER = 4;

  private static final int LAYOUT_GROUPITEMTRENDINGCREATOR = 5;

  private static final int LAYOUT_ITEMCREATORBIG = 6;

  private static final int LAYOUT_ITEMCREATORHOMEFOOTER = 7;

  private static final int LAYOUT_ITEMCREATORROW = 8;

  private static final int LAYOUT_ITEMCREATORTRENDINGPAGE = 9;

  private static final int LAYOUT_VIEWCREATORTRENDINGROW = 10;

  private static final int LAYOUT_VIEWHOMETOGGLE = 11;

  /**
   * The capacity of 11 matches the eleven puts below. Each value from 1 to 11 has its own case, so
   * the switch needs no default branch.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(CreatorLayoutIds.fragment_creator_home, LAYOUT_FRAGMENTCREATORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CreatorLayoutIds.fragment_creator_list, LAYOUT_FRAGMENTCREATORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CreatorLayoutIds.group_item_creator_row, LAYOUT_GROUPITEMCREATORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CreatorLayoutIds.group_item_top_banner, LAYOUT_GROUPITEMTOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CreatorLayoutIds.group_item_trending_creator, LAYOUT_GROUPITEMTRENDINGCREATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CreatorLayoutIds.item_creator_big, LAYOUT_ITEMCREATORBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CreatorLayoutIds.item_creator_home_footer, LAYOUT_ITEMCREATORHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CreatorLayoutIds.item_creator_row, LAYOUT_ITEMCREATORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CreatorLayoutIds.item_creator_trending_page, LAYOUT_ITEMCREATORTRENDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CreatorLayoutIds.view_creator_trending_row, LAYOUT_VIEWCREATORTRENDINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CreatorLayoutIds.view_home_toggle, LAYOUT_VIEWHOMETOGGLE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, item_creator_big maps to 6, and the root must then carry the tag
    // "layout/item_creator_big_0". An id absent from the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views from other layouts
      // are not inspected and just get null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag counts as an error rather than being passed over.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCREATORHOME: {
          if ("layout/fragment_creator_home_0".equals(tag)) {
            return new FragmentCreatorHomeBinding(component, view);
          }
          // A mismatch throws rather than returning null, so a known id paired with a wrong tag is
          // never quietly skipped.
          throw new IllegalArgumentException("The tag for fragment_creator_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATORLIST: {
          if ("layout/fragment_creator_list_0".equals(tag)) {
            return new FragmentCreatorListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creator_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPITEMCREATORROW: {
          // The tags for group_item_creator_row and item_creator_row differ only by their prefix,
          // and the whole string is compared. A root tagged "layout/item_creator_row_0" that
          // arrives with the group_item_creator_row id therefore throws below.
          if ("layout/group_item_creator_row_0".equals(tag)) {
            return new GroupItemCreatorRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for group_item_creator_row is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPITEMTOPBANNER: {
          if ("layout/group_item_top_banner_0".equals(tag)) {
            return new GroupItemTopBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for group_item_top_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPITEMTRENDINGCREATOR: {
          if ("layout/group_item_trending_creator_0".equals(tag)) {
            return new GroupItemTrendingCreatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for group_item_trending_creator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATORBIG: {
          if ("layout/item_creator_big_0".equals(tag)) {
            return new ItemCreatorBigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_creator_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATORHOMEFOOTER: {
          if ("layout/item_creator_home_footer_0".equals(tag)) {
            return new ItemCreatorHomeFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_creator_home_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATORROW: {
          if ("layout/item_creator_row_0".equals(tag)) {
            return new ItemCreatorRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_creator_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATORTRENDINGPAGE: {
          if ("layout/item_creator_trending_page_0".equals(tag)) {
            return new ItemCreatorTrendingPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_creator_trending_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREATORTRENDINGROW: {
          if ("layout/view_creator_trending_row_0".equals(tag)) {
            return new ViewCreatorTrendingRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_creator_trending_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMETOGGLE: {
          if ("layout/view_home_toggle_0".equals(tag)) {
            return new ViewHomeToggleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_toggle is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the id is not one of the eleven layouts in the
    // table.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on an empty array keeps views[0] below in range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for ids found in the table.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the eleven layouts is built from several root views here, so any call that does not
    // throw returns null.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, and its capacity of 5 matches the five adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lantania.common.glide.DataBinderMapperImpl());
    result.add(new com.lantania.common.ui.DataBinderMapperImpl());
    result.add(new com.lantania.ui.filtersheet.DataBinderMapperImpl());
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
