/*
 * Resolves layout resource ids to ViewDataBinding objects for the library screens and list items.
 * bindRoot looks the id up in layoutIdLookup to get a case number. It then requires the root
 * view's tag to be the exact "layout/<name>_0" string for that case. After that it either builds
 * the binding inline from DataBindingBase.mapViews (cases 1, 4 and 5) or passes the view to a
 * binding constructor (the other fourteen cases). Ids missing from the table give null.
 * collectDependencies returns six other mappers, and bindRoots checks only the first view's tag
 * and always returns null.
 */
package com.lantania.ui.library;

import app.lantania.coroutine.BindingStrings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.DataBindingBase;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources2.LayoutRes;

import app.series.databinding.ContentStatusBindingImpl;
import app.series.databinding.CommentHistoryItemBinding;
import app.series.databinding.DownloadHeaderBindingImpl;
import app.series.databinding.DownloadedEpisodeItemBindingImpl;
import app.series.databinding.DownloadedSeriesBindingImpl;
import app.series.databinding.EmptyTextBindingImpl;
import app.series.databinding.EpisodeItemBinding;
import app.series.databinding.FilterSheetBindingImpl;
import librarybinding.LibraryMenuItemBinding;
import app.series.databinding.ListLayoutBindingImpl;
import app.series.databinding.RecyclerBindingImpl;
import app.series.databinding.ScrollToolbarBindingImpl;
import app.series.databinding.SeriesInfoBinding;
import librarybinding.SeriesWffItemBinding;
import app.series.databinding.SeriesItemBindingImpl;
import app.series.databinding.SeriesNewEpisodeBinding;
import app.series.databinding.TicketStatusBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.StatusLayout;

import j5.a_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends ModuleBinderMapper {
   /**
    * Maps LayoutRes ids to local case numbers 1 to 17. Both bindRoot and bindRoots read it, and a
    * value above 0 is their sole test for whether a layout id belongs to this mapper. It is filled
    * once in the static block and not written anywhere else in this class.
    */
   public static final SparseIntArray layoutIdLookup;

   static {
      // Capacity 17 matches the 17 entries below. The values are the 1-based case numbers used in
      // bindRoot(). 0 is never stored, because SparseIntArray.get returns 0 for an absent key and
      // bindRoot() treats 0 as unknown.
      SparseIntArray lookup = new SparseIntArray(17);
      layoutIdLookup = lookup;
      lookup.put(LayoutRes.fragment_library_details, 1);
      lookup.put(LayoutRes.fragment_library_details_with_bottom_sheet, 2);
      lookup.put(LayoutRes.fragment_library_filterable_details, 3);
      lookup.put(LayoutRes.fragment_library_home, 4);
      lookup.put(LayoutRes.fragment_library_menu, 5);
      lookup.put(LayoutRes.fragment_library_updated_home, 6);
      lookup.put(LayoutRes.item_library_comment_history, 7);
      lookup.put(LayoutRes.item_library_episode_downloaded, 8);
      lookup.put(LayoutRes.item_library_episode_downloaded_footer, 9);
      lookup.put(LayoutRes.item_library_episode_liked, 10);
      lookup.put(LayoutRes.item_library_menu, 11);
      lookup.put(LayoutRes.item_library_series_downloaded, 12);
      lookup.put(LayoutRes.item_library_series_free_eps, 13);
      lookup.put(LayoutRes.item_library_series_recent, 14);
      lookup.put(LayoutRes.item_library_series_subscribed, 15);
      lookup.put(LayoutRes.item_library_series_updated, 16);
      lookup.put(LayoutRes.item_library_series_wff, 17);
   }

   @Override
   public final List collectDependencies() {
      // The capacity of 6 equals the six mappers added below, so the list never has to grow.
      ArrayList dependencies = new ArrayList(6);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      dependencies.add(new com.lantania.common.glide.DataBinderMapperImpl());
      dependencies.add(new com.lantania.common.ui.DataBinderMapperImpl());
      dependencies.add(new com.lantania.component.DataBinderMapperImpl());
      dependencies.add(new com.lantania.ui.filtersheet.DataBinderMapperImpl());
      dependencies.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
      return dependencies;
   }

   @Override
   public final ViewDataBinding bindRoot(int layoutId, View view) {
      // For example, LayoutRes.item_library_menu gives 11 and selects case 11. An id never put in
      // the table gives 0, skips the whole block and reaches the final return null without the tag
      // being read.
      int localLayoutId = layoutIdLookup.get(layoutId);
      if (localLayoutId > 0) {
         Object tag = view.getTag();
         // The null check sits before the switch, so every known layout needs a tag on its root
         // view, whatever case it maps to.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            switch (localLayoutId) {
               case 1: {
                  // The tag must match this exact string, including the "_0" suffix. Any other
                  // value, such as another layout's tag, raises IllegalArgumentException. The
                  // received tag and a message prefix go to BindingStrings.formatMessage to build
                  // the message. Each case below repeats this check with its own string.
                  if (!"layout/fragment_library_details_0".equals(tag)) {
                     throw new IllegalArgumentException(BindingStrings.formatMessage(tag, "The tag for fragment_library_details is invalid. Received: "));
                  }

                  // mapViews fills an array of 6 slots using ListLayoutBindingImpl.viewIdMap. The
                  // indices read below depend on that map, and each cast fails with
                  // ClassCastException if the layout puts a different view type at that slot.
                  Object[] bindings = DataBindingBase.mapViews(view, 6, null, ListLayoutBindingImpl.viewIdMap);
                  LoadingLayout loadingLayout = (LoadingLayout) bindings[3];
                  RecyclerView recyclerView = (RecyclerView) bindings[5];
                  SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
                  StatusLayout statusLayout = (StatusLayout) bindings[2];
                  MaterialToolbar toolbar = (MaterialToolbar) bindings[4];
                  // The constructor order differs from the array order. It takes loading layout
                  // (slot 3), recycler view (5), refresh layout (1), status layout (2), then
                  // toolbar (4). The first argument is passed as null.
                  ListLayoutBindingImpl binding = new ListLayoutBindingImpl(null, view, loadingLayout, recyclerView, swipeRefreshLayout, statusLayout, toolbar);
                  // -1L sets every bit of dirtyFlags before invalidateAll() runs, so no field starts out
                  // marked clean.
                  binding.dirtyFlags = -1L;
                  // Clears the tags on the root container in slot 0 and on the three views held as
                  // binding fields. The recycler view and toolbar tags are left as they are.
                  binding.loadingLayout.setTag(null);
                  ((CoordinatorLayout) bindings[0]).setTag(null);
                  binding.refreshLayout.setTag(null);
                  binding.statusLayout.setTag(null);
                  // setRootTag runs after the child tags are cleared and before invalidateAll, so
                  // the binding is attached to the root view before its first refresh is
                  // requested.
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }
               case 2:
                  if (!"layout/fragment_library_details_with_bottom_sheet_0".equals(tag)) {
                     throw new IllegalArgumentException(BindingStrings.formatMessage(tag, "The tag for fragment_library_details_with_bottom_sheet is invalid. Received: "));
                  }

                  // The binding class names do not follow the layout names, so this switch is the
                  // only place that ties fragment_library_details_with_bottom_sheet to
                  // ContentStatusBindingImpl. Like every single-argument case, it receives only
                  // the root view.
                  return new ContentStatusBindingImpl(view);
               case 3:
                  if (!"layout/fragment_library_filterable_details_0".equals(tag)) {
                     throw new IllegalArgumentException(BindingStrings.formatMessage(tag, "The tag for fragment_library_filterable_details is invalid. Received: "));
                  }

                  return new FilterSheetBindingImpl(view);
               case 4: {
                  if (!"layout/fragment_library_home_0".equals(tag)) {
                     throw new IllegalArgumentException(BindingStrings.formatMessage(tag, "The tag for fragment_library_home is invalid. Received: "));
                  }

                  // This is also a 6-slot array, but it uses ScrollToolbarBindingImpl.viewIdMap,
                  // so the slot numbers do not carry over from case 1.
                  Object[] bindings = DataBindingBase.mapViews(view, 6, null, ScrollToolbarBindingImpl.viewIdMap);
                  // The FragmentContainerView casts on slots 4 and 5 still run, so a layout with
                  // another view type in those slots fails here with ClassCastException.
                  FragmentContainerView container = (FragmentContainerView) bindings[4];
                  NestedScrollView scrollView = (NestedScrollView) bindings[3];
                  SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
                  MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
                  FragmentContainerView secondContainer = (FragmentContainerView) bindings[5];
                  // This constructor receives only the scroll view, refresh layout and toolbar,
                  // again with null as the first argument.
                  ScrollToolbarBindingImpl binding = new ScrollToolbarBindingImpl(null, view, scrollView, swipeRefreshLayout, toolbar);
                  binding.dirtyFlags = -1L;
                  ((CoordinatorLayout) bindings[0]).setTag(null);
                  // Only the root in slot 0 and the refresh layout have their tags cleared in this
                  // case.
                  binding.refreshLayout.setTag(null);
                  binding.setRootTag(view);
                  binding.invalidateAll();
                  return binding;
               }
               case 5: {
                  if (!"layout/fragment_library_menu_0".equals(tag)) {
                     throw new IllegalArgumentException(BindingStrings.formatMessage(tag, "The tag for fragment_library_menu is invalid. Received: "));
                  }

                  // A single slot is mapped with no view id map, and slot 0 is read directly as
                  // the recycler view.
                  RecyclerView recyclerView = (RecyclerView) DataBindingBase.mapViews(view, 1, null, null)[0];
                  RecyclerBindingImpl binding = new RecyclerBindingImpl(null, view, recyclerView);
                  binding.dirtyFlags = -1L;
                  // The tag on binding.container is cleared before the binding is stored on the
                  // view under a_2.dataBinding.
                  binding.container.setTag(null);
                  // This case stores the binding on the view under a_2.dataBinding itself instead
                  // of calling setRootTag(view).
                  view.setTag(a_2.dataBinding, binding);
                  // invalidateAll runs only after the binding is attached to the view, which is
                  // the same order as in cases 1 and 4.
                  binding.invalidateAll();
                  return binding;
               }
               case 6:
                  if (!"layout/fragment_library_updated_home_0".equals(tag)) {
                     throw new IllegalArgumentException(BindingStrings.formatMessage(tag, "The tag for fragment_library_updated_home is invalid. Received: "));
                  }

                  // fragment_library_updated_home maps to EmptyTextBindingImpl. The tag check is
                  // the same as in the other cases.
                  return new EmptyTextBindingImpl(view);
               case 7:
                  if (!"layout/item_library_comment_history_0".equals(tag)) {
                     throw new IllegalArgumentException(BindingStrings.formatMessage(tag, "The tag for item_library_comment_history is invalid. Received: "));
                  }

                  // Unlike most cases, the class built here has no Impl suffix. It still receives
                  // only the root view.
                  return new CommentHistoryItemBinding(view);
               case 8:
                  if (!"layout/item_library_episode_downloaded_0".equals(tag)) {
                     throw new IllegalArgumentException(BindingStrings.formatMessage(tag, "The tag for item_library_episode_downloaded is invalid. Received: "));
                  }

                  return new DownloadedEpisodeItemBindingImpl(view);
               case 9:
                  if (!"layout/item_library_episode_downloaded_footer_0".equals(tag)) {
                     throw new IllegalArgumentException(BindingStrings.formatMessage(tag, "The tag for item_library_episode_downloaded_footer is invalid. Received: "));
                  }

                  return new DownloadHeaderBindingImpl(view);
               case 10:
                  if (!"layout/item_library_episode_liked_0".equals(tag)) {
                     throw new IllegalArgumentException(BindingStrings.formatMessage(tag, "The tag for item_library_episode_liked is invalid. Received: "));
                  }

                  // item_library_episode_liked maps to EpisodeItemBinding.
                  return new EpisodeItemBinding(view);
               case 11:
                  if (!"layout/item_library_menu_0".equals(tag)) {
                     throw new IllegalArgumentException(BindingStrings.formatMessage(tag, "The tag for item_library_menu is invalid. Received: "));
                  }

                  return new LibraryMenuItemBinding(view);
               case 12:
                  if (!"layout/item_library_series_downloaded_0".equals(tag)) {
                     throw new IllegalArgumentException(BindingStrings.formatMessage(tag, "The tag for item_library_series_downloaded is invalid. Received: "));
                  }

                  return new DownloadedSeriesBindingImpl(view);
               case 13:
                  if (!"layout/item_library_series_free_eps_0".equals(tag)) {
                     throw new IllegalArgumentException(BindingStrings.formatMessage(tag, "The tag for item_library_series_free_eps is invalid. Received: "));
                  }

                  // item_library_series_free_eps maps to TicketStatusBinding, with the same
                  // single-view constructor call.
                  return new TicketStatusBinding(view);
               case 14:
                  if (!"layout/item_library_series_recent_0".equals(tag)) {
                     throw new IllegalArgumentException(BindingStrings.formatMessage(tag, "The tag for item_library_series_recent is invalid. Received: "));
                  }

                  return new SeriesInfoBinding(view);
               case 15:
                  if (!"layout/item_library_series_subscribed_0".equals(tag)) {
                     throw new IllegalArgumentException(BindingStrings.formatMessage(tag, "The tag for item_library_series_subscribed is invalid. Received: "));
                  }

                  return new SeriesItemBindingImpl(view);
               case 16:
                  if (!"layout/item_library_series_updated_0".equals(tag)) {
                     throw new IllegalArgumentException(BindingStrings.formatMessage(tag, "The tag for item_library_series_updated is invalid. Received: "));
                  }

                  return new SeriesNewEpisodeBinding(view);
               case 17:
                  if (!"layout/item_library_series_wff_0".equals(tag)) {
                     throw new IllegalArgumentException(BindingStrings.formatMessage(tag, "The tag for item_library_series_wff is invalid. Received: "));
                  }

                  // Case 17 is the last entry in layoutIdLookup. Adding a layout means a new put
                  // in the static block and a new case here with its own tag string.
                  return new SeriesWffItemBinding(view);
               // The table stores only the values 1 to 17, so this branch is reached only if an
               // entry is added to layoutIdLookup without a matching case. Such an entry then
               // returns null.
               default:
                  break;
            }
         }
      }
      // Reached for ids not in layoutIdLookup and for the default branch.
      return null;
   }

   @Override
   public final ViewDataBinding bindRoots(View[] views, int layoutId) {
      // Only views[0] is checked. An empty array or an unknown id skips the check, and other
      // elements are never read.
      if (views.length != 0 && layoutIdLookup.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      // Known layouts with a tagged first view also get null here, so no multi-root binding is
      // ever built.
      return null;
   }
}
