/*
 * Turns the root view of any of fifteen settings layouts into its binding object, and names six
 * mappers of other modules beside this one. bindRoot converts the layout resource id to a case
 * through layoutIds, then requires the root view's tag to equal that layout's tag string exactly.
 * Ten cases hand the root view to a binding constructor and return it; the other five map child
 * views by index, clear their tags, attach the binding to the root, set all dirty bits and call
 * invalidateAll. Unmapped ids give null, and a null or wrong tag throws.
 */
package com.lantania.ui.settings;

import app.lantania.coroutine.BindingStrings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingBase;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import settingsresources.LayoutIds;

import app.binding5.ChangePasswordBinding;
import app.binding5.CollapsingDescriptionBindingImpl;
import app.binding5.ContentTextBindingImpl;
import app.binding5.EditPhotoBinding;
import app.binding5.InputLayoutBinding;
import app.binding5.InputTextLayoutBinding;
import app.binding5.LanguageItemBinding;
import app.binding5.PlaceholderBindingImpl;
import app.binding5.RecyclerListBindingImpl;
import app.binding5.RecyclerToolbarBindingImpl;
import app.binding5.SettingsItemBinding;
import settingsbinding.SwitchItemBinding;
import app.binding5.TitleRowBinding;
import app.binding5.ToggleTextBinding;
import app.binding5.VersionInfoBinding;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public class DataBinderMapperImpl extends ModuleBinderMapper {
  // Maps each layout resource to its case in the binder switch below.
  public static final SparseIntArray layoutIds = new SparseIntArray(15);

  static {
    // Values run 1 to 15 with no gaps. 0 is left for unmapped ids because SparseIntArray.get
    // returns 0 when a key is absent. Each value must equal its case number in bindRoot.
    layoutIds.put(LayoutIds.fragment_change_password, 1);
    layoutIds.put(LayoutIds.fragment_delete_account, 2);
    layoutIds.put(LayoutIds.fragment_settings_download, 3);
    layoutIds.put(LayoutIds.fragment_settings_language, 4);
    layoutIds.put(LayoutIds.item_settings, 5);
    layoutIds.put(LayoutIds.item_settings_download_delete, 6);
    layoutIds.put(LayoutIds.item_settings_download_footer, 7);
    layoutIds.put(LayoutIds.item_settings_footer, 8);
    layoutIds.put(LayoutIds.item_settings_header, 9);
    layoutIds.put(LayoutIds.item_settings_input_bio, 10);
    layoutIds.put(LayoutIds.item_settings_input_text, 11);
    layoutIds.put(LayoutIds.item_settings_language, 12);
    layoutIds.put(LayoutIds.item_settings_profile_pic, 13);
    layoutIds.put(LayoutIds.item_settings_switch, 14);
    layoutIds.put(LayoutIds.item_settings_theme, 15);
  }

  @Override
  public final List<DataBinderMapper> dependencies() {
    // A new list is built on every call; the six adds fill the initial capacity of 6.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lantania.common.glide.DataBinderMapperImpl());
    result.add(new com.lantania.common.ui.DataBinderMapperImpl());
    result.add(new com.lantania.component.DataBinderMapperImpl());
    result.add(new com.lantania.ui.recommendation.DataBinderMapperImpl());
    result.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding bindRoot(int layoutId, View view) {
    // SparseIntArray.get returns 0 for an absent key, which the check below treats as a layout not
    // handled here, giving null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root of a mapped layout throws before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string of its own layout; any other value, including
      // another settings layout's tag, falls to that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            // For cases like this one the whole root view goes to the binding's constructor, and
            // this method does no view mapping or tag clearing itself.
            return new ChangePasswordBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.message(tag, "The tag for fragment_change_password is invalid. Received: "));
        }
        case  2: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new CollapsingDescriptionBindingImpl(view);
          }
          throw new IllegalArgumentException(BindingStrings.message(tag, "The tag for fragment_delete_account is invalid. Received: "));
        }
        case  3: {
          if ("layout/fragment_settings_download_0".equals(tag)) {
            // Views are picked by their index in the inflated layout.
            Object[] bindings = DataBindingBase.mapViews(view, 5, null, RecyclerToolbarBindingImpl.VIEW_INDEXES);
            // mapViews was told 5 views, so indexes run 0 to 4: root at 0, then loading layout,
            // app bar, toolbar and list; the constructor takes loading layout, list, toolbar,
            // which is not index order.
            LoadingLayout loadingLayout = (LoadingLayout) bindings[1];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
            RecyclerToolbarBindingImpl binding = new RecyclerToolbarBindingImpl(null, view, loadingLayout, recyclerView, toolbar);
            // -1L sets all 64 dirty bits before invalidateAll() is called at the end.
            binding.dirtyFlags = -1L;
            // Tags on the loading layout and the root coordinator layout are cleared once mapViews
            // has read them.
            binding.loadingLayout.setTag(null);
            ((CoordinatorLayout) bindings[0]).setTag(null);
            // The binding is attached to the root view before invalidateAll, so the root refers to
            // it when the first pass is requested.
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.message(tag, "The tag for fragment_settings_download is invalid. Received: "));
        }
        case  4: {
          if ("layout/fragment_settings_language_0".equals(tag)) {
            // Same shape as case 3, but with RecyclerListBindingImpl and its own index table.
            Object[] bindings = DataBindingBase.mapViews(view, 5, null, RecyclerListBindingImpl.VIEW_INDEXES);
            LoadingLayout loadingLayout = (LoadingLayout) bindings[1];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
            RecyclerListBindingImpl binding = new RecyclerListBindingImpl(null, view, loadingLayout, recyclerView, toolbar);
            binding.dirtyFlags = -1L;
            binding.loadingLayout.setTag(null);
            ((CoordinatorLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.message(tag, "The tag for fragment_settings_language is invalid. Received: "));
        }
        case  5: {
          if ("layout/item_settings_0".equals(tag)) {
            return new SettingsItemBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.message(tag, "The tag for item_settings is invalid. Received: "));
        }
        case  6: {
          if ("layout/item_settings_download_delete_0".equals(tag)) {
            return new ContentTextBindingImpl(view);
          }
          throw new IllegalArgumentException(BindingStrings.message(tag, "The tag for item_settings_download_delete is invalid. Received: "));
        }
        case  7: {
          if ("layout/item_settings_download_footer_0".equals(tag)) {
            // A count of 1 maps only the root view, at index 0, which is the LinearLayout whose
            // tag is cleared below.
            Object[] bindings = DataBindingBase.mapViews(view, 1, null, null);
            PlaceholderBindingImpl binding = new PlaceholderBindingImpl(null, view, 0);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.message(tag, "The tag for item_settings_download_footer is invalid. Received: "));
        }
        case  8: {
          if ("layout/item_settings_footer_0".equals(tag)) {
            // Four views are mapped: the root LinearLayout at 0, the two text views at 1 and 2 and
            // the image view at 3; the constructor takes index 3, then 2, then 1.
            Object[] bindings = DataBindingBase.mapViews(view, 4, null, VersionInfoBinding.sViewsWithIds);
            AppCompatImageView imageView = (AppCompatImageView) bindings[3];
            AppCompatTextView secondTextView = (AppCompatTextView) bindings[2];
            AppCompatTextView firstTextView = (AppCompatTextView) bindings[1];
            VersionInfoBinding binding = new VersionInfoBinding(view, imageView, secondTextView, firstTextView, null);
            // Here the dirty bits live in mDirtyFlags, set to -1L like the other mapped cases.
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.message(tag, "The tag for item_settings_footer is invalid. Received: "));
        }
        case  9: {
          if ("layout/item_settings_header_0".equals(tag)) {
            // No id table is passed here, unlike cases 3, 4 and 8.
            Object[] bindings = DataBindingBase.mapViews(view, 4, null, null);
            View bottomView = (View) bindings[3];
            AppCompatTextView textView = (AppCompatTextView) bindings[2];
            View topView = (View) bindings[1];
            // The constructor takes the views in the order index 3, index 2, index 1.
            ToggleTextBinding binding = new ToggleTextBinding(null, view, bottomView, textView, topView);
            binding.dirtyFlags = -1L;
            // Tags are cleared on three of the binding's child fields and on the root
            // LinearLayout, four views in all, matching the count given to mapViews.
            binding.divider.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.subtitle.setTag(null);
            binding.footer.setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.message(tag, "The tag for item_settings_header is invalid. Received: "));
        }
        case  10: {
          if ("layout/item_settings_input_bio_0".equals(tag)) {
            return new InputTextLayoutBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.message(tag, "The tag for item_settings_input_bio is invalid. Received: "));
        }
        case  11: {
          if ("layout/item_settings_input_text_0".equals(tag)) {
            return new InputLayoutBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.message(tag, "The tag for item_settings_input_text is invalid. Received: "));
        }
        case  12: {
          if ("layout/item_settings_language_0".equals(tag)) {
            return new LanguageItemBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.message(tag, "The tag for item_settings_language is invalid. Received: "));
        }
        case  13: {
          if ("layout/item_settings_profile_pic_0".equals(tag)) {
            return new EditPhotoBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.message(tag, "The tag for item_settings_profile_pic is invalid. Received: "));
        }
        case  14: {
          if ("layout/item_settings_switch_0".equals(tag)) {
            // SwitchItemBinding comes from a different package than the other binding classes but
            // is built the same way.
            return new SwitchItemBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.message(tag, "The tag for item_settings_switch is invalid. Received: "));
        }
        case  15: {
          if ("layout/item_settings_theme_0".equals(tag)) {
            return new TitleRowBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.message(tag, "The tag for item_settings_theme is invalid. Received: "));
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId.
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
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw returns null.
    return null;
  }
}
