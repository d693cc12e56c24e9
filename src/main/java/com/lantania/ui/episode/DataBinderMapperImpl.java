/*
 * Builds the binding object for an inflated root view of one of this package's layouts. A layout
 * resource id is first turned into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP.
 * bindRoot then switches on that code and compares the root's tag with each variant string of the
 * layout. On a match it either calls the binding class's own bind or constructor, or builds the
 * binding by hand from mapped child views. bindRoots checks only for empty or untagged input and
 * returns null for every layout. collectDependencies names the mappers of the other modules whose
 * layouts this one does not hold.
 */
package com.lantania.ui.episode;

import app.lantania.coroutine.BindingStrings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.DataBindingBase;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.collection.ui.RelatedCollectionBinding;
import app.databinding.BannerAdBinding;
import app.databinding.ComicContentBinding;
import app.databinding.ComicListBinding;
import app.databinding.CustomAdBinding;
import app.databinding.ViewCustomAdBindingImpl;
import app.databinding.DialogEpisodeReportConfirmBinding;
import app.databinding.ItemContentDescriptionBinding;
import app.databinding.EpisodeFooterBinding;
import app.databinding.EpisodeHeaderBinding;
import app.databinding.FrameTitleBindingImpl;
import app.databinding.NextEpisodeBindingImpl;
import app.databinding.NsfwFilterBinding;
import app.databinding.ItemSeriesDaynightBindingImpl;
import app.databinding.SwitchOptionLayoutBinding;
import app.databinding.TopCommentsBinding;
import databinding.FragmentEpisodeBinding;
import databinding.FragmentOfflineEpisodeBinding;
import databinding.ViewEpisodeBottomBarBindingImpl;
import databinding.ViewEpisodeCommentBindingImpl;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lantania.ui.widget.BannerAdLayout;
import com.lantania.ui.widget.ComicContentView;
import com.lantania.ui.widget.ComicPlaceholderView;
import com.lantania.ui.widget.EpisodeBottomBar;
import com.lantania.ui.widget.EpisodeBottomBarButton;
import com.lantania.ui.widget.EpisodeLayout;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.TapasRoundedImageView;
import com.lantania.ui.widget.fastscroll.FastScroller;
import com.lantania.ui.widget.scalable.ScalableRecyclerView;

import ids.BindingTagIds;

import java.util.ArrayList;
import java.util.List;

import app.resources20.LayoutIds;

/**
 * Maps this module's layout resource ids to binding classes by matching the tag on an inflated
 * root view against each resource variant of the layout. Layouts not registered here give null
 * from bindRoot and bindRoots.
 */
public class DataBinderMapperImpl extends ModuleBinderMapper {
  /**
   * Internal codes start at 1, never 0, because SparseIntArray.get returns 0 for a missing key and
   * bindRoot and bindRoots treat 0 as "not this module's layout". A new layout needs the next free
   * code, a put in the static block and a case in bindRoot.
   */
  private static final int LAYOUT_DIALOGEPISODEREPORTCONFIRM = 1;
  private static final int LAYOUT_FRAGMENTEPISODE = 2;
  private static final int LAYOUT_FRAGMENTOFFLINEEPISODE = 3;
  private static final int LAYOUT_FRAGMENTPAGECOMIC = 4;
  private static final int LAYOUT_ITEMCONTENTCUSTOMAD = 5;
  private static final int LAYOUT_ITEMCONTENTDESCRIPTION = 6;
  private static final int LAYOUT_ITEMCONTENTFOOTER = 7;
  private static final int LAYOUT_ITEMCONTENTIMAGE = 8;
  private static final int LAYOUT_ITEMCONTENTNATIVEAD = 9;
  private static final int LAYOUT_ITEMCONTENTRELATEDCOLLECTION = 10;
  private static final int LAYOUT_ITEMCONTENTTOPCOMMENTS = 11;
  private static final int LAYOUT_ITEMSERIESDAYNIGHT = 12;
  private static final int LAYOUT_SHEETEPISODEMENU = 13;
  private static final int LAYOUT_VIEWCUSTOMAD = 14;
  private static final int LAYOUT_VIEWEPISODEBOTTOMBAR = 15;
  private static final int LAYOUT_VIEWEPISODECOMMENT = 16;
  private static final int LAYOUT_VIEWNATIVEAD = 17;
  private static final int LAYOUT_VIEWNEXTEPISODE = 18;
  private static final int LAYOUT_VIEWNOVELSETTINGSSWITCH = 19;
  private static final int LAYOUT_VIEWNSFWFILTER = 20;

  /**
   * Sized for the 20 entries the static block adds, so filling it needs no growth. Keys are
   * resource ids from LayoutIds and values are the codes above; the map is filled once, when the
   * class is initialised.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put pairs one layout resource id with its code. A resource id put twice keeps only its
    // last code. A code that has no case in bindRoot still passes the null-tag check and then
    // falls through to the final null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_episode_report_confirm, LAYOUT_DIALOGEPISODEREPORTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_episode, LAYOUT_FRAGMENTEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_offline_episode, LAYOUT_FRAGMENTOFFLINEEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_page_comic, LAYOUT_FRAGMENTPAGECOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_content_custom_ad, LAYOUT_ITEMCONTENTCUSTOMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_content_description, LAYOUT_ITEMCONTENTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_content_footer, LAYOUT_ITEMCONTENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_content_image, LAYOUT_ITEMCONTENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_content_native_ad, LAYOUT_ITEMCONTENTNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_content_related_collection, LAYOUT_ITEMCONTENTRELATEDCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_content_top_comments, LAYOUT_ITEMCONTENTTOPCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_series_daynight, LAYOUT_ITEMSERIESDAYNIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.sheet_episode_menu, LAYOUT_SHEETEPISODEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_custom_ad, LAYOUT_VIEWCUSTOMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_episode_bottom_bar, LAYOUT_VIEWEPISODEBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_episode_comment, LAYOUT_VIEWEPISODECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_native_ad, LAYOUT_VIEWNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_next_episode, LAYOUT_VIEWNEXTEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_novel_settings_switch, LAYOUT_VIEWNOVELSETTINGSSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_nsfw_filter, LAYOUT_VIEWNSFWFILTER);
  }

  @Override
  public final ViewDataBinding bindRoot(int layoutId, View view) {
    // For example, fragment_episode resolves to 2 and reaches the LAYOUT_FRAGMENTEPISODE case. An
    // id from another module resolves to 0 and skips straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a registered layout whose root has no tag throws
      // before any variant string is compared.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGEPISODEREPORTCONFIRM: {
          // Tags match only by exact string equality. The resource-folder prefix and the trailing
          // _0 are part of the string, so a variant that is not listed in its case throws the
          // IllegalArgumentException below.
          if ("layout/dialog_episode_report_confirm_0".equals(tag)) {
            // The dialog's binding finds its message and button by id, as its own inflate does.
            return DialogEpisodeReportConfirmBinding.bind(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for dialog_episode_report_confirm is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTEPISODE: {
          // The v29 and default variants of the same layout share the screen's binding, which
          // finds its views by id. Any other tag throws.
          if ("layout-v29/fragment_episode_0".equals(tag)) {
            return FragmentEpisodeBinding.bind(view);
          }
          if ("layout/fragment_episode_0".equals(tag)) {
            return FragmentEpisodeBinding.bind(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for fragment_episode is invalid. Received: "));
        }
        // Same two variants as fragment_episode: both the v29 tag and the default tag resolve to
        // FragmentOfflineEpisodeBinding.bind.
        case  LAYOUT_FRAGMENTOFFLINEEPISODE: {
          if ("layout-v29/fragment_offline_episode_0".equals(tag)) {
            return FragmentOfflineEpisodeBinding.bind(view);
          }
          if ("layout/fragment_offline_episode_0".equals(tag)) {
            return FragmentOfflineEpisodeBinding.bind(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for fragment_offline_episode is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPAGECOMIC: {
          if ("layout/fragment_page_comic_0".equals(tag)) {
            // The returned array is read by fixed index, and each slot is cast to the type the
            // layout puts there: 0 coordinator, 1 list, 2 placeholder, 3 fast scroller. If a view
            // moves to another slot in the layout, the cast fails here with a ClassCastException.
            Object[] views = DataBindingBase.mapViews(view, 4, null, null);
            FastScroller fastScroller = (FastScroller) views[3];
            ComicPlaceholderView placeholderView = (ComicPlaceholderView) views[2];
            ScalableRecyclerView recyclerView = (ScalableRecyclerView) views[1];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
            // The constructor takes the mapped views in reverse slot order, 3 down to 0, after a
            // null first argument and the root.
            ComicListBinding binding = new ComicListBinding(null, view, fastScroller, placeholderView, recyclerView, coordinatorLayout);
            // Tags on the placeholder, list and coordinator are cleared. The root then gets this
            // binding as its tag keyed by BindingTagIds.dataBinding, so a later keyed lookup on
            // the view returns this instance.
            binding.layoutPlaceholder.setTag(null);
            binding.recyclerView.setTag(null);
            binding.coordinator.setTag(null);
            view.setTag(BindingTagIds.dataBinding, binding);
            // invalidateAll runs last, after every field and tag is set, so the first binding pass
            // sees a complete object.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for fragment_page_comic is invalid. Received: "));
        }
        case  LAYOUT_ITEMCONTENTCUSTOMAD: {
          if ("layout/item_content_custom_ad_0".equals(tag)) {
            // No hand mapping is needed for these layouts: the binding's constructor receives only
            // the root view.
            return new CustomAdBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_content_custom_ad is invalid. Received: "));
        }
        case  LAYOUT_ITEMCONTENTDESCRIPTION: {
          if ("layout/item_content_description_0".equals(tag)) {
            return new ItemContentDescriptionBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_content_description is invalid. Received: "));
        }
        case  LAYOUT_ITEMCONTENTFOOTER: {
          if ("layout/item_content_footer_0".equals(tag)) {
            return new EpisodeFooterBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_content_footer is invalid. Received: "));
        }
        case  LAYOUT_ITEMCONTENTIMAGE: {
          if ("layout/item_content_image_0".equals(tag)) {
            // A one-slot mapping gives the single ComicContentView in slot 0.
            ComicContentView contentView = (ComicContentView) DataBindingBase.mapViews(view, 1, null, null)[0];
            ComicContentBinding binding = new ComicContentBinding(null, view, contentView);
            // -1L sets all 64 bits of the dirty mask, so every bound value counts as changed on
            // the first pass.
            binding.mDirtyFlags = -1L;
            binding.contentView.setTag(null);
            view.setTag(BindingTagIds.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_content_image is invalid. Received: "));
        }
        case  LAYOUT_ITEMCONTENTNATIVEAD: {
          if ("layout/item_content_native_ad_0".equals(tag)) {
            // Same one-view pattern as item_content_image, with the BannerAdLayout in slot 0.
            BannerAdLayout bannerAdLayout = (BannerAdLayout) DataBindingBase.mapViews(view, 1, null, null)[0];
            BannerAdBinding binding = new BannerAdBinding(null, view, bannerAdLayout);
            binding.mDirtyFlags = -1L;
            binding.bannerAdLayout.setTag(null);
            view.setTag(BindingTagIds.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_content_native_ad is invalid. Received: "));
        }
        case  LAYOUT_ITEMCONTENTRELATEDCOLLECTION: {
          if ("layout/item_content_related_collection_0".equals(tag)) {
            // The row holds its title and see-all button over the list: its binding maps all three.
            return new RelatedCollectionBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_content_related_collection is invalid. Received: "));
        }
        case  LAYOUT_ITEMCONTENTTOPCOMMENTS: {
          if ("layout/item_content_top_comments_0".equals(tag)) {
            return new TopCommentsBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_content_top_comments is invalid. Received: "));
        }
        case  LAYOUT_ITEMSERIESDAYNIGHT: {
          if ("layout/item_series_daynight_0".equals(tag)) {
            // Like the other constructor-only cases: only the root is passed in, and the binding's
            // construction is left to ItemSeriesDaynightBindingImpl.
            return new ItemSeriesDaynightBindingImpl(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for item_series_daynight is invalid. Received: "));
        }
        case  LAYOUT_SHEETEPISODEMENU: {
          if ("layout/sheet_episode_menu_0".equals(tag)) {
            // The sheet's binding finds its header and menu rows by id, as its own inflate does.
            return EpisodeHeaderBinding.bind(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for sheet_episode_menu is invalid. Received: "));
        }
        case  LAYOUT_VIEWCUSTOMAD: {
          if ("layout/view_custom_ad_0".equals(tag)) {
            return new ViewCustomAdBindingImpl(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for view_custom_ad is invalid. Received: "));
        }
        case  LAYOUT_VIEWEPISODEBOTTOMBAR: {
          if ("layout/view_episode_bottom_bar_0".equals(tag)) {
            // Seven slots: 0 is a ConstraintLayout, 1 to 5 are the bar's buttons in order, and 6
            // is the progress bar.
            Object[] views = DataBindingBase.mapViews(view, 7, null, ViewEpisodeBottomBarBindingImpl.viewsWithIds);
            EpisodeBottomBarButton secondButton = (EpisodeBottomBarButton) views[2];
            EpisodeBottomBarButton firstButton = (EpisodeBottomBarButton) views[1];
            EpisodeBottomBarButton fifthButton = (EpisodeBottomBarButton) views[5];
            EpisodeBottomBarButton fourthButton = (EpisodeBottomBarButton) views[4];
            EpisodeBottomBarButton thirdButton = (EpisodeBottomBarButton) views[3];
            ProgressBar progressBar = (ProgressBar) views[6];
            // The constructor wants the buttons as second, first, fifth, fourth, third, that is
            // slots 2, 1, 5, 4, 3. Adding a button means editing both the slot reads and this
            // argument list.
            ViewEpisodeBottomBarBindingImpl binding = new ViewEpisodeBottomBarBindingImpl(null, view, secondButton, firstButton, fifthButton, fourthButton, thirdButton, progressBar);
            // This binding names its mask dirtyFlags rather than mDirtyFlags; -1L again marks
            // every bit dirty.
            binding.dirtyFlags = -1L;
            // The five button tags and the ConstraintLayout's tag are cleared. After that, the
            // binding's own setRootTag receives the root.
            binding.buyButton.setTag(null);
            binding.rentButton.setTag(null);
            binding.readButton.setTag(null);
            binding.nextButton.setTag(null);
            binding.prevButton.setTag(null);
            ((ConstraintLayout) views[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for view_episode_bottom_bar is invalid. Received: "));
        }
        case  LAYOUT_VIEWEPISODECOMMENT: {
          if ("layout/view_episode_comment_0".equals(tag)) {
            return new ViewEpisodeCommentBindingImpl(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for view_episode_comment is invalid. Received: "));
        }
        case  LAYOUT_VIEWNATIVEAD: {
          if ("layout/view_native_ad_0".equals(tag)) {
            // Three slots, with a ConstraintLayout in 0 and the ad container in 2. Of these, only
            // the container goes to the constructor.
            Object[] views = DataBindingBase.mapViews(view, 3, null, FrameTitleBindingImpl.sViewsWithIds);
            FrameLayout adContainer = (FrameLayout) views[2];
            AppCompatTextView labelView = (AppCompatTextView) views[1];
            FrameTitleBindingImpl binding = new FrameTitleBindingImpl(null, view, adContainer);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            // Here the root is tagged through this mapper's inherited setRootTag(binding, view).
            // The bottom bar instead calls a method on its binding.
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for view_native_ad is invalid. Received: "));
        }
        case  LAYOUT_VIEWNEXTEPISODE: {
          if ("layout/view_next_episode_0".equals(tag)) {
            // Slot 2 is passed before slot 1 in the constructor. Only the LinearLayout's tag and
            // navigationTitle's tag are cleared here.
            Object[] views = DataBindingBase.mapViews(view, 3, null, NextEpisodeBindingImpl.sViewsWithIds);
            AppCompatTextView labelView = (AppCompatTextView) views[2];
            AppCompatTextView titleView = (AppCompatTextView) views[1];
            NextEpisodeBindingImpl binding = new NextEpisodeBindingImpl(null, view, labelView, titleView);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) views[0]).setTag(null);
            binding.navigationTitle.setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for view_next_episode is invalid. Received: "));
        }
        case  LAYOUT_VIEWNOVELSETTINGSSWITCH: {
          if ("layout/view_novel_settings_switch_0".equals(tag)) {
            // Slot 1 holds the left icon, slot 2 the switch and slot 3 the right icon. The
            // constructor wants left, right, switch, so it takes slots 1, 3, 2.
            Object[] views = DataBindingBase.mapViews(view, 4, null, SwitchOptionLayoutBinding.sViewsWithIds);
            AppCompatImageView leftIcon = (AppCompatImageView) views[1];
            AppCompatImageView rightIcon = (AppCompatImageView) views[3];
            SwitchCompat settingsSwitch = (SwitchCompat) views[2];
            SwitchOptionLayoutBinding binding = new SwitchOptionLayoutBinding(null, view, leftIcon, rightIcon, settingsSwitch);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) views[0]).setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for view_novel_settings_switch is invalid. Received: "));
        }
        case  LAYOUT_VIEWNSFWFILTER: {
          if ("layout/view_nsfw_filter_0".equals(tag)) {
            return new NsfwFilterBinding(view);
          }
          throw new IllegalArgumentException(BindingStrings.concat(tag, "The tag for view_nsfw_filter is invalid. Received: "));
        }
      }
    }
    // Reached for layout ids not in the lookup, and for a registered code that has no case in the
    // switch.
    return null;
  }

  @Override
  public final ViewDataBinding bindRoots(View[] views, int layoutId) {
    // Check for a valid number of views.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. A null tag throws for a registered layout; any other
      // tag falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module binds several root views.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below. Each call builds a new list of new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The base-adapters mapper comes first, then this project's modules, and the list keeps that
    // order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lantania.common.glide.DataBinderMapperImpl());
    result.add(new com.lantania.common.ui.DataBinderMapperImpl());
    result.add(new com.lantania.component.DataBinderMapperImpl());
    result.add(new com.lantania.ui.comment.DataBinderMapperImpl());
    result.add(new com.lantania.ui.episode.unlock.DataBinderMapperImpl());
    result.add(new com.lantania.ui.filtersheet.DataBinderMapperImpl());
    result.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
    result.add(new com.lantania.ui.serieslist.DataBinderMapperImpl());
    return result;
  }
}
