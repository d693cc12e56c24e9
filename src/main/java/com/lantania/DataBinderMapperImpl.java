/*
 * Routes this module's data-binding requests. layoutIdMap turns a global layout resource id into a
 * local index from 1 to 6. bindRoot switches on that index, checks the root view's tag against the
 * expected "layout/<name>_0" string, and builds the matching binding. Two layouts are wired inline
 * from mapped child views, while the other four are handed to binding constructors that take the
 * root view. collectDependencies returns the mappers of the other modules this one depends on, and
 * bindRoots never yields a binding.
 */
package com.lantania;

import app.lantania.coroutine.BindingStrings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingBase;
import androidx.fragment.app.FragmentContainerView;

import app.binding.MainNavBinding;
import app.binding.AnnouncementDialogBindingImpl;
import app.binding.AnnouncementItemBindingImpl;
import app.binding.AnnouncementSubAdBindingImpl;
import app.binding.ConfirmDialogBindingImpl;
import app.binding.VersionDialogBindingImpl;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.lantania.ui.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import mainres.LayoutIds;

/**
 * Maps this module's layout resource ids to their bindings. Any layout id not in layoutIdMap makes
 * bindRoot and bindRoots return null.
 */
public class DataBinderMapperImpl extends ModuleBinderMapper {
  /**
   * Capacity 6 matches the six entries put in the static block below; the table is static and
   * public, so every instance reads the same mapping.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(6);

  static {
    // Each local index must match a case label in bindRoot; a mismatch sends the layout to the
    // wrong binding or to null.
    layoutIdMap.put(LayoutIds.activity_main, 1);
    layoutIdMap.put(LayoutIds.dialog_announcement, 2);
    layoutIdMap.put(LayoutIds.dialog_image_only_announcement, 3);
    layoutIdMap.put(LayoutIds.dialog_subadcampaign, 4);
    layoutIdMap.put(LayoutIds.dialog_tooltip, 5);
    layoutIdMap.put(LayoutIds.dialog_update, 6);
  }

  /**
   * Each call builds a new list with new mapper instances, so a caller can keep or change the
   * result without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 27 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    // The base adapters mapper comes first, followed by the shared glide, ui and component mappers
    // and then the feature modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lantania.common.glide.DataBinderMapperImpl());
    result.add(new com.lantania.common.ui.DataBinderMapperImpl());
    result.add(new com.lantania.component.DataBinderMapperImpl());
    result.add(new com.lantania.ui.auth.DataBinderMapperImpl());
    result.add(new com.lantania.ui.comment.DataBinderMapperImpl());
    result.add(new com.lantania.ui.episode.DataBinderMapperImpl());
    result.add(new com.lantania.ui.episode.unlock.DataBinderMapperImpl());
    result.add(new com.lantania.ui.filtersheet.DataBinderMapperImpl());
    result.add(new com.lantania.ui.genre.DataBinderMapperImpl());
    result.add(new com.lantania.ui.home.DataBinderMapperImpl());
    result.add(new com.lantania.ui.inbox.DataBinderMapperImpl());
    result.add(new com.lantania.ui.library.DataBinderMapperImpl());
    result.add(new com.lantania.ui.more.DataBinderMapperImpl());
    result.add(new com.lantania.ui.profile.DataBinderMapperImpl());
    result.add(new com.lantania.ui.preview.DataBinderMapperImpl());
    result.add(new com.lantania.ui.promotion.DataBinderMapperImpl());
    result.add(new com.lantania.ui.purchase.DataBinderMapperImpl());
    result.add(new com.lantania.ui.recommendation.DataBinderMapperImpl());
    result.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
    result.add(new com.lantania.ui.report.DataBinderMapperImpl());
    result.add(new com.lantania.ui.search.DataBinderMapperImpl());
    result.add(new com.lantania.ui.series.DataBinderMapperImpl());
    result.add(new com.lantania.ui.serieslist.DataBinderMapperImpl());
    result.add(new com.lantania.ui.settings.DataBinderMapperImpl());
    result.add(new com.lantania.ui.starterpack.DataBinderMapperImpl());
    result.add(new com.lantania.ui.transaction.DataBinderMapperImpl());
    result.add(new com.lantania.ui.weekly.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding bindRoot(int layoutId, View view) {
    // SparseIntArray.get returns 0 for an absent key, so an unmapped layout fails the > 0 test and
    // reaches return null without reading the view.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // For a mapped layout the tag is required before any case runs, so an untagged root throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: dialog_update maps to 6, so a root tagged "layout/dialog_update_0" yields a
      // VersionDialogBindingImpl, while any other tag, including one that is not a String, throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_main_0".equals(tag)) {
            // Four view slots are read. The casts below take slot 0 as the CoordinatorLayout root,
            // 1 as the bottom navigation, 2 as the fragment container and 3 as the loading layout,
            // so these indexes must change together with the id table.
            Object[] bindings = DataBindingBase.mapViews(view, 4, null, MainNavBinding.sViewsWithIds);
            BottomNavigationView bottomNavigation = (BottomNavigationView) bindings[1];
            // Only the view type is checked here
            LoadingLayout loadingLayout = (LoadingLayout) bindings[3];
            FragmentContainerView container = (FragmentContainerView) bindings[2];
            MainNavBinding binding = new MainNavBinding(null, view, bottomNavigation, container);
            // -1L sets all 64 bits of the flag word, which marks everything dirty for the first
            // rebind.
            binding.mDirtyFlags = -1L;
            binding.bottomNavigation.setTag(null);
            ((CoordinatorLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            // invalidateAll runs last, after the flags, the tags and the root tag are set, so the
            // rebind it requests sees a fully wired binding.
            binding.invalidateAll();
            return binding;
          }
          // A mapped layout with an unexpected tag is an error rather than a fall-through; the
          // message is built from the fixed prefix and the tag that was received.
          throw new IllegalArgumentException(BindingStrings.displayBindingError(tag, "The tag for activity_main is invalid. Received: "));
        }
        case  2: {
          if("layout/dialog_announcement_0".equals(tag)) {
            return new AnnouncementDialogBindingImpl(view);
          }
          throw new IllegalArgumentException(BindingStrings.displayBindingError(tag, "The tag for dialog_announcement is invalid. Received: "));
        }
        case  3: {
          if("layout/dialog_image_only_announcement_0".equals(tag)) {
            return new AnnouncementItemBindingImpl(view);
          }
          throw new IllegalArgumentException(BindingStrings.displayBindingError(tag, "The tag for dialog_image_only_announcement is invalid. Received: "));
        }
        case  4: {
          if("layout/dialog_subadcampaign_0".equals(tag)) {
            return new AnnouncementSubAdBindingImpl(view);
          }
          throw new IllegalArgumentException(BindingStrings.displayBindingError(tag, "The tag for dialog_subadcampaign is invalid. Received: "));
        }
        case  5: {
          if("layout/dialog_tooltip_0".equals(tag)) {
            // Follows the activity_main pattern with ConfirmDialogBindingImpl's id table: slot 0
            // is the ConstraintLayout root, 1 the title, 2 the message and 3 the button. The
            // constructor takes them in the order button, message, title.
            Object[] bindings = DataBindingBase.mapViews(view, 4, null, ConfirmDialogBindingImpl.VIEW_IDS);
            MaterialButton button = (MaterialButton) bindings[3];
            AppCompatTextView messageView = (AppCompatTextView) bindings[2];
            AppCompatTextView titleView = (AppCompatTextView) bindings[1];
            ConfirmDialogBindingImpl binding = new ConfirmDialogBindingImpl(null, view, button, messageView, titleView);
            // The flag field here is dirtyFlags rather than mDirtyFlags, and it is set to all bits
            // in the same way.
            binding.dirtyFlags = -1L;
            binding.messageView.setTag(null);
            binding.titleView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.displayBindingError(tag, "The tag for dialog_tooltip is invalid. Received: "));
        }
        case  6: {
          if("layout/dialog_update_0".equals(tag)) {
            return new VersionDialogBindingImpl(view);
          }
          throw new IllegalArgumentException(BindingStrings.displayBindingError(tag, "The tag for dialog_update is invalid. Received: "));
        }
      }
    }
    // Reached for unmapped layouts. It would also be reached for a mapped index with no case, but
    // every index put in the static block, 1 to 6, has one.
    return null;
  }

  @Override
  public final ViewDataBinding bindRoots(View[] views, int layoutId) {
    // An empty array returns null before the lookup, so views[0] is only read when it exists.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for mapped layouts.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }
}
