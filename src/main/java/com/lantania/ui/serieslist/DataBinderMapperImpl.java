/*
 * Turns the root view of one of two inflated layouts into its binding object, and lists six
 * mappers of other modules beside this one. bindRoot looks the layout resource id up in layoutIds,
 * requires the root view's tag to equal that layout's tag string exactly, maps child views by
 * index and builds the binding, setting every dirty bit before the first invalidateAll. An id
 * missing from layoutIds yields null, while a mapped id with a null or mismatched tag throws.
 */
package com.lantania.ui.serieslist;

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

import bindingresources.BindingTagIds;

import java.util.ArrayList;
import java.util.List;

import serieslistresources.LayoutIds;

import app.databinding2.CollectionFilterBinding;
import app.databinding2.SheetBindingImpl;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public class DataBinderMapperImpl extends ModuleBinderMapper {
  // Maps each layout resource to its case in the binder switch below.
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, which
    // bindRoot and bindRoots read as "not a layout of this module".
    layoutIds.put(LayoutIds.fragment_collection, 1);
    layoutIds.put(LayoutIds.fragment_series_by_tag, 2);
  }

  // Builds a new list on each call, holding six mappers in a fixed order; the capacity of 6
  // matches the six adds.
  @Override
  public final List<DataBinderMapper> dependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lantania.common.glide.DataBinderMapperImpl());
    result.add(new com.lantania.common.ui.DataBinderMapperImpl());
    result.add(new com.lantania.component.DataBinderMapperImpl());
    result.add(new com.lantania.ui.filtersheet.DataBinderMapperImpl());
    result.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding bindRoot(int layoutId, View view) {
    // For an id not in the table get returns 0, so the check below goes straight to the null
    // return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout with an untagged root fails here, before the tag is compared with any
      // layout name.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only an exact match of this tag string is accepted; any other tag, including the other
          // layout's, reaches the throw after this block.
          if ("layout/fragment_collection_0".equals(tag)) {
            // Views are picked by their index in the inflated layout.
            Object[] bindings = DataBindingBase.mapViews(view, 7, null, null);
            // Index 0 is the root coordinator layout and 1 to 6 are its children; the count of 7
            // given to mapViews covers indexes 0 to 6.
            FragmentContainerView containerView = (FragmentContainerView) bindings[6];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            View dividerView = (View) bindings[5];
            StatusLayout statusLayout = (StatusLayout) bindings[2];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
            CollectionFilterBinding binding = new CollectionFilterBinding(null, view, containerView, recyclerView, coordinatorLayout, dividerView, statusLayout, toolbar);
            // -1L sets all 64 dirty bits before invalidateAll() is called at the end.
            binding.setMDirtyFlags2(-1L);
            // The tags of the root and bound views are cleared once mapViews has read them.
            binding.coordinatorLayout.setTag(null);
            binding.statusLayout.setTag(null);
            binding.toolbar.setTag(null);
            // The binding is stored on the root view under the dataBinding key before
            // invalidateAll, so the view already refers to its binding when the first pass is
            // requested.
            view.setTag(BindingTagIds.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.message(tag, "The tag for fragment_collection is invalid. Received: "));
        }
        case  2: {
          if ("layout/fragment_series_by_tag_0".equals(tag)) {
            // Unlike case 1, this mapping passes SheetBindingImpl.sViewsWithIds as the fourth
            // argument instead of null.
            Object[] bindings = DataBindingBase.mapViews(view, 7, null, SheetBindingImpl.sViewsWithIds);
            FragmentContainerView containerView = (FragmentContainerView) bindings[6];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            View dividerView = (View) bindings[5];
            StatusLayout statusLayout = (StatusLayout) bindings[2];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
            SheetBindingImpl binding = new SheetBindingImpl(null, view, containerView, recyclerView, dividerView, statusLayout, toolbar);
            binding.dirtyFlags3 = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            binding.statusLayout.setTag(null);
            binding.toolbar.setTag(null);
            // Here the root tag is set through the binding rather than with view.setTag as in case
            // 1.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.message(tag, "The tag for fragment_series_by_tag is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding bindRoots(View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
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
    // Every call that does not throw returns null.
    return null;
  }
}
