/*
 * Routes data-binding requests for this module's ten transaction layouts: a layout resource id is
 * turned into a local index from 1 to 10 through layoutIds, and bindRoot checks that the root view
 * carries the matching tag before building that layout's binding class. Most cases map the tagged
 * views into an array, pass the typed views to a binding constructor, clear their tags, attach the
 * binding to the root and call invalidateAll; three cases hand the root view straight to a
 * constructor instead. collectDependencies names six mappers from other packages, and bindRoots
 * only validates its input and yields null.
 */
package com.lantania.ui.transaction;

import app.lantania.coroutine.BindingStrings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.DataBindingBase;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.lantania.ui.widget.DateTextView;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.StatusLayout;

import bindingres.BindingTagIds;

import java.util.ArrayList;
import java.util.List;

import app.res2.LayoutIds;

import app.ui.binding4.InkBalanceTextBinding;
import app.ui.binding4.InkTransactionItemBinding;
import app.ui.binding4.SeriesTransactionBinding;
import app.ui.binding4.SingleTextBinding;
import app.ui.binding4.SortButtonBinding;
import app.ui.binding4.StatusRecyclerBindingImpl;
import app.ui.binding4.StatusRecyclerDetailBindingImpl;
import app.ui.binding4.StatusRecyclerListBindingImpl;
import app.ui.binding4.SupportTransactionBinding;
import app.ui.binding4.ToolbarPagerBinding;

public class DataBinderMapperImpl extends ModuleBinderMapper {

  /**
   * Keys are layout resource ids and values are the case labels in bindRoot; SparseIntArray.get
   * returns 0 for a missing key, so the labels start at 1 and 0 means the layout is not one of
   * these ten.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    layoutIds.put(LayoutIds.fragment_transaction, 1);
    layoutIds.put(LayoutIds.fragment_transaction_ink, 2);
    layoutIds.put(LayoutIds.fragment_transaction_series, 3);
    layoutIds.put(LayoutIds.fragment_transaction_support, 4);
    layoutIds.put(LayoutIds.item_transaction_ink, 5);
    layoutIds.put(LayoutIds.item_transaction_ink_header, 6);
    layoutIds.put(LayoutIds.item_transaction_series, 7);
    layoutIds.put(LayoutIds.item_transaction_series_header, 8);
    layoutIds.put(LayoutIds.item_transaction_support, 9);
    layoutIds.put(LayoutIds.item_transaction_support_header, 10);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below; this package's own mapper is not in the
    // list.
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
    // For example, LayoutIds.item_transaction_series gives 7 and leads to case 7, while an id
    // absent from layoutIds gives 0, skips the switch and ends in return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag fails here with a RuntimeException, before any layout-specific check,
      // for every layout this mapper owns.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The literal is compared with equals on the tag, so any tag that is not exactly this
          // String, including one meant for another layout, throws IllegalArgumentException with a
          // message built from the received tag.
          if (!"layout/fragment_transaction_0".equals(tag)) {
            throw new IllegalArgumentException(BindingStrings.buildMessage(tag, "The tag for fragment_transaction is invalid. Received: "));
          }
          // Seven slots are requested and the casts below read slots 0 to 6; a slot holding a view
          // of another type fails its cast with ClassCastException.
          Object[] bindings = DataBindingBase.mapViews(view, 7, null, ToolbarPagerBinding.viewIds);
          CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[2];
          AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
          LoadingLayout loadingLayout = (LoadingLayout) bindings[6];
          ViewPager2 viewPager = (ViewPager2) bindings[5];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
          TabLayout tabLayout = (TabLayout) bindings[4];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
          ToolbarPagerBinding binding = new ToolbarPagerBinding(null, view, viewPager, coordinatorLayout, tabLayout, toolbar);
          // -1L sets all 64 bits of the dirty mask, and invalidateAll then requests a rebind of
          // every binding expression.
          binding.mDirtyFlags = -1L;
          // Clears the tag on this view once it has been mapped, the same step taken for the bound
          // children in the other cases.
          binding.loadingLayout.setTag(null);
          // Stores the binding on the root under the BindingTagIds.dataBinding key so code holding
          // only the view can get back to it.
          view.setTag(BindingTagIds.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        case  2: {
          if (!"layout/fragment_transaction_ink_0".equals(tag)) {
            throw new IllegalArgumentException(BindingStrings.buildMessage(tag, "The tag for fragment_transaction_ink is invalid. Received: "));
          }
          // Cases 2 to 4 share one shape: four slots with the SwipeRefreshLayout at 0,
          // StatusLayout at 1, FrameLayout at 2 and RecyclerView at 3; only the binding class and
          // its viewIds table differ.
          Object[] bindings = DataBindingBase.mapViews(view, 4, null, StatusRecyclerBindingImpl.viewIds);
          FrameLayout frameLayout = (FrameLayout) bindings[2];
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          StatusLayout statusLayout = (StatusLayout) bindings[1];
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
          StatusRecyclerBindingImpl binding = new StatusRecyclerBindingImpl(null, view, frameLayout, recyclerView, statusLayout, swipeRefreshLayout);
          binding.mDirtyFlags = -1L;
          // Only the status and swipe-refresh views have their tags cleared; the frame and
          // recycler views go to the constructor without that step.
          binding.statusLayout.setTag(null);
          binding.swipeRefresh.setTag(null);
          view.setTag(BindingTagIds.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        case  3: {
          if (!"layout/fragment_transaction_series_0".equals(tag)) {
            throw new IllegalArgumentException(BindingStrings.buildMessage(tag, "The tag for fragment_transaction_series is invalid. Received: "));
          }
          Object[] bindings = DataBindingBase.mapViews(view, 4, null, StatusRecyclerListBindingImpl.viewIds);
          FrameLayout frameLayout = (FrameLayout) bindings[2];
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          StatusLayout statusLayout = (StatusLayout) bindings[1];
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
          StatusRecyclerListBindingImpl binding = new StatusRecyclerListBindingImpl(null, view, frameLayout, recyclerView, statusLayout, swipeRefreshLayout);
          binding.mDirtyFlags = -1L;
          binding.statusLayout.setTag(null);
          binding.swipeRefresh.setTag(null);
          view.setTag(BindingTagIds.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        case  4: {
          if (!"layout/fragment_transaction_support_0".equals(tag)) {
            throw new IllegalArgumentException(BindingStrings.buildMessage(tag, "The tag for fragment_transaction_support is invalid. Received: "));
          }
          Object[] bindings = DataBindingBase.mapViews(view, 4, null, StatusRecyclerDetailBindingImpl.viewIds);
          FrameLayout frameLayout = (FrameLayout) bindings[2];
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          StatusLayout statusLayout = (StatusLayout) bindings[1];
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
          StatusRecyclerDetailBindingImpl binding = new StatusRecyclerDetailBindingImpl(null, view, frameLayout, recyclerView, statusLayout, swipeRefreshLayout);
          binding.mDirtyFlags = -1L;
          binding.statusLayout.setTag(null);
          binding.swipeRefresh.setTag(null);
          view.setTag(BindingTagIds.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        case  5: {
          if (!"layout/item_transaction_ink_0".equals(tag)) {
            throw new IllegalArgumentException(BindingStrings.buildMessage(tag, "The tag for item_transaction_ink is invalid. Received: "));
          }
          // Passes null instead of a viewIds table; six slots are read, with the card at slot 0
          // and the text and date views at slots 1 to 5.
          Object[] bindings = DataBindingBase.mapViews(view, 6, null, null);
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          DateTextView dateView5 = (DateTextView) bindings[5];
          DateTextView dateView4 = (DateTextView) bindings[4];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          InkTransactionItemBinding binding = new InkTransactionItemBinding(null, view, textView2, dateView5, dateView4, textView3, textView1);
          binding.dirtyFlags = -1L;
          binding.amountText.setTag(null);
          binding.createdDateView.setTag(null);
          binding.expirationDateView.setTag(null);
          binding.bonusView.setTag(null);
          ((MaterialCardView) bindings[0]).setTag(null);
          binding.descriptionText.setTag(null);
          // Attaches the binding to the root through setRootTag rather than setting
          // BindingTagIds.dataBinding directly as cases 1 to 4 and 8 do.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  6: {
          if (!"layout/item_transaction_ink_header_0".equals(tag)) {
            throw new IllegalArgumentException(BindingStrings.buildMessage(tag, "The tag for item_transaction_ink_header is invalid. Received: "));
          }
          // Five slots are mapped; the binding is built from the text views in slots 1 and 2, and
          // the LinearLayout in slot 0 only has its tag cleared.
          Object[] bindings = DataBindingBase.mapViews(view, 5, null, InkBalanceTextBinding.viewIds);
          MaterialCardView cardView = (MaterialCardView) bindings[3];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          InkBalanceTextBinding binding = new InkBalanceTextBinding(null, view, textView1, textView2);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.amountText.setTag(null);
          binding.detailText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case  7: {
          if (!"layout/item_transaction_series_0".equals(tag)) {
            throw new IllegalArgumentException(BindingStrings.buildMessage(tag, "The tag for item_transaction_series is invalid. Received: "));
          }
          // The tag check is the only step here; everything after it is left to the constructor,
          // which receives only the root view.
          return new SeriesTransactionBinding(view);
        }
        case  8: {
          if (!"layout/item_transaction_series_header_0".equals(tag)) {
            throw new IllegalArgumentException(BindingStrings.buildMessage(tag, "The tag for item_transaction_series_header is invalid. Received: "));
          }
          // One slot is mapped, and its single entry at index 0 is the text view handed to
          // SingleTextBinding.
          AppCompatTextView textView = (AppCompatTextView) DataBindingBase.mapViews(view, 1, null, null)[0];
          SingleTextBinding binding = new SingleTextBinding(null, view, textView);
          binding.mDirtyFlags = -1L;
          binding.textView.setTag(null);
          view.setTag(BindingTagIds.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        case  9: {
          if (!"layout/item_transaction_support_0".equals(tag)) {
            throw new IllegalArgumentException(BindingStrings.buildMessage(tag, "The tag for item_transaction_support is invalid. Received: "));
          }
          // As in case 7, only the tag is checked here and the constructor gets just the root
          // view.
          return new SupportTransactionBinding(view);
        }
        case  10: {
          if (!"layout/item_transaction_support_header_0".equals(tag)) {
            throw new IllegalArgumentException(BindingStrings.buildMessage(tag, "The tag for item_transaction_support_header is invalid. Received: "));
          }
          // Same pattern as cases 7 and 9: tag check, then a constructor taking only the view.
          return new SortButtonBinding(view);
        }
        // Every value stored in layoutIds has a case above, so this branch is reached only if an
        // entry is added without one.
        default:
          break;
      }
    }
    // Reached for any layout id that is not a key of layoutIds.
    return null;
  }

  @Override
  public final ViewDataBinding bindRoots(View[] views, int layoutId) {
    // Throws only when there is at least one view, the layout id is in layoutIds and the first
    // view has no tag; every other input, whether the layout is known or not, returns null.
    if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
