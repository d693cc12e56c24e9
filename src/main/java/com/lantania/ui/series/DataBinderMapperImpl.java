/*
 * Turns an inflated root view into its data-binding object for the eleven series-screen layouts of
 * this module. Each layout resource id maps through layoutIds to a case number from 1 to 11, and
 * bindRoot checks the root's tag against the exact string for that layout before building the
 * binding. Two cases, the cover dialog and the series fragment, build their bindings here from an
 * array of mapped child views: they mark all flags dirty, clear child tags and attach the binding
 * to the root under BindingTagIds.dataBinding. The other cases hand the view to a single-argument
 * constructor. Unknown ids yield null, and bindRoots only validates its input.
 */
package com.lantania.ui.series;

import app.lantania.coroutine.BindingStrings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.DataBindingBase;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.SeriesBottomBar;
import com.lantania.ui.widget.SeriesCoverView;
import com.lantania.ui.widget.SeriesHeaderLayout;
import com.lantania.ui.widget.SeriesPostHeaderLayout;
import com.lantania.ui.widget.SubscribeTooltip;

import java.util.ArrayList;
import java.util.List;

import seriesres.LayoutIds;

import app.series2.AnnouncementBindingImpl;
import app.series2.SeriesCoverBinding;
import app.series2.SeriesFragmentBindingImpl;
import app.series2.SeriesDetailBinding;
import app.series2.EpisodeItemBindingImpl;
import app.series2.SeriesButtonsBinding;
import app.series2.CreatorItemBinding;
import app.series2.SeriesHeaderBindingImpl;
import app.series2.CollectionBindingImpl;
import seriesbinding.SheetFreeTicketInfoShowBinding;
import app.series2.SheetSeriesMenuBindingImpl;

import bindingres.BindingTagIds;

public class DataBinderMapperImpl extends ModuleBinderMapper {

    /**
     * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and bindRoot
     * and bindRoots treat 0 as a layout this mapper does not handle.
     */
    private static final int LAYOUT_DIALOGSERIESCOVER = 1;

    private static final int LAYOUT_FRAGMENTSERIES = 2;

    private static final int LAYOUT_FRAGMENTSERIESANNOUNCEMENT = 3;

    private static final int LAYOUT_FRAGMENTSERIESDETAILS = 4;

    private static final int LAYOUT_ITEMEPISODE = 5;

    private static final int LAYOUT_ITEMEPISODEHEADER = 6;

    private static final int LAYOUT_LAYOUTCREATORROW = 7;

    private static final int LAYOUT_LAYOUTSERIESHEADER = 8;

    private static final int LAYOUT_SHEETBESTCOLLECTION = 9;

    private static final int LAYOUT_SHEETFREETICKETINFOSHOW = 10;

    private static final int LAYOUT_SHEETSERIESMENU = 11;

    /**
     * Maps layout resource id to case number. Its capacity of 11 matches the entries added in the
     * static block, which runs once at class load, before bindRoot can read the table.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(11);

    static {
        layoutIds.put(LayoutIds.dialog_series_cover, LAYOUT_DIALOGSERIESCOVER);
        layoutIds.put(LayoutIds.fragment_series, LAYOUT_FRAGMENTSERIES);
        layoutIds.put(LayoutIds.fragment_series_announcement, LAYOUT_FRAGMENTSERIESANNOUNCEMENT);
        layoutIds.put(LayoutIds.fragment_series_details, LAYOUT_FRAGMENTSERIESDETAILS);
        layoutIds.put(LayoutIds.item_episode, LAYOUT_ITEMEPISODE);
        layoutIds.put(LayoutIds.item_episode_header, LAYOUT_ITEMEPISODEHEADER);
        layoutIds.put(LayoutIds.layout_creator_row, LAYOUT_LAYOUTCREATORROW);
        layoutIds.put(LayoutIds.layout_series_header, LAYOUT_LAYOUTSERIESHEADER);
        layoutIds.put(LayoutIds.sheet_best_collection, LAYOUT_SHEETBESTCOLLECTION);
        layoutIds.put(LayoutIds.sheet_free_ticket_info_show, LAYOUT_SHEETFREETICKETINFOSHOW);
        layoutIds.put(LayoutIds.sheet_series_menu, LAYOUT_SHEETSERIESMENU);
    }

    /**
     * Returns a new list of eight mapper instances on each call, sized to that count, in the order
     * of the add calls.
     */
    @Override
    public final List collectDependencies() {
        List arrayList = new ArrayList(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.lantania.common.glide.DataBinderMapperImpl());
        arrayList.add(new com.lantania.common.ui.DataBinderMapperImpl());
        arrayList.add(new com.lantania.component.DataBinderMapperImpl());
        arrayList.add(new com.lantania.ui.episode.DataBinderMapperImpl());
        arrayList.add(new com.lantania.ui.episode.unlock.DataBinderMapperImpl());
        arrayList.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
        arrayList.add(new com.lantania.ui.serieslist.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding bindRoot(int i, View view) {
        // For example, the fragment_series id gives 2 and reaches the second case, while an id
        // from another module gives 0, skips the switch and returns null.
        int ip = layoutIds.get(i);
        if ((ip > 0)) {
            // A handled layout whose root has no tag throws rather than returning null.
            Object bTag = view.getTag();
            if (bTag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            switch (ip) {
                case (LAYOUT_DIALOGSERIESCOVER): {
                    // Collects two views with no id table. Slot 0 is cast to the root
                    // ConstraintLayout and slot 1 to the cover view.
                    if ("layout/dialog_series_cover_0".equals(bTag)) {
                        Object[] bindings = DataBindingBase.mapViews(view, 2, null, null);
                        ConstraintLayout container = (ConstraintLayout) bindings[0];
                        SeriesCoverView coverView = (SeriesCoverView) bindings[1];
                        SeriesCoverBinding binding = new SeriesCoverBinding(null, view, container, coverView);
                        // Every dirty bit is set before the first invalidateAll, so no expression
                        // starts out clean.
                        binding.mDirtyFlags = -1L;
                        // Tags on the container and cover view are cleared after mapping. The
                        // binding is then stored on the root under the dataBinding key, a keyed
                        // tag that leaves the plain tag slot separate.
                        binding.layout.setTag(null);
                        binding.coverView.setTag(null);
                        view.setTag(BindingTagIds.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new java.lang.IllegalArgumentException(BindingStrings.concat(bTag, "The tag for dialog_series_cover is invalid. Received: "));
                }
                case (LAYOUT_FRAGMENTSERIES): {
                    if ("layout/fragment_series_0".equals(bTag)) {
                        Object viewsWithIds = SeriesFragmentBindingImpl.sViewsWithIds;
                        // Collects twelve views using the binding's id table, with slot 0 as the
                        // CoordinatorLayout root.
                        Object[] bindings = DataBindingBase.mapViews(view, 12, null, SeriesFragmentBindingImpl.sViewsWithIds);
                        // Each cast must match the view type at its slot; a mismatch throws
                        // ClassCastException here, before the binding is built.
                        SeriesBottomBar bottomBar = (SeriesBottomBar) bindings[4];
                        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[7];
                        SeriesHeaderLayout headerLayout = (SeriesHeaderLayout) bindings[1];
                        LoadingLayout loadingLayout = (LoadingLayout) bindings[5];
                        TabLayout tabLayout = (TabLayout) bindings[9];
                        AppBarLayout appBarLayout = (AppBarLayout) bindings[6];
                        ViewPager2 pager = (ViewPager2) bindings[10];
                        SeriesPostHeaderLayout postHeaderLayout = (SeriesPostHeaderLayout) bindings[2];
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
                        MaterialToolbar toolbar = (MaterialToolbar) bindings[8];
                        AppCompatTextView textView = (AppCompatTextView) bindings[3];
                        SubscribeTooltip tooltip = (SubscribeTooltip) bindings[11];
                        // Constructor arguments follow its parameter order, not slot order: slots
                        // 4, 1, 5, 9, 6, 10, 2, 0, 8 and 3.
                        SeriesFragmentBindingImpl binding = new SeriesFragmentBindingImpl(null, view, bottomBar,
                                headerLayout, loadingLayout, tabLayout, appBarLayout, pager, postHeaderLayout,
                                coordinatorLayout, toolbar, textView);
                        // Setup runs in the same order as for the cover dialog: dirty flags first,
                        // then tag clearing on six views, then attaching the binding and
                        // invalidating.
                        binding.mDirtyFlags = -1L;
                        binding.bottomBar.setTag(null);
                        binding.headerLayout.setTag(null);
                        binding.loadingLayout.setTag(null);
                        binding.postHeaderLayout.setTag(null);
                        binding.coordinatorLayout.setTag(null);
                        binding.toolbarTitle.setTag(null);
                        view.setTag(BindingTagIds.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The message is built from the received tag, so a mismatch shows which layout
                    // string actually arrived.
                    throw new java.lang.IllegalArgumentException(BindingStrings.concat(bTag, "The tag for fragment_series is invalid. Received: "));
                }
                case (LAYOUT_FRAGMENTSERIESANNOUNCEMENT): {
                    if ("layout/fragment_series_announcement_0".equals(bTag)) {
                        // Like the remaining cases, the announcement and details fragments are
                        // bound by passing the root to the binding's own constructor once the tag
                        // matches.
                        return new AnnouncementBindingImpl(view);
                    }
                    throw new java.lang.IllegalArgumentException(BindingStrings.concat(bTag, "The tag for fragment_series_announcement is invalid. Received: "));
                }
                case (LAYOUT_FRAGMENTSERIESDETAILS): {
                    if ("layout/fragment_series_details_0".equals(bTag)) {
                        return new SeriesDetailBinding(view);
                    }
                    throw new java.lang.IllegalArgumentException(BindingStrings.concat(bTag, "The tag for fragment_series_details is invalid. Received: "));
                }
                case (LAYOUT_ITEMEPISODE): {
                    // For example, a root tagged "layout/item_episode_0" looked up with the
                    // item_episode id returns an EpisodeItemBindingImpl. The same view looked up
                    // with the item_episode_header id reaches case 6 and throws, since the strings
                    // differ.
                    if ("layout/item_episode_0".equals(bTag)) {
                        return new EpisodeItemBindingImpl(view);
                    }
                    throw new java.lang.IllegalArgumentException(BindingStrings.concat(bTag, "The tag for item_episode is invalid. Received: "));
                }
                // Binding class names do not follow layout names. Only this case and its tag
                // string tie item_episode_header to SeriesButtonsBinding, and likewise
                // sheet_series_menu to SheetSeriesMenuBindingImpl.
                case (LAYOUT_ITEMEPISODEHEADER): {
                    if ("layout/item_episode_header_0".equals(bTag)) {
                        return new SeriesButtonsBinding(view);
                    }
                    throw new java.lang.IllegalArgumentException(BindingStrings.concat(bTag, "The tag for item_episode_header is invalid. Received: "));
                }
                case (LAYOUT_LAYOUTCREATORROW): {
                    // The creator row and series header follow the same pattern, and a view tagged
                    // for another layout throws rather than falling through.
                    if ("layout/layout_creator_row_0".equals(bTag)) {
                        return new CreatorItemBinding(view);
                    }
                    throw new java.lang.IllegalArgumentException(BindingStrings.concat(bTag, "The tag for layout_creator_row is invalid. Received: "));
                }
                case (LAYOUT_LAYOUTSERIESHEADER): {
                    if ("layout/layout_series_header_0".equals(bTag)) {
                        return new SeriesHeaderBindingImpl(view);
                    }
                    throw new java.lang.IllegalArgumentException(BindingStrings.concat(bTag, "The tag for layout_series_header is invalid. Received: "));
                }
                case (LAYOUT_SHEETBESTCOLLECTION): {
                    if ("layout/sheet_best_collection_0".equals(bTag)) {
                        return new CollectionBindingImpl(view);
                    }
                    throw new java.lang.IllegalArgumentException(BindingStrings.concat(bTag, "The tag for sheet_best_collection is invalid. Received: "));
                }
                case (LAYOUT_SHEETFREETICKETINFOSHOW): {
                    if ("layout/sheet_free_ticket_info_show_0".equals(bTag)) {
                        // Case 10 is the only binding in this switch taken from the seriesbinding
                        // package rather than app.series2.
                        return new SheetFreeTicketInfoShowBinding(view);
                    }
                    throw new java.lang.IllegalArgumentException(BindingStrings.concat(bTag, "The tag for sheet_free_ticket_info_show is invalid. Received: "));
                }
                case (LAYOUT_SHEETSERIESMENU): {
                    if ("layout/sheet_series_menu_0".equals(bTag)) {
                        return new SheetSeriesMenuBindingImpl(view);
                    }
                    throw new java.lang.IllegalArgumentException(BindingStrings.concat(bTag, "The tag for sheet_series_menu is invalid. Received: "));
                }
            }
        }
        // Reached only for ids absent from layoutIds. The table holds only the values 1 to 11, and
        // each of those returns or throws in the switch.
        return null;
    }

    /**
     * Handles lookups by several root views. An empty array or an unknown id returns null, and a
     * first view without a tag throws. Any other input still returns null, because this mapper
     * builds no binding from several roots.
     */
    @Override
    public final ViewDataBinding bindRoots(View[] viewar, int i) {
        if (viewar.length == 0) {
            return null;
        }
        int ip = layoutIds.get(i);
        if ((ip <= 0)) {
            return null;
        }
        // Only the first view's tag is checked; the remaining views are not read.
        Object bTag = viewar[0].getTag();
        if (bTag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
        }
        return null;
    }
}
