/*
 * Builds data-binding objects for the three layouts listed in CollectionLayoutIds, given a layout
 * resource id and an inflated root view. A static table first turns the resource id into a small
 * local number. The root view's tag must then equal the one string expected for that layout, and
 * only then is the binding constructed. The view-array overload checks the tag but builds nothing.
 * collectDependencies returns the mappers of other modules, so the library can resolve their
 * layouts too.
 */
package com.lantania.ui.collection;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import collectionres.CollectionLayoutIds;

import collectionbinding.FragmentCollectionBinding;
import collectionbinding.FragmentSeriesByGenreBinding;
import collectionbinding.FragmentSeriesByTagBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because the lookup table gives 0 for an id it does not hold, so 0
   * must mean the layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTION = 1;

  private static final int LAYOUT_FRAGMENTSERIESBYGENRE = 2;

  private static final int LAYOUT_FRAGMENTSERIESBYTAG = 3;

  /**
   * Filled once by the static block below. Its values are exactly the three switch cases in
   * getDataBinder, so every positive lookup result reaches a case.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(CollectionLayoutIds.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CollectionLayoutIds.fragment_series_by_genre, LAYOUT_FRAGMENTSERIESBYGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CollectionLayoutIds.fragment_series_by_tag, LAYOUT_FRAGMENTSERIESBYTAG);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, fragment_series_by_genre gives 2 and selects the second case. An id never put
    // into the table gives 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCOLLECTION: {
          // String.equals is false for a tag that is not a String, so such a tag ends in the
          // exception below rather than a cast error.
          if ("layout/fragment_collection_0".equals(tag)) {
            return new FragmentCollectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIESBYGENRE: {
          if ("layout/fragment_series_by_genre_0".equals(tag)) {
            return new FragmentSeriesByGenreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_by_genre is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIESBYTAG: {
          if ("layout/fragment_series_by_tag_0".equals(tag)) {
            return new FragmentSeriesByTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_by_tag is invalid. Received: " + tag);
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The empty-array check above ensures that views[0] exists here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several root views, so every path that does not throw
    // ends in null.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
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
