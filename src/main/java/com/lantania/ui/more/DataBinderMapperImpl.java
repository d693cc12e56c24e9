/*
 * Turns the root view of an inflated layout into the data binding for one of four layouts in this
 * module. A static table maps each resource id to a case number. bindRoot looks the id up, checks
 * the root's tag string and builds the matching binding. It throws when the tag is missing or
 * wrong and returns null for ids not in the table. collectDependencies lists the mappers of five
 * other modules, and bindRoots never builds a binding.
 */
package com.lantania.ui.more;

import app.lantania.coroutine.BindingStrings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingBase;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

import resources10.LayoutIds;

import layoutbinding.SettingsBinding;
import layoutbinding.StatusBinding;
import layoutbinding.ItemDateBinding;
import layoutbinding.ItemDateLabelBinding;

public class DataBinderMapperImpl extends ModuleBinderMapper {
  /**
   * Maps layout resource ids to the case numbers 1 to 4 used by bindRoot's switch; get returns 0
   * for an id with no entry.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static  {
    layoutIds.put(LayoutIds.fragment_more, 1);
    layoutIds.put(LayoutIds.fragment_news, 2);
    layoutIds.put(LayoutIds.item_notice, 3);
    layoutIds.put(LayoutIds.item_notice_pinned, 4);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list on each call, with capacity for the five mappers added.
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
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero means the id is not mapped here, so the method reaches the final return null without
    // reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Example: LayoutIds.fragment_news gives 2. A root tagged "layout/fragment_news_0" gets a
        // StatusBinding, while any other tag, such as "layout/fragment_news_1", throws
        // IllegalArgumentException naming fragment_news.
        switch(localizedLayoutId) {
          case  1: {
            if ("layout/fragment_more_0".equals(tag)) {
              return new SettingsBinding(view);
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for fragment_more is invalid. Received: "));
          }
          case  2: {
            if ("layout/fragment_news_0".equals(tag)) {
              // the binding is built in place and the tags of its bound views are cleared
              Object viewsWithIds = StatusBinding.viewIdMap;
              // Asks for six slots. The casts below read slots 0 to 5, and each cast throws
              // ClassCastException if the layout puts a different view type in that slot.
              Object[] bindings = DataBindingBase.mapViews(view, 6, null, StatusBinding.viewIdMap);
              StatusLayout statusLayout = (StatusLayout) bindings[2];
              SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
              AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
              RecyclerView recyclerView = (RecyclerView) bindings[5];
              MaterialToolbar toolbar = (MaterialToolbar) bindings[4];
              StatusBinding binding = new StatusBinding(null, view, statusLayout, swipeRefreshLayout);
              // -1L sets all 64 flag bits before the tags are cleared and invalidateAll runs.
              binding.dirtyFlags = -1L;
              ((StatusLayout) binding.primaryView).setTag(null);
              ((SwipeRefreshLayout) binding.secondaryView).setTag(null);
              ((CoordinatorLayout) bindings[0]).setTag(null);
              // The root gets the binding only after the child tags are cleared, and invalidateAll
              // runs last.
              setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for fragment_news is invalid. Received: "));
          }
          case  3: {
            if ("layout/item_notice_0".equals(tag)) {
              return new ItemDateBinding(view);
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_notice is invalid. Received: "));
          }
          case  4: {
            if ("layout/item_notice_pinned_0".equals(tag)) {
              return new ItemDateLabelBinding(view);
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_notice_pinned is invalid. Received: "));
          }
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding bindRoots(View[] views, int layoutId) {
    // Throws only for a mapped id whose first root has no tag. In every other case it returns
    // null, so this mapper never builds a binding from several roots.
    if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
