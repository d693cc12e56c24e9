/*
 * Maps the layout resource ids of one data-binding module to binding objects for inflated views. A
 * static SparseIntArray turns each known layout id into a local number. bindRoot switches on that
 * number, checks the root view's tag string against the one tag its layout expects, and builds the
 * matching binding. collectDependencies returns the mapper instances of other modules. An unknown
 * layout gives null, and a known layout whose root has no tag or a different tag throws.
 */
package com.lantania.ui.recommendation;

import app.lantania.coroutine.BindingStrings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.DataBindingBase;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.StatusLayout;

import recommendationres.LayoutIds;

import app.browse.FavoriteGenreItemBinding;
import app.browse.ListBindingImpl;
import app.browse.StatusListBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends ModuleBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so the > 0
   * tests in bindRoot and bindRoots tell known layouts from unknown ones; the capacity 3 matches
   * the three puts below.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  static {
    layoutIdMap.put(LayoutIds.fragment_favorite_genre, 1);
    layoutIdMap.put(LayoutIds.fragment_recommendations, 2);
    layoutIdMap.put(LayoutIds.item_favo_genre, 3);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list capacity 5 equals the number of adds, and each mapper is a new instance per call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lantania.common.glide.DataBinderMapperImpl());
    result.add(new com.lantania.common.ui.DataBinderMapperImpl());
    result.add(new com.lantania.component.DataBinderMapperImpl());
    result.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding bindRoot(int layoutId, View view) {
    // Example: an id never put in layoutIdMap yields 0, skips the switch and reaches the final
    // return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only this exact tag string is accepted; any other tag reaches the
          // IllegalArgumentException below, whose message includes the received tag.
          if("layout/fragment_favorite_genre_0".equals(tag)) {
            return new ListBindingImpl(view);
          }
          throw new IllegalArgumentException(BindingStrings.prefixWith(tag, "The tag for fragment_favorite_genre is invalid. Received: "));
        }
        case  2: {
          if("layout/fragment_recommendations_0".equals(tag)) {
            Object viewsWithIds = StatusListBindingImpl.viewIds;
            // mapViews fills a 5-slot array using the id table; slot 0 is cast to
            // CoordinatorLayout and slots 1 to 4 to the status layout, app bar, toolbar and list.
            Object[] bindings = DataBindingBase.mapViews(view, 5, null, StatusListBindingImpl.viewIds);
            StatusLayout statusLayout = (StatusLayout) bindings[1];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
            StatusListBindingImpl binding = new StatusListBindingImpl(null, view, statusLayout, recyclerView, toolbar);
            // -1L sets all 64 bits of the flag word before the first invalidateAll.
            binding.dirtyFlags = -1L;
            // Tags are cleared after mapViews has read them and before setRootTag and
            // invalidateAll run.
            binding.statusLayout.setTag(null);
            ((CoordinatorLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.prefixWith(tag, "The tag for fragment_recommendations is invalid. Received: "));
        }
        case  3: {
          if("layout/item_favo_genre_0".equals(tag)) {
            return new FavoriteGenreItemBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.prefixWith(tag, "The tag for item_favo_genre is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding bindRoots(View[] views, int layoutId) {
    // Returning early on an empty array keeps views[0] below in range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout with an untagged first view throws,
      // and every other path returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
