/*
 * Maps the single layout sheet_series_menu to SheetSeriesMenuBinding, after checking that the root
 * view is tagged with the one expected string. The view-array overload only checks the tag.
 * collectDependencies lists four other modules' mappers for the library to consult.
 */
package com.lantania.ui.series.menu;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import seriesmenures.SeriesMenuLayoutIds;

import seriesmenubinding.SheetSeriesMenuBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SHEETSERIESMENU = 1;

  /**
   * Holds one entry. A lookup yields 1 for sheet_series_menu and 0 for any other id, since
   * SparseIntArray.get defaults to 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(SeriesMenuLayoutIds.sheet_series_menu, LAYOUT_SHEETSERIESMENU);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, passing sheet_series_menu gives 1, so the root must carry the tag
    // "layout/sheet_series_menu_0". Any other id skips to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The layout is known here, so a root with no tag counts as an error instead of being
        // ignored.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SHEETSERIESMENU: {
          if ("layout/sheet_series_menu_0".equals(tag)) {
            return new SheetSeriesMenuBinding(component, view);
          }
          // A tag that differs, or is not a String, throws here rather than returning null.
          throw new IllegalArgumentException("The tag for sheet_series_menu is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning on an empty array keeps views[0] below in range. The method then returns null on
    // every path that does not throw.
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
