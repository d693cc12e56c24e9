/*
 * Builds data bindings for the seventeen layouts of this module from their inflated root views.
 * bindRoot turns a layout resource id into a case number through a static table and rejects a root
 * with no tag. When the tag equals the expected "layout/<name>_0" string, it either hands the view
 * to a binding constructor or, for eight layouts, builds the binding in place from a mapped view
 * array. A mismatched tag throws IllegalArgumentException and an unmapped id yields null.
 * collectDependencies names six other mappers, and bindRoots never builds a binding.
 */
package com.lantania.ui.purchase;

import app.lantania.coroutine.BindingStrings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.DataBindingBase;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources3.LayoutRes;

import com.google.android.material.button.MaterialButton;
import com.lantania.ui.widget.InkAmountTextView;
import com.lantania.ui.widget.InkPackLabelTextView;
import com.lantania.ui.widget.StatusLayout;
import com.lantania.ui.widget.button.InkPackPurchaseButton;

import app.store.databinding.AdCampaignDetailBinding;
import app.store.databinding.ContentItemBinding;
import app.store.databinding.ListStatusBinding;
import app.store.databinding.PackListBinding;
import app.store.databinding.InkWalletBinding;
import app.store.databinding.InkEarningItemBinding;
import app.store.databinding.ItemInkEarningCampaignBinding;
import app.store.databinding.InkPackItemBinding;
import app.store.databinding.InkPackItemBinding2;
import app.store.databinding.PurchaseItemBinding;
import app.store.databinding.TimeSaleItemBinding;
import app.store.databinding.TitleDescriptionBinding;
import app.store.databinding.ItemInkPackHeaderBinding;
import app.store.databinding.TransactionLayoutBinding;
import app.store.databinding.TitleButtonBinding;
import app.store.databinding.InviteCodeDialogBinding;
import app.store.databinding.TapadogInkEarningBinding;

import ids.BindingTagIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends ModuleBinderMapper {
  /**
   * Case numbers 1 to 17 must match the switch cases in bindRoot. Zero from get means the id is not
   * mapped.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(17);

  static  {
    layoutIds.put(LayoutRes.activity_campaign_detail, 1);
    layoutIds.put(LayoutRes.dialog_invite_code, 2);
    layoutIds.put(LayoutRes.fragment_ink_earn, 3);
    layoutIds.put(LayoutRes.fragment_ink_purchase, 4);
    layoutIds.put(LayoutRes.fragment_ink_shop, 5);
    layoutIds.put(LayoutRes.item_ink_earning, 6);
    layoutIds.put(LayoutRes.item_ink_earning_campaign, 7);
    layoutIds.put(LayoutRes.item_ink_earning_header, 8);
    layoutIds.put(LayoutRes.item_ink_pack, 9);
    layoutIds.put(LayoutRes.item_ink_pack_check_in, 10);
    layoutIds.put(LayoutRes.item_ink_pack_check_in_header, 11);
    layoutIds.put(LayoutRes.item_ink_pack_footer, 12);
    layoutIds.put(LayoutRes.item_ink_pack_header, 13);
    layoutIds.put(LayoutRes.popup_help_ink, 14);
    layoutIds.put(LayoutRes.sheet_inkshop_welcome, 15);
    layoutIds.put(LayoutRes.view_ink_pack_item, 16);
    layoutIds.put(LayoutRes.view_item_ink_earning, 17);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Six entries: the five mappers the other modules also list, plus the transaction module's
    // mapper; the capacity of 6 matches.
    ArrayList<DataBinderMapper> newList = new ArrayList<DataBinderMapper>(6);
    newList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    newList.add(new com.lantania.common.glide.DataBinderMapperImpl());
    newList.add(new com.lantania.common.ui.DataBinderMapperImpl());
    newList.add(new com.lantania.component.DataBinderMapperImpl());
    newList.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
    newList.add(new com.lantania.ui.transaction.DataBinderMapperImpl());
    return newList;
  }

  @Override
  public final ViewDataBinding bindRoot(int layoutId, View view) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A mapped id gives 1 to 17; anything else gives 0 and falls through to the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Each case compares the tag string exactly, so a tag made for another layout, or with a
        // suffix other than _0, fails equals and throws.
        switch(localizedLayoutId) {
          case  1: {
            if ("layout/activity_campaign_detail_0".equals(tag)) {
              // This case needs no view mapping here; the binding constructor takes the root
              // alone.
              return new AdCampaignDetailBinding(view);
            }
            // Example: a root tagged for another layout reaching this case throws with a message
            // built from that tag and the prefix naming activity_campaign_detail.
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for activity_campaign_detail is invalid. Received: "));
          }
          case  2: {
            if ("layout/dialog_invite_code_0".equals(tag)) {
              // the binding is built in place and the tags of its bound views are cleared
              Object viewsWithIds = InviteCodeDialogBinding.sViewsWithIds;
              // Five slots: 0 is cast to LinearLayout, 1 and 2 to text views, and 3 and 4 to
              // buttons. A wrong view type in any slot fails its cast.
              Object[] bindings = DataBindingBase.mapViews(view, 5, null, InviteCodeDialogBinding.sViewsWithIds);
              MaterialButton firstButton = (MaterialButton) bindings[4];
              MaterialButton secondButton = (MaterialButton) bindings[3];
              AppCompatTextView firstTextView = (AppCompatTextView) bindings[2];
              AppCompatTextView secondTextView = (AppCompatTextView) bindings[1];
              // Buttons go in as slots 4 then 3, and text views as slots 2 then 1, the reverse of
              // slot order.
              InviteCodeDialogBinding binding = new InviteCodeDialogBinding(null, view, firstButton, secondButton, firstTextView, secondTextView);
              // All 64 flag bits are set before the binding is rooted and invalidated.
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              // titleText and descriptionText are binding fields, so their tags are cleared
              // through the binding rather than through the array.
              binding.titleText.setTag(null);
              binding.descriptionText.setTag(null);
              setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for dialog_invite_code is invalid. Received: "));
          }
          case  3: {
            if ("layout/fragment_ink_earn_0".equals(tag)) {
              Object viewsWithIds = ListStatusBinding.sViewsWithIds;
              // Three slots, with slot 0 a SwipeRefreshLayout. The constructor takes them out of
              // slot order: recycler view from 2, refresh layout from 0, status layout from 1.
              Object[] bindings = DataBindingBase.mapViews(view, 3, null, ListStatusBinding.sViewsWithIds);
              SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
              RecyclerView recyclerView = (RecyclerView) bindings[2];
              StatusLayout statusLayout = (StatusLayout) bindings[1];
              ListStatusBinding binding = new ListStatusBinding(view, null, recyclerView, swipeRefreshLayout, statusLayout);
              binding.mDirtyFlags = -1L;
              binding.recyclerView.setTag(null);
              binding.statusLayout.setTag(null);
              // The binding is stored on the root as a keyed tag under BindingTagIds.dataBinding
              // instead of through setRootTag.
              view.setTag(BindingTagIds.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for fragment_ink_earn is invalid. Received: "));
          }
          case  4: {
            if ("layout/fragment_ink_purchase_0".equals(tag)) {
              Object viewsWithIds = PackListBinding.sViewsWithIds;
              // Same three-slot shape and constructor order as fragment_ink_earn, but it builds a
              // PackListBinding.
              Object[] bindings = DataBindingBase.mapViews(view, 3, null, PackListBinding.sViewsWithIds);
              SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
              RecyclerView recyclerView = (RecyclerView) bindings[2];
              StatusLayout statusLayout = (StatusLayout) bindings[1];
              PackListBinding binding = new PackListBinding(view, null, recyclerView, swipeRefreshLayout, statusLayout);
              binding.mDirtyFlags = -1L;
              binding.recyclerView.setTag(null);
              binding.statusLayout.setTag(null);
              view.setTag(BindingTagIds.dataBinding, binding);
              // invalidateAll runs last, after the binding is stored on the root.
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for fragment_ink_purchase is invalid. Received: "));
          }
          case  5: {
            if ("layout/fragment_ink_shop_0".equals(tag)) {
              // Cases 1, 5 to 11 and 13 pass the root straight to a constructor that takes only
              // the view.
              return new InkWalletBinding(view);
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for fragment_ink_shop is invalid. Received: "));
          }
          case  6: {
            if ("layout/item_ink_earning_0".equals(tag)) {
              return new InkEarningItemBinding(view);
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_ink_earning is invalid. Received: "));
          }
          case  7: {
            if ("layout/item_ink_earning_campaign_0".equals(tag)) {
              return new ItemInkEarningCampaignBinding(view);
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_ink_earning_campaign is invalid. Received: "));
          }
          case  8: {
            if ("layout/item_ink_earning_header_0".equals(tag)) {
              // Example: an id mapped to 8 with tag "layout/item_ink_earning_header_0" returns a
              // TapadogInkEarningBinding.
              return new TapadogInkEarningBinding(view);
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_ink_earning_header is invalid. Received: "));
          }
          case  9: {
            if ("layout/item_ink_pack_0".equals(tag)) {
              return new InkPackItemBinding2(view);
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_ink_pack is invalid. Received: "));
          }
          case  10: {
            if ("layout/item_ink_pack_check_in_0".equals(tag)) {
              return new PurchaseItemBinding(view);
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_ink_pack_check_in is invalid. Received: "));
          }
          case  11: {
            if ("layout/item_ink_pack_check_in_header_0".equals(tag)) {
              return new TimeSaleItemBinding(view);
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_ink_pack_check_in_header is invalid. Received: "));
          }
          case  12: {
            if ("layout/item_ink_pack_footer_0".equals(tag)) {
              Object viewsWithIds = TitleDescriptionBinding.sViewsWithIds;
              // Slot 2 holds the text view passed to the constructor. Only slot 0's tag is cleared
              // afterwards.
              Object[] bindings = DataBindingBase.mapViews(view, 3, null, TitleDescriptionBinding.sViewsWithIds);
              AppCompatTextView textView = (AppCompatTextView) bindings[2];
              AppCompatTextView otherTextView = (AppCompatTextView) bindings[1];
              TitleDescriptionBinding binding = new TitleDescriptionBinding(null, view, textView);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              // setRootTag follows the tag clearing, and invalidateAll comes after it, the same
              // order as in the other setRootTag cases.
              setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_ink_pack_footer is invalid. Received: "));
          }
          case  13: {
            if ("layout/item_ink_pack_header_0".equals(tag)) {
              return new ItemInkPackHeaderBinding(view);
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_ink_pack_header is invalid. Received: "));
          }
          case  14: {
            if ("layout/popup_help_ink_0".equals(tag)) {
              Object viewsWithIds = TransactionLayoutBinding.sViewsWithIds;
              // Seven slots: a LinearLayout at 0 and at 1, text views at 2 to 4, and buttons at 5
              // and 6.
              Object[] bindings = DataBindingBase.mapViews(view, 7, null, TransactionLayoutBinding.sViewsWithIds);
              MaterialButton firstButton = (MaterialButton) bindings[6];
              MaterialButton secondButton = (MaterialButton) bindings[5];
              LinearLayout contentLayout = (LinearLayout) bindings[1];
              AppCompatTextView firstTextView = (AppCompatTextView) bindings[2];
              AppCompatTextView secondTextView = (AppCompatTextView) bindings[3];
              AppCompatTextView thirdTextView = (AppCompatTextView) bindings[4];
              // Buttons are passed as slots 6 then 5, and text views in slot order 2, 3, 4.
              TransactionLayoutBinding binding = new TransactionLayoutBinding(null, view, firstButton, secondButton, firstTextView, secondTextView, thirdTextView);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              setRootTag(binding, view);
              binding.invalidateAll();
              // Returned only after setRootTag and invalidateAll, so the caller receives a binding
              // already attached to its root.
              return binding;
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for popup_help_ink is invalid. Received: "));
          }
          case  15: {
            if ("layout/sheet_inkshop_welcome_0".equals(tag)) {
              Object viewsWithIds = TitleButtonBinding.sViewsWithIds;
              // Four slots: the LinearLayout root at 0, a text view at 1, a plain View at 2 and a
              // button at 3. The constructor takes the button and the plain View.
              Object[] bindings = DataBindingBase.mapViews(view, 4, null, TitleButtonBinding.sViewsWithIds);
              MaterialButton button = (MaterialButton) bindings[3];
              View innerView = (View) bindings[2];
              AppCompatTextView textView = (AppCompatTextView) bindings[1];
              TitleButtonBinding binding = new TitleButtonBinding(null, view, button, innerView);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for sheet_inkshop_welcome is invalid. Received: "));
          }
          case  16: {
            if ("layout/view_ink_pack_item_0".equals(tag)) {
              // The only in-place case that passes null as the last argument instead of a
              // sViewsWithIds table. Its six slots are still read by index.
              Object[] bindings = DataBindingBase.mapViews(view, 6, null, null);
              View contentView = (View) bindings[1];
              InkPackPurchaseButton purchaseButton = (InkPackPurchaseButton) bindings[2];
              AppCompatImageView imageView = (AppCompatImageView) bindings[5];
              InkPackLabelTextView labelTextView = (InkPackLabelTextView) bindings[3];
              InkAmountTextView amountTextView = (InkAmountTextView) bindings[4];
              InkPackItemBinding binding = new InkPackItemBinding(null, view, contentView, purchaseButton, imageView, labelTextView, amountTextView);
              // This binding exposes its flag and views through a setter and getters instead of
              // fields.
              binding.set_dirtyFlags(-1L);
              // Together with the slot 0 container below, these calls clear the tag on all six
              // mapped slots.
              binding.getBackgroundView().setTag(null);
              binding.getPurchaseButton().setTag(null);
              binding.getThumbnailView().setTag(null);
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.getLabelView().setTag(null);
              binding.getAmountView().setTag(null);
              // Rooting happens only after every tag is cleared, so the root's tag is set last.
              setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for view_ink_pack_item is invalid. Received: "));
          }
          case  17: {
            if ("layout/view_item_ink_earning_0".equals(tag)) {
              Object viewsWithIds = ContentItemBinding.sViewsWithIds;
              // Six slots: containers at 0 and 1, text views at 2 to 4 and an image at 5.
              // Constructor arguments come in slot order 2, 5, 4, 3.
              Object[] bindings = DataBindingBase.mapViews(view, 6, null, ContentItemBinding.sViewsWithIds);
              ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
              AppCompatTextView firstTextView = (AppCompatTextView) bindings[2];
              AppCompatImageView imageView = (AppCompatImageView) bindings[5];
              AppCompatTextView secondTextView = (AppCompatTextView) bindings[4];
              AppCompatTextView thirdTextView = (AppCompatTextView) bindings[3];
              ContentItemBinding binding = new ContentItemBinding(null, view, firstTextView, imageView, secondTextView, thirdTextView);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              setRootTag(binding, view);
              // Same ordering as the other in-place cases: tags cleared, binding rooted, then
              // invalidated.
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for view_item_ink_earning is invalid. Received: "));
          }
          // The static block maps ids only to 1 to 17, so no id in the table reaches this branch,
          // and any such id would end at return null.
          default:
            break;
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding bindRoots(View[] views, int layoutId) {
    // The same missing-tag guard as bindRoot, applied to the first view only. Other views are
    // never examined, and the result is null whenever nothing is thrown.
    if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
