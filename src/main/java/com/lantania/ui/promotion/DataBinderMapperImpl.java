/*
 * Binder mapper for a module with no data-bound layouts. Its id table is empty, so layoutIds.get
 * gives 0 for every id. bindRoot therefore always returns null, and bindRoots returns null for any
 * non-null array, neither reading a tag. Only collectDependencies does real work, listing five
 * mappers from other modules.
 */
package com.lantania.ui.promotion;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends ModuleBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> newList = new ArrayList<DataBinderMapper>(5);
    newList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    newList.add(new com.lantania.common.glide.DataBinderMapperImpl());
    newList.add(new com.lantania.common.ui.DataBinderMapperImpl());
    newList.add(new com.lantania.component.DataBinderMapperImpl());
    newList.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
    return newList;
  }

  @Override
  public final ViewDataBinding bindRoot(int layoutId, View view) {
    // With layoutIds empty, get returns 0 and the && stops before getTag is called.
    if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final ViewDataBinding bindRoots(View[] views, int layoutId) {
    if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
