/*
 * Turns inflated views of the help module's single data-bound layout into HelpFragmentBinding
 * objects. A static table maps that layout's resource id to local code 1. bindRoot looks the id
 * up, requires the view to carry a tag, and builds the binding only when that tag equals the
 * expected layout string. collectDependencies returns five other modules' mappers in a fresh list
 * on each call.
 */
package com.lantania.ui.help;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import text.Strings;

import helpresources.HelpResourceIds;

import helpbindings.HelpFragmentBinding;

public class DataBinderMapperImpl extends ModuleBinderMapper {
  private static final int LAYOUT_FRAGMENTHELP = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(HelpResourceIds.fragment_help, LAYOUT_FRAGMENTHELP);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get yields 0 for an unknown id, so any id other than fragment_help skips to
    // return null. A mapped id whose tag has any other value, including a non-String object, ends
    // in IllegalArgumentException.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new HelpFragmentBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_help is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding bindRoots(View[] views, int layoutId) {
    // The length check must come before views[0].getTag(), which would otherwise throw
    // ArrayIndexOutOfBoundsException on an empty array.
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
}
