/*
 * Maps three preview layouts from PreviewLayoutIds to their binding classes. A resource id is
 * translated through a static table to a local number, and the root view's tag must exactly match
 * the string expected for that layout before the binding is created. The view-array overload
 * checks only the first view's tag and creates nothing. collectDependencies names four other
 * mappers that the library consults.
 */
package com.lantania.ui.preview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import previewres.PreviewLayoutIds;

import previewbinding.FragmentPreviewBinding;
import previewbinding.FragmentPreviewListBinding;
import previewbinding.ItemPreviewNavBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for unknown ids, and 0 is used to
   * mean not handled here.
   */
  private static final int LAYOUT_FRAGMENTPREVIEW = 1;

  private static final int LAYOUT_FRAGMENTPREVIEWLIST = 2;

  private static final int LAYOUT_ITEMPREVIEWNAV = 3;

  /**
   * Filled once in the static block below. Its values 1 to 3 each match a switch case.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayoutIds.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayoutIds.fragment_preview_list, LAYOUT_FRAGMENTPREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayoutIds.item_preview_nav, LAYOUT_ITEMPREVIEWNAV);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, item_preview_nav gives 3, and the view must then be tagged
    // "layout/item_preview_nav_0". A foreign id gives 0 and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPREVIEW: {
          if ("layout/fragment_preview_0".equals(tag)) {
            return new FragmentPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWLIST: {
          if ("layout/fragment_preview_list_0".equals(tag)) {
            return new FragmentPreviewListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIEWNAV: {
          if ("layout/item_preview_nav_0".equals(tag)) {
            return new ItemPreviewNavBinding(component, view);
          }
          // A tag that is not a String also fails equals and lands on this exception.
          throw new IllegalArgumentException("The tag for item_preview_nav is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check keeps views[0] in range, and no case builds a multi-view binding, so
    // non-throwing paths end in null.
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
    // A fresh list is built per call, and its capacity of 4 matches the four adds.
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

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
