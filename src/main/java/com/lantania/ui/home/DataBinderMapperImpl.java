/*
 * Supplies no bindings of its own. Its collectDependencies returns nine other modules' mappers,
 * among them the genre, filter-sheet, recommendation and series-list mappers.
 */
package com.lantania.ui.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The lookup is empty, so bindRoot and bindRoots always return null. The mapper only supplies the
 * list of other modules' mappers below.
 */
public class DataBinderMapperImpl extends ModuleBinderMapper {
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public final ViewDataBinding bindRoot(int layoutId, View view) {
    // get yields 0 for every id on an empty SparseIntArray, so neither the tag check nor its
    // exception can run.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding bindRoots(View[] views, int layoutId) {
    // This length check comes before views[0] is read, so a zero-length array returns null instead
    // of throwing ArrayIndexOutOfBoundsException.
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
    // Capacity 9 matches the nine mappers added here in fixed order.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lantania.common.glide.DataBinderMapperImpl());
    result.add(new com.lantania.common.ui.DataBinderMapperImpl());
    result.add(new com.lantania.component.DataBinderMapperImpl());
    result.add(new com.lantania.ui.filtersheet.DataBinderMapperImpl());
    result.add(new com.lantania.ui.genre.DataBinderMapperImpl());
    result.add(new com.lantania.ui.recommendation.DataBinderMapperImpl());
    result.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
    result.add(new com.lantania.ui.serieslist.DataBinderMapperImpl());
    return result;
  }
}
