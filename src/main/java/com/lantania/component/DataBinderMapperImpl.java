/*
 * Acts as a mapper with no layouts that declares two dependencies: the base adapters mapper and
 * the com.lantania.common.ui mapper that binds the toast layouts.
 */
package com.lantania.component;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This module maps no layouts, so bindRoot and bindRoots always return null because the empty map
 * yields 0 for every key.
 */
public class DataBinderMapperImpl extends ModuleBinderMapper {
  public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added. The base adapters mapper comes first, then common
    // ui, and a new list with new mappers is made on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lantania.common.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding bindRoot(int layoutId, View view) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // With the empty table this test is false for every layout id, so the view and its tag are
    // never read.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding bindRoots(View[] views, int layoutId) {
    // An empty views array returns null before views[0] could be read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
