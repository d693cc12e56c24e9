/*
 * Binds the single fragment_genre_home layout of this module to a GenreFilterSheetBinding and
 * lists six other mappers. bindRoot checks that the root view carries the expected layout tag and
 * maps the tagged child views into a seven-slot array. It passes them to the binding's
 * constructor, clears layout tags on three of the views and marks every field dirty. Unknown ids
 * return null, and a known id with a missing or wrong tag throws.
 */
package com.lantania.ui.genre;

import app.lantania.coroutine.BindingStrings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.DataBindingBase;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

import genreres.LayoutIds;

import genre.filter.GenreFilterSheetBinding;

public class DataBinderMapperImpl extends ModuleBinderMapper {
  private static final int LAYOUT_FRAGMENTGENREHOME = 1;

  /**
   * Holds one entry: get gives 1 for fragment_genre_home and 0 for every other id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_genre_home, LAYOUT_FRAGMENTGENREHOME);
  }

  @Override
  public final ViewDataBinding bindRoot(int layoutId, View view) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTGENREHOME: {
          if ("layout/fragment_genre_home_0".equals(tag)) {
            // the binding is built here from the mapped child views
            Object[] bindings = DataBindingBase.mapViews(view, 7, null, GenreFilterSheetBinding.sViewsWithIds);
            FragmentContainerView containerView = (FragmentContainerView) bindings[6];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            View dividerView = (View) bindings[5];
            StatusLayout statusLayout = (StatusLayout) bindings[2];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
            GenreFilterSheetBinding binding = new GenreFilterSheetBinding(null, view, containerView, recyclerView, dividerView, statusLayout, toolbar);
            // -1L sets every bit of the dirty mask, so invalidateAll runs with all flags already
            // raised.
            binding.mDirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            // The status layout and toolbar are read back through the binding's fields, so these
            // calls rely on the constructor having stored them.
            binding.statusLayout.setTag(null);
            binding.toolbar.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Any tag that differs from the expected string, for example one ending in "_1", reaches
          // this throw instead of returning null.
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for fragment_genre_home is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding bindRoots(View[] views, int layoutId) {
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
    // Six mappers in fixed order, including the filter-sheet mapper.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lantania.common.glide.DataBinderMapperImpl());
    result.add(new com.lantania.common.ui.DataBinderMapperImpl());
    result.add(new com.lantania.component.DataBinderMapperImpl());
    result.add(new com.lantania.ui.filtersheet.DataBinderMapperImpl());
    result.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
    return result;
  }
}
