/*
 * Maps this module's twelve recycler item layouts to their binding classes. A static
 * SparseIntArray turns layout resource ids into local numbers 1 to 12, and bindRoot switches on
 * that number, compares the root view's tag with the expected layout tag and returns the binding
 * for it. Some cases hand the view straight to a binding constructor. The others run mapViews over
 * the tree, cast the array slots to widget types, construct the binding, set its dirty flags to
 * -1L, clear tags, attach it to the root and call invalidateAll. Layout 1 accepts two tags, the
 * second for a sw490dp variant.
 */
package com.lantania.ui.recyclerview;

import app.lantania.coroutine.BindingStrings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.DataBindingBase;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.lantania.ui.viewholder.CommonContentBookCoverCardView;
import com.lantania.ui.viewholder.CommonContentComicCardView;
import com.lantania.ui.viewholder.CommonContentEventCardView;
import com.lantania.ui.widget.BadgeListView;
import com.lantania.ui.widget.ErrorScaledImageView;
import com.lantania.ui.widget.FitWidthImageView;
import com.lantania.ui.widget.gl.ShaderMovieView;
import com.lantania.ui.widget.gl.SideBySideView;
import com.lantania.ui.widget.scrollable.RatioConstraintLayout;
import com.lantania.ui.widget.scrollable.ScrollableConstraintLayout;

import app.layout.BookCoverContentBinding;

import app.resources6.ViewIds;
import recyclerviewres.LayoutIds;

import bindingres.BindingTagIds;

import java.util.ArrayList;
import java.util.List;

import app.collection.ui.BookCoverCardBindingImpl;
import app.collection.ui.CollectionHeaderBinding;
import app.collection.ui.ComicCardBindingImpl;
import app.collection.ui.ComicCardViewBindingImpl;
import app.collection.ui.ContentBindingImpl;
import app.collection.ui.ContentPromotionBindingImpl;
import app.collection.ui.EventCardBindingImpl;
import app.collection.ui.ProgressBindingImpl;
import app.collection.ui.PromotionBindingImpl;
import app.collection.ui.SeriesBlurbBinding;
import app.collection.ui.SeriesInfoBinding;
import app.collection.ui.SeriesSummaryBinding;
import app.collection.ui.TitleBindingImpl;

public class DataBinderMapperImpl extends ModuleBinderMapper {
  /**
   * Capacity 12 equals the twelve puts; values start at 1 so that the 0 returned by get for an
   * unknown id means no match.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(12);

  static {
    layoutIdMap.put(LayoutIds.common_content_big_banner_view_holder, 1);
    layoutIdMap.put(LayoutIds.common_content_book_cover_horizontal_view_holder, 2);
    layoutIdMap.put(LayoutIds.common_content_book_cover_view_holder, 3);
    layoutIdMap.put(LayoutIds.common_content_event_view_holder, 4);
    layoutIdMap.put(LayoutIds.common_content_horizontal_view_holder, 5);
    layoutIdMap.put(LayoutIds.common_content_view_holder, 6);
    layoutIdMap.put(LayoutIds.group_item_collection, 7);
    layoutIdMap.put(LayoutIds.item_load_more, 8);
    layoutIdMap.put(LayoutIds.item_report, 9);
    layoutIdMap.put(LayoutIds.item_series, 10);
    layoutIdMap.put(LayoutIds.item_series_horizontal, 11);
    layoutIdMap.put(LayoutIds.item_series_row, 12);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added, each created anew on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lantania.common.glide.DataBinderMapperImpl());
    result.add(new com.lantania.common.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding bindRoot(int layoutId, View view) {
    // An id absent from layoutIdMap gives 0, so the switch is skipped and null is returned at the
    // end.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout with an untagged root throws
      // RuntimeException whichever case it maps to.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The default tag is bound by hand from the mapped views; the sw490dp tag checked below
          // goes to a different binding class that takes only the view.
          if("layout/common_content_big_banner_view_holder_0".equals(tag)) {
            Object viewsWithIds = PromotionBindingImpl.VIEW_IDS;
            // mapViews fills 18 slots; the index in each cast below comes from the
            // PromotionBindingImpl id table, so the casts must stay in step with that table.
            Object[] bindings = DataBindingBase.mapViews(view, 18, null, PromotionBindingImpl.VIEW_IDS);
            ScrollableConstraintLayout innerLayout = (ScrollableConstraintLayout) bindings[1];
            ErrorScaledImageView backgroundImageView = (ErrorScaledImageView) bindings[7];
            BadgeListView badgeListView = (BadgeListView) bindings[13];
            SideBySideView sideBySideView = (SideBySideView) bindings[8];
            ScrollableConstraintLayout rootLayout = (ScrollableConstraintLayout) bindings[0];
            AppCompatTextView captionTextView = (AppCompatTextView) bindings[17];
            FrameLayout mediaFrame = (FrameLayout) bindings[9];
            View overlayView = (View) bindings[10];
            View gradientView = (View) bindings[11];
            View dimView = (View) bindings[3];
            AppCompatTextView subtitleTextView = (AppCompatTextView) bindings[5];
            AppCompatTextView titleTextView = (AppCompatTextView) bindings[4];
            ShaderMovieView shaderMovieView = (ShaderMovieView) bindings[2];
            View shadowView = (View) bindings[12];
            AppCompatImageButton imageButton = (AppCompatImageButton) bindings[6];
            FrameLayout badgeFrame = (FrameLayout) bindings[14];
            AppCompatImageView iconImageView = (AppCompatImageView) bindings[15];
            AppCompatTextView labelTextView = (AppCompatTextView) bindings[16];
            // Arguments follow the constructor's parameter order, not slot order: the first is
            // backgroundImageView from slot 7, and rootLayout from slot 0 comes fourth.
            PromotionBindingImpl binding = new PromotionBindingImpl(null, view, backgroundImageView, badgeListView,
                sideBySideView, rootLayout, captionTextView, mediaFrame, overlayView, gradientView, dimView,
                subtitleTextView, titleTextView, shaderMovieView, shadowView, imageButton, badgeFrame, iconImageView,
                labelTextView);
            // -1L sets all 64 flag bits before invalidateAll.
            binding.dirtyFlags = -1L;
            // scrollLayout is assigned inside the constructor rather than passed here, so its tag
            // is cleared through the binding.
            binding.scrollLayout.setTag(null);
            // View keeps keyed tags apart from the plain tag read by getTag(), so storing the
            // binding here leaves that tag unchanged. The other cases call setRootTag(view) at this point
            // instead.
            view.setTag(BindingTagIds.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // Checked only after the default tag fails to match; a tag matching neither reaches the
          // exception below.
          if("layout-sw490dp/common_content_big_banner_view_holder_0".equals(tag)) {
            return new ContentPromotionBindingImpl(view);
          }
          throw new IllegalArgumentException(BindingStrings.prefixWith(tag, "The tag for common_content_big_banner_view_holder is invalid. Received: "));
        }
        case  2: {
          if("layout/common_content_book_cover_horizontal_view_holder_0".equals(tag)) {
            Object viewsWithIds = ContentBindingImpl.VIEW_IDS;
            // Two slots: slot 0 is cast to the RatioConstraintLayout root, and slot 1 holds the
            // root of the included layout, which may be null.
            Object[] bindings = DataBindingBase.mapViews(view, 2, null, ContentBindingImpl.VIEW_IDS);
            Object includedView = bindings[1];
            BookCoverContentBinding content;
            // Binds the included layout; every child view is required.
            bindContent: {
              // A null included view skips every lookup and leaves content null, which is still
              // passed to the ContentBindingImpl constructor.
              if (includedView != null) {
                View contentRoot = (View) includedView;
                // id is reassigned before each lookup so that, when a lookup returns null, id
                // still names the view that was missing.
                int id = ViewIds.backgroundImageView;
                ErrorScaledImageView backgroundImageView = (ErrorScaledImageView) ViewBindings.findChildViewById(contentRoot, id);
                if (backgroundImageView != null) {
                  id = ViewIds.bottomBadgeTextListView;
                  BadgeListView bottomBadgeTextListView = (BadgeListView) ViewBindings.findChildViewById(contentRoot, id);
                  if (bottomBadgeTextListView != null) {
                    id = ViewIds.fakeShadowView;
                    View fakeShadowView = ViewBindings.findChildViewById(contentRoot, id);
                    if (fakeShadowView != null) {
                      id = ViewIds.thumbnailImageView;
                      FitWidthImageView thumbnailImageView = (FitWidthImageView) ViewBindings.findChildViewById(contentRoot, id);
                      if (thumbnailImageView != null) {
                        id = ViewIds.titleTextView;
                        AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(contentRoot, id);
                        if (titleTextView != null) {
                          id = ViewIds.topBadgeTextListView;
                          BadgeListView topBadgeTextListView = (BadgeListView) ViewBindings.findChildViewById(contentRoot, id);
                          if (topBadgeTextListView != null) {
                            // Reached only when all six child lookups return non-null views; the
                            // included root itself is cast to ConstraintLayout.
                            ConstraintLayout contentLayout = (ConstraintLayout) contentRoot;
                            content = new BookCoverContentBinding(contentLayout, backgroundImageView,
                                bottomBadgeTextListView, fakeShadowView, thumbnailImageView, titleTextView,
                                topBadgeTextListView, 6);
                            // Breaking out of the labeled block skips both the throw and the null
                            // assignment below.
                            break bindContent;
                          }
                        }
                      }
                    }
                  }
                }
                // Example: if the thumbnail lookup returns null, id still holds
                // ViewIds.thumbnailImageView, so getResourceName reports that id in the message.
                String message = "Missing required view with ID: "
                    .concat(contentRoot.getResources().getResourceName(id));
                throw new NullPointerException(message);
              }
              // Only reached when includedView was null.
              content = null;
            }
            ContentBindingImpl binding = new ContentBindingImpl(null, view, content);
            binding.dirtyFlags = -1L;
            ((RatioConstraintLayout) bindings[0]).setTag(null);
            // Keep this order: reset the flags, clear the tags, then call setRootTag and invalidateAll. Every case that
            // builds from the bindings array follows it.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.prefixWith(tag, "The tag for common_content_book_cover_horizontal_view_holder is invalid. Received: "));
        }
        case  3: {
          if("layout/common_content_book_cover_view_holder_0".equals(tag)) {
            Object viewsWithIds = BookCoverCardBindingImpl.VIEW_IDS;
            // Cases 3 to 6 share one shape: slot 0 is the root layout whose tag is cleared, and
            // slot 1 is the single card view passed to the constructor.
            Object[] bindings = DataBindingBase.mapViews(view, 2, null, BookCoverCardBindingImpl.VIEW_IDS);
            CommonContentBookCoverCardView cardView = (CommonContentBookCoverCardView) bindings[1];
            BookCoverCardBindingImpl binding = new BookCoverCardBindingImpl(null, view, cardView);
            binding.dirtyFlags = -1L;
            ((ScrollableConstraintLayout) bindings[0]).setTag(null);
            // setRootTag follows the clearing of the root's tag, in the order noted in case 2.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.prefixWith(tag, "The tag for common_content_book_cover_view_holder is invalid. Received: "));
        }
        case  4: {
          if("layout/common_content_event_view_holder_0".equals(tag)) {
            Object viewsWithIds = EventCardBindingImpl.VIEW_IDS;
            // Same two-slot shape as case 3, with an event card view in slot 1.
            Object[] bindings = DataBindingBase.mapViews(view, 2, null, EventCardBindingImpl.VIEW_IDS);
            CommonContentEventCardView cardView = (CommonContentEventCardView) bindings[1];
            EventCardBindingImpl binding = new EventCardBindingImpl(null, view, cardView);
            binding.dirtyFlags = -1L;
            ((ScrollableConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.prefixWith(tag, "The tag for common_content_event_view_holder is invalid. Received: "));
        }
        case  5: {
          if("layout/common_content_horizontal_view_holder_0".equals(tag)) {
            Object viewsWithIds = ComicCardBindingImpl.VIEW_IDS;
            // Like case 2, this case casts its root slot to RatioConstraintLayout, while cases 3,
            // 4 and 6 cast it to ScrollableConstraintLayout.
            Object[] bindings = DataBindingBase.mapViews(view, 2, null, ComicCardBindingImpl.VIEW_IDS);
            CommonContentComicCardView cardView = (CommonContentComicCardView) bindings[1];
            ComicCardBindingImpl binding = new ComicCardBindingImpl(null, view, cardView);
            binding.dirtyFlags = -1L;
            ((RatioConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.prefixWith(tag, "The tag for common_content_horizontal_view_holder is invalid. Received: "));
        }
        case  6: {
          if("layout/common_content_view_holder_0".equals(tag)) {
            Object viewsWithIds = ComicCardViewBindingImpl.VIEW_IDS;
            // Maps to the same CommonContentComicCardView type as case 5, but through a different
            // binding class and a ScrollableConstraintLayout root.
            Object[] bindings = DataBindingBase.mapViews(view, 2, null, ComicCardViewBindingImpl.VIEW_IDS);
            CommonContentComicCardView cardView = (CommonContentComicCardView) bindings[1];
            ComicCardViewBindingImpl binding = new ComicCardViewBindingImpl(null, view, cardView);
            binding.dirtyFlags = -1L;
            ((ScrollableConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.prefixWith(tag, "The tag for common_content_view_holder is invalid. Received: "));
        }
        case  7: {
          if("layout/group_item_collection_0".equals(tag)) {
            // As in cases 10 to 12, the binding is built from the view alone, with no mapViews
            // pass here.
            return new CollectionHeaderBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.prefixWith(tag, "The tag for group_item_collection is invalid. Received: "));
        }
        case  8: {
          if("layout/item_load_more_0".equals(tag)) {
            Object viewsWithIds = ProgressBindingImpl.VIEW_IDS;
            // Two slots: slot 0 is cast to the LinearLayout root and slot 1 to a ProgressBar.
            Object[] bindings = DataBindingBase.mapViews(view, 2, null, ProgressBindingImpl.VIEW_IDS);
            ProgressBar progressBar = (ProgressBar) bindings[1];
            // The constructor takes the view and the literal 0; the mapped ProgressBar is not
            // among its arguments.
            ProgressBindingImpl binding = new ProgressBindingImpl(null, view, 0);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.prefixWith(tag, "The tag for item_load_more is invalid. Received: "));
        }
        case  9: {
          if("layout/item_report_0".equals(tag)) {
            Object viewsWithIds = TitleBindingImpl.VIEW_IDS;
            // Three slots: slot 0 is the LinearLayout root, slot 1 an image view and slot 2 the
            // text view passed to the constructor.
            Object[] bindings = DataBindingBase.mapViews(view, 3, null, TitleBindingImpl.VIEW_IDS);
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            AppCompatTextView textView = (AppCompatTextView) bindings[2];
            TitleBindingImpl binding = new TitleBindingImpl(null, view, textView);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.prefixWith(tag, "The tag for item_report is invalid. Received: "));
        }
        case  10: {
          if("layout/item_series_0".equals(tag)) {
            // item_series, item_series_horizontal and item_series_row each map to their own
            // binding class, which takes only the view.
            return new SeriesInfoBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.prefixWith(tag, "The tag for item_series is invalid. Received: "));
        }
        case  11: {
          if("layout/item_series_horizontal_0".equals(tag)) {
            return new SeriesSummaryBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.prefixWith(tag, "The tag for item_series_horizontal is invalid. Received: "));
        }
        case  12: {
          if("layout/item_series_row_0".equals(tag)) {
            return new SeriesBlurbBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.prefixWith(tag, "The tag for item_series_row is invalid. Received: "));
        }
      }
    }
    // Reached only for layout ids missing from layoutIdMap; every known id either returns a
    // binding or throws inside its case.
    return null;
  }

  @Override
  public final ViewDataBinding bindRoots(View[] views, int layoutId) {
    // Returning early on an empty array keeps views[0] below in range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout with an untagged first view throws,
      // and otherwise the method returns null whether the layout is known or not.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
