/*
 * Resolves the eleven layouts of the inbox module to their data-binding classes and lists seven
 * other mappers. bindRoot converts a layout resource id into a case number from 1 to 11 through
 * the static lookup. It requires the root view's tag to equal that layout's "_0" tag string and
 * then returns a new binding. Ten cases build the binding from the root view alone, while
 * layout_reading_campaign maps six child views and assembles the binding itself. A known id with a
 * missing or mismatched tag throws, and an unknown id returns null. bindRoots checks the first
 * view's tag but always returns null.
 */
package com.lantania.ui.inbox;

import app.lantania.coroutine.BindingStrings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.DataBindingBase;
import androidx.databinding.ViewDataBinding;

import com.lantania.ui.widget.GiftClaimButton;
import com.lantania.ui.widget.SeriesGenreView;
import com.lantania.ui.widget.SeriesStatView;
import com.lantania.ui.widget.TapasRoundedImageView;

import bindingres.BindingTagIds;

import java.util.ArrayList;
import java.util.List;

import app.resource.LayoutRes;

import app.binding4.SeriesListBinding;
import app.binding4.SeriesGridBinding;
import app.binding4.FeedBinding;
import app.binding4.InboxDetailBinding;
import app.binding4.ActivityLogItemBinding;
import app.binding4.WelnoVelGiftBinding;
import app.binding4.InboxGiftItemBinding;
import app.binding4.InboxPinnedHeaderBinding;
import app.binding4.InboxMessageItemBindingImpl;
import app.binding4.WelnoVelBindingImpl;
import app.binding4.SeriesItemBindingImpl;

public class DataBinderMapperImpl extends ModuleBinderMapper {
  private static final int LAYOUT_FRAGMENTINBOXACTIVITY = 1;

  private static final int LAYOUT_FRAGMENTINBOXGIFT = 2;

  private static final int LAYOUT_FRAGMENTINBOXMESSAGE = 3;

  private static final int LAYOUT_FRAGMENTINBOXMESSAGEDETAIL = 4;

  private static final int LAYOUT_ITEMINBOXACTIVITY = 5;

  private static final int LAYOUT_ITEMINBOXFORTUNECOOKIE = 6;

  private static final int LAYOUT_ITEMINBOXGIFT = 7;

  private static final int LAYOUT_ITEMINBOXGIFTHEADER = 8;

  private static final int LAYOUT_ITEMINBOXMESSAGE = 9;

  private static final int LAYOUT_ITEMINBOXMONDAYINK = 10;

  private static final int LAYOUT_LAYOUTREADINGCAMPAIGN = 11;

  /**
   * Eleven entries. SparseIntArray.get returns 0 for an id not put here, and no case number is 0,
   * so 0 can only mean an id outside this module's list.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_inbox_activity, LAYOUT_FRAGMENTINBOXACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_inbox_gift, LAYOUT_FRAGMENTINBOXGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_inbox_message, LAYOUT_FRAGMENTINBOXMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_inbox_message_detail, LAYOUT_FRAGMENTINBOXMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_inbox_activity, LAYOUT_ITEMINBOXACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_inbox_fortune_cookie, LAYOUT_ITEMINBOXFORTUNECOOKIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_inbox_gift, LAYOUT_ITEMINBOXGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_inbox_gift_header, LAYOUT_ITEMINBOXGIFTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_inbox_message, LAYOUT_ITEMINBOXMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_inbox_monday_ink, LAYOUT_ITEMINBOXMONDAYINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_reading_campaign, LAYOUT_LAYOUTREADINGCAMPAIGN);
  }

  @Override
  public final ViewDataBinding bindRoot(int layoutId, View view) {
    // Example: LayoutRes.item_inbox_gift maps to 7, so a root tagged "layout/item_inbox_gift_0"
    // yields an InboxGiftItemBinding. The same id with the tag "layout/item_inbox_gift_header_0"
    // throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This check runs before the switch, so a known layout with no tag throws RuntimeException
      // rather than IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINBOXACTIVITY: {
          // Each case pairs one layout with one binding class whose name need not match the
          // layout's; fragment_inbox_activity, for example, gives SeriesListBinding. These ten
          // constructors receive only the root view.
          if ("layout/fragment_inbox_activity_0".equals(tag)) {
            return new SeriesListBinding(view);
          }
          // The message is built from the received tag and a fixed text naming the layout, so the
          // exception shows both.
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for fragment_inbox_activity is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTINBOXGIFT: {
          if ("layout/fragment_inbox_gift_0".equals(tag)) {
            return new SeriesGridBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for fragment_inbox_gift is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTINBOXMESSAGE: {
          if ("layout/fragment_inbox_message_0".equals(tag)) {
            return new FeedBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for fragment_inbox_message is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTINBOXMESSAGEDETAIL: {
          if ("layout/fragment_inbox_message_detail_0".equals(tag)) {
            return new InboxDetailBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for fragment_inbox_message_detail is invalid. Received: "));
        }
        case  LAYOUT_ITEMINBOXACTIVITY: {
          if ("layout/item_inbox_activity_0".equals(tag)) {
            return new ActivityLogItemBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_inbox_activity is invalid. Received: "));
        }
        case  LAYOUT_ITEMINBOXFORTUNECOOKIE: {
          if ("layout/item_inbox_fortune_cookie_0".equals(tag)) {
            return new WelnoVelGiftBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_inbox_fortune_cookie is invalid. Received: "));
        }
        case  LAYOUT_ITEMINBOXGIFT: {
          if ("layout/item_inbox_gift_0".equals(tag)) {
            return new InboxGiftItemBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_inbox_gift is invalid. Received: "));
        }
        case  LAYOUT_ITEMINBOXGIFTHEADER: {
          if ("layout/item_inbox_gift_header_0".equals(tag)) {
            return new InboxPinnedHeaderBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_inbox_gift_header is invalid. Received: "));
        }
        case  LAYOUT_ITEMINBOXMESSAGE: {
          if ("layout/item_inbox_message_0".equals(tag)) {
            return new InboxMessageItemBindingImpl(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_inbox_message is invalid. Received: "));
        }
        case  LAYOUT_ITEMINBOXMONDAYINK: {
          if ("layout/item_inbox_monday_ink_0".equals(tag)) {
            return new WelnoVelBindingImpl(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_inbox_monday_ink is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTREADINGCAMPAIGN: {
          if ("layout/layout_reading_campaign_0".equals(tag)) {
            // the binding is built here from the mapped child views
            Object[] bindings = DataBindingBase.mapViews(view, 6, null, SeriesItemBindingImpl.VIEW_IDS);
            SeriesItemBindingImpl binding = new SeriesItemBindingImpl(null, view, (GiftClaimButton) bindings[4],
                (TapasRoundedImageView) bindings[2], (SeriesGenreView) bindings[5], (ConstraintLayout) bindings[0],
                (SeriesStatView) bindings[1], (AppCompatTextView) bindings[3]);
            // -1L raises every bit of the dirty mask before invalidateAll runs.
            binding.dirtyFlags = -1L;
            // Only the root layout and the stat view have their tags cleared; the other four
            // mapped views are not touched here.
            binding.rootLayout.setTag(null);
            binding.statView.setTag(null);
            // The binding is stored on the root view directly under the BindingTagIds.dataBinding
            // key, not through setRootTag, and this happens before invalidateAll.
            view.setTag(BindingTagIds.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for layout_reading_campaign is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding bindRoots(View[] views, int layoutId) {
    // A zero-length array returns null before views[0] is touched.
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

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Seven mappers in fixed order, including the promotion and filter-sheet mappers.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lantania.common.glide.DataBinderMapperImpl());
    result.add(new com.lantania.common.ui.DataBinderMapperImpl());
    result.add(new com.lantania.component.DataBinderMapperImpl());
    result.add(new com.lantania.ui.filtersheet.DataBinderMapperImpl());
    result.add(new com.lantania.ui.promotion.DataBinderMapperImpl());
    result.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
    return result;
  }
}
