/*
 * Resolves binding objects for the support module's data-bound layouts. A static SparseIntArray,
 * filled once at class load, turns each layout resource id into a small local code. bindRoot
 * switches on that code, demands that the root view carry a tag, and builds the matching binding
 * only when the tag equals that layout's "layout/<name>_0" string. Twelve cases simply call a
 * view-taking binding constructor, while the bottom-bar case wires its binding by hand from mapped
 * child views. collectDependencies returns the mappers of six other modules in a new list on each
 * call.
 */
package com.lantania.ui.support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.DataBindingBase;
import androidx.databinding.ViewDataBinding;

import com.lantania.ui.widget.TapasRoundedImageView;

import bindingresources.BindingIds;

import supportresources.SupportResourceIds;

import supportbindings.DialogSupportTutorialBinding;
import supportbindings.FragmentSupportBinding;
import supportbindings.FragmentSupportMessageBinding;
import supportbindings.FragmentSupporterListBinding;
import supportbindings.ItemSupportActivityBinding;
import supportbindings.ItemSupportMessageBinding;
import supportbindings.ItemSupportTutorialBodyBinding;
import supportbindings.ItemSupporterBinding;
import supportbindings.LayoutSupportHeaderBinding;
import supportbindings.PopupHelpSupportBinding;
import supportbindings.SheetWriteSupportMessageReplyBinding;
import supportbindings.ViewMySupportBottomBarBinding;
import supportbindings.ViewSupporterGroupBinding;

import java.util.ArrayList;
import java.util.List;

import text.Strings;

/**
 * Binds views for this module's thirteen layouts. Each layout resource id maps to a local code
 * from 1 to 13, and each code has its own switch case in bindRoot().
 */
public class DataBinderMapperImpl extends ModuleBinderMapper {
  /**
   * Local codes must stay positive and unique. bindRoot() treats 0 as "not ours" because
   * SparseIntArray.get returns 0 for an unmapped id.
   */
  private static final int LAYOUT_DIALOGSUPPORTTUTORIAL = 1;

  private static final int LAYOUT_FRAGMENTSUPPORT = 2;

  private static final int LAYOUT_FRAGMENTSUPPORTMESSAGE = 3;

  private static final int LAYOUT_FRAGMENTSUPPORTERLIST = 4;

  private static final int LAYOUT_ITEMSUPPORTACTIVITY = 5;

  private static final int LAYOUT_ITEMSUPPORTMESSAGE = 6;

  private static final int LAYOUT_ITEMSUPPORTTUTORIALBODY = 7;

  private static final int LAYOUT_ITEMSUPPORTER = 8;

  private static final int LAYOUT_LAYOUTSUPPORTHEADER = 9;

  private static final int LAYOUT_POPUPHELPSUPPORT = 10;

  private static final int LAYOUT_SHEETWRITESUPPORTMESSAGEREPLY = 11;

  private static final int LAYOUT_VIEWMYSUPPORTBOTTOMBAR = 12;

  private static final int LAYOUT_VIEWSUPPORTERGROUP = 13;

  /**
   * The capacity of 13 matches the thirteen put calls below. Adding a layout needs a new constant,
   * a put here and a case in bindRoot().
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each put keys on a SupportResourceIds value. If two of those ids were equal, the later put
    // would overwrite the earlier one and leave one local code with no id that reaches it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(SupportResourceIds.dialog_support_tutorial, LAYOUT_DIALOGSUPPORTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SupportResourceIds.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SupportResourceIds.fragment_support_message, LAYOUT_FRAGMENTSUPPORTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SupportResourceIds.fragment_supporter_list, LAYOUT_FRAGMENTSUPPORTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SupportResourceIds.item_support_activity, LAYOUT_ITEMSUPPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SupportResourceIds.item_support_message, LAYOUT_ITEMSUPPORTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SupportResourceIds.item_support_tutorial_body, LAYOUT_ITEMSUPPORTTUTORIALBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SupportResourceIds.item_supporter, LAYOUT_ITEMSUPPORTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SupportResourceIds.layout_support_header, LAYOUT_LAYOUTSUPPORTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SupportResourceIds.popup_help_support, LAYOUT_POPUPHELPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SupportResourceIds.sheet_write_support_message_reply, LAYOUT_SHEETWRITESUPPORTMESSAGEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SupportResourceIds.view_my_support_bottom_bar, LAYOUT_VIEWMYSUPPORTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SupportResourceIds.view_supporter_group, LAYOUT_VIEWSUPPORTERGROUP);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list capacity of 6 matches the six add calls, and every call allocates new mapper
    // instances instead of reusing earlier ones.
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
    // An id missing from the table yields 0 from get, fails the > 0 test and reaches return null
    // without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a mapped id, an untagged root throws RuntimeException instead of returning null. This
      // keeps the two outcomes distinct: null only means the id is not in this module's table.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGSUPPORTTUTORIAL: {
          // Calling equals on the literal means a tag of any other type simply compares false.
          // Only the exact "_0" string is accepted, so a tag such as
          // "layout/dialog_support_tutorial_1" throws below. Every other case follows the same
          // pattern with its own string.
          if ("layout/dialog_support_tutorial_0".equals(tag)) {
            return new DialogSupportTutorialBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_support_tutorial is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_support is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSUPPORTMESSAGE: {
          if ("layout/fragment_support_message_0".equals(tag)) {
            return new FragmentSupportMessageBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_support_message is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSUPPORTERLIST: {
          if ("layout/fragment_supporter_list_0".equals(tag)) {
            return new FragmentSupporterListBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_supporter_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSUPPORTACTIVITY: {
          if ("layout/item_support_activity_0".equals(tag)) {
            return new ItemSupportActivityBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_support_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSUPPORTMESSAGE: {
          if ("layout/item_support_message_0".equals(tag)) {
            return new ItemSupportMessageBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_support_message is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSUPPORTTUTORIALBODY: {
          if ("layout/item_support_tutorial_body_0".equals(tag)) {
            return new ItemSupportTutorialBodyBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_support_tutorial_body is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSUPPORTER: {
          if ("layout/item_supporter_0".equals(tag)) {
            return new ItemSupporterBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_supporter is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSUPPORTHEADER: {
          if ("layout/layout_support_header_0".equals(tag)) {
            return new LayoutSupportHeaderBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_support_header is invalid. Received: ", tag));
        }
        case  LAYOUT_POPUPHELPSUPPORT: {
          if ("layout/popup_help_support_0".equals(tag)) {
            return new PopupHelpSupportBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for popup_help_support is invalid. Received: ", tag));
        }
        case  LAYOUT_SHEETWRITESUPPORTMESSAGEREPLY: {
          if ("layout/sheet_write_support_message_reply_0".equals(tag)) {
            return new SheetWriteSupportMessageReplyBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for sheet_write_support_message_reply is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWMYSUPPORTBOTTOMBAR: {
          if ("layout/view_my_support_bottom_bar_0".equals(tag)) {
            // This binding is assembled here from the mapped child views instead of a view-only constructor.
            Object viewIds = ViewMySupportBottomBarBinding.viewsWithIds;
            // mapViews is asked for 6 entries using the binding's viewsWithIds table, and the
            // indices read below, 0 to 5, must stay within that count.
            Object[] boundViews = DataBindingBase.mapViews(view, 6, null, ViewMySupportBottomBarBinding.viewsWithIds);
            // Each slot is cast to a fixed view type, so the slot order produced for this layout
            // must match these casts. A layout change that reorders or retypes views would surface
            // as a ClassCastException here.
            View divider = (View) boundViews[4];
            AppCompatImageView iconView = (AppCompatImageView) boundViews[5];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            AppCompatTextView primaryText = (AppCompatTextView) boundViews[3];
            AppCompatTextView secondaryText = (AppCompatTextView) boundViews[2];
            TapasRoundedImageView roundedImage = (TapasRoundedImageView) boundViews[1];
            // The constructor takes null first, then the root view, then the divider and the four
            // other views in this order. Swapping two same-typed arguments, such as the two
            // AppCompatTextViews, would compile but bind the wrong views.
            ViewMySupportBottomBarBinding binding = new ViewMySupportBottomBarBinding(null, view, divider, rootLayout, primaryText, secondaryText, roundedImage);
            // -1L sets all 64 bits of dirtyFlags, so every flag tested against it reads as set.
            binding.dirtyFlags = -1L;
            // The tags are cleared only after the layout tag check and mapViews, so both of those
            // earlier steps run before any tag is nulled.
            binding.rootLayout.setTag(null);
            binding.primaryText.setTag(null);
            binding.secondaryText.setTag(null);
            binding.roundedImage.setTag(null);
            // Storing the binding under the BindingIds.dataBinding key uses View.setTag(int,
            // Object), which leaves the plain tag checked above untouched. This happens before
            // binding.r() is called and before the binding is returned.
            view.setTag(BindingIds.dataBinding, binding);
            binding.r();
            return binding;
          }
          // Reached when the tag is present but differs from the bottom-bar string. No binding is
          // built in that case, and none of the tag clearing above runs.
          throw new IllegalArgumentException(Strings.concat("The tag for view_my_support_bottom_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSUPPORTERGROUP: {
          if ("layout/view_supporter_group_0".equals(tag)) {
            return new ViewSupporterGroupBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for view_supporter_group is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids not in the table, since every mapped code from 1 to 13 has a case that
    // either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding bindRoots(View[] views, int layoutId) {
    // The length check must come before views[0] is read below. An empty array returns null
    // without any lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a mapped id, only the first view's tag must be non-null, and the remaining views are
      // not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
