/*
 * Maps the two layouts of this module to data-binding objects for a root view, and lists the other
 * modules' mappers to consult. bindRoot turns a layout resource id into a small case number
 * through the static lookup. It then checks the root view's tag against the expected layout string
 * and either returns a new binding or throws. Ids that are not in the lookup give null.
 */
package com.lantania.ui.episode.unlock;

import app.lantania.coroutine.BindingStrings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.DataBindingBase;
import androidx.databinding.ViewDataBinding;

import unlockres.LayoutIds;

import app.onboarding.OnboardingBindingImpl;
import app.onboarding.CardItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends ModuleBinderMapper {
  private static final int LAYOUT_DIALOGUNLOCKTUTORIAL = 1;

  private static final int LAYOUT_ITEMUNLOCKTUTORIALBODY = 2;

  /**
   * Keys are layout resource ids and values are the case numbers above. SparseIntArray.get returns
   * 0 for a missing key, so only values above 0 count as known layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_unlock_tutorial, LAYOUT_DIALOGUNLOCKTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_unlock_tutorial_body, LAYOUT_ITEMUNLOCKTUTORIALBODY);
  }

  @Override
  public final ViewDataBinding bindRoot(int layoutId, View view) {
    // For example, LayoutIds.item_unlock_tutorial_body gives 2 and selects the second case, while
    // any other id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this fails before the string
      // comparisons are reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGUNLOCKTUTORIAL: {
          if ("layout/dialog_unlock_tutorial_0".equals(tag)) {
            return new OnboardingBindingImpl(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for dialog_unlock_tutorial is invalid. Received: "));
        }
        case  LAYOUT_ITEMUNLOCKTUTORIALBODY: {
          if ("layout/item_unlock_tutorial_body_0".equals(tag)) {
            // the binding is built here from the mapped child views
            Object[] bindings = DataBindingBase.mapViews(view, 4, null, CardItemBindingImpl.viewIds);
            AppCompatTextView textView = (AppCompatTextView) bindings[3];
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            AppCompatTextView secondTextView = (AppCompatTextView) bindings[2];
            CardItemBindingImpl binding = new CardItemBindingImpl(view, imageView, textView, secondTextView, null);
            // -1L sets every bit of the dirty mask before invalidateAll is called.
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_unlock_tutorial_body is invalid. Received: "));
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
    // Only a tag check runs here, and even a known layout with a tagged first view ends at return
    // null. The length check above keeps views[0] from being read on an empty array.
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
    // Five mappers are returned in this fixed order.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lantania.common.glide.DataBinderMapperImpl());
    result.add(new com.lantania.common.ui.DataBinderMapperImpl());
    result.add(new com.lantania.component.DataBinderMapperImpl());
    result.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
    return result;
  }
}
