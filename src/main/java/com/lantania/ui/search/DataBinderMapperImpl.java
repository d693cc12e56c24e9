/*
 * Turns an inflated root view into its data-binding object for the seven search layouts of this
 * module. A layout resource id is first translated through layoutIds into a local case number.
 * bindRoot then checks the root view's tag against the exact tag string for that layout and builds
 * the matching binding class, while ids not in the table yield null. collectDependencies supplies
 * the mappers of other modules, and bindRoots only validates its input before returning null.
 */
package com.lantania.ui.search;

import app.lantania.coroutine.BindingStrings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.DataBindingBase;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import searchres.LayoutIds;

import app.binding3.SearchTabsBindingImpl;
import app.binding3.ListLayoutBinding;
import app.binding3.StatusListBindingImpl;
import app.binding3.SectionHeaderBinding;
import app.binding3.SearchQueryBinding;
import app.binding3.SeriesInfoBinding;
import app.binding3.UserSeriesBinding;

public class DataBinderMapperImpl extends ModuleBinderMapper {

    /**
     * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and bindRoot
     * and bindRoots treat 0 as a layout this mapper does not handle.
     */
    private static final int LAYOUT_FRAGMENTSEARCH = 1;

    private static final int LAYOUT_FRAGMENTSEARCHHOME = 2;

    private static final int LAYOUT_FRAGMENTSEARCHPAGE = 3;

    private static final int LAYOUT_ITEMSEARCHHEADER = 4;

    private static final int LAYOUT_ITEMSEARCHQUERY = 5;

    private static final int LAYOUT_ITEMSEARCHRESULTSERIES = 6;

    private static final int LAYOUT_ITEMSEARCHRESULTUSER = 7;

    /**
     * Keyed by layout resource id and valued by the case numbers above. It is sized for its seven
     * entries and filled once in the static block before any lookup.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(7);

    static {
        layoutIds.put(LayoutIds.fragment_search, LAYOUT_FRAGMENTSEARCH);
        layoutIds.put(LayoutIds.fragment_search_home, LAYOUT_FRAGMENTSEARCHHOME);
        layoutIds.put(LayoutIds.fragment_search_page, LAYOUT_FRAGMENTSEARCHPAGE);
        layoutIds.put(LayoutIds.item_search_header, LAYOUT_ITEMSEARCHHEADER);
        layoutIds.put(LayoutIds.item_search_query, LAYOUT_ITEMSEARCHQUERY);
        layoutIds.put(LayoutIds.item_search_result_series, LAYOUT_ITEMSEARCHRESULTSERIES);
        layoutIds.put(LayoutIds.item_search_result_user, LAYOUT_ITEMSEARCHRESULTUSER);
    }

    /**
     * Builds a fresh list of five mapper instances on each call, one per dependent module, with
     * the list capacity matching that count.
     */
    @Override
    public final List collectDependencies() {
        List arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.lantania.common.glide.DataBinderMapperImpl());
        arrayList.add(new com.lantania.common.ui.DataBinderMapperImpl());
        arrayList.add(new com.lantania.component.DataBinderMapperImpl());
        arrayList.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding bindRoot(int i, View view) {
        // An id absent from layoutIds gives 0, so the whole method falls through to return null
        // instead of throwing.
        int ip = layoutIds.get(i);
        if ((ip > 0)) {
            // The tag is read only for a handled layout. A null tag there is a hard failure rather
            // than a null result, because without it the view cannot be checked against the
            // expected string.
            Object bTag = view.getTag();
            if (bTag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            switch (ip) {
                case (LAYOUT_FRAGMENTSEARCH): {
                    // Only an exact string match is accepted. For example, a root tagged
                    // "layout/fragment_search_home_0" that is passed with the fragment_search id
                    // fails here and throws below.
                    if ("layout/fragment_search_0".equals(bTag)) {
                        // Collects six views into an array whose slot 0 is the root
                        // CoordinatorLayout. The constructor takes slots 3, 2, 5, 1 and 4 in that
                        // order, so each cast must stay aligned with its slot.
                        Object[] bindings = DataBindingBase.mapViews(view, 6, null, SearchTabsBindingImpl.sViewsWithIds);
                        SearchTabsBindingImpl binding = new SearchTabsBindingImpl(null, view, (ViewPager2) bindings[3],
                                (FragmentContainerView) bindings[2], (SearchView) bindings[5], (TabLayout) bindings[1],
                                (MaterialToolbar) bindings[4]);
                        // Setting all bits marks every binding expression as dirty before the
                        // first evaluation.
                        binding.dirtyFlags = -1L;
                        ((CoordinatorLayout) bindings[0]).setTag(null);
                        // Tags are cleared on the root and three children once mapping has read
                        // them.
                        binding.viewPager.setTag(null);
                        binding.fragmentContainer.setTag(null);
                        binding.tabLayout.setTag(null);
                        // Records the binding on the root view; invalidateAll then requests a full
                        // rebind.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // A handled layout with a wrong tag throws, and the message includes the
                    // received tag.
                    throw new java.lang.IllegalArgumentException(BindingStrings.concat(bTag, "The tag for fragment_search is invalid. Received: "));
                }
                case (LAYOUT_FRAGMENTSEARCHHOME): {
                    if ("layout/fragment_search_home_0".equals(bTag)) {
                        // Each remaining layout passes only the root view to its binding's own
                        // constructor, and each still requires its exact tag string.
                        return new ListLayoutBinding(view);
                    }
                    throw new java.lang.IllegalArgumentException(BindingStrings.concat(bTag, "The tag for fragment_search_home is invalid. Received: "));
                }
                case (LAYOUT_FRAGMENTSEARCHPAGE): {
                    if ("layout/fragment_search_page_0".equals(bTag)) {
                        return new StatusListBindingImpl(view);
                    }
                    throw new java.lang.IllegalArgumentException(BindingStrings.concat(bTag, "The tag for fragment_search_page is invalid. Received: "));
                }
                case (LAYOUT_ITEMSEARCHHEADER): {
                    if ("layout/item_search_header_0".equals(bTag)) {
                        return new SectionHeaderBinding(view);
                    }
                    throw new java.lang.IllegalArgumentException(BindingStrings.concat(bTag, "The tag for item_search_header is invalid. Received: "));
                }
                case (LAYOUT_ITEMSEARCHQUERY): {
                    if ("layout/item_search_query_0".equals(bTag)) {
                        return new SearchQueryBinding(view);
                    }
                    throw new java.lang.IllegalArgumentException(BindingStrings.concat(bTag, "The tag for item_search_query is invalid. Received: "));
                }
                case (LAYOUT_ITEMSEARCHRESULTSERIES): {
                    if ("layout/item_search_result_series_0".equals(bTag)) {
                        return new SeriesInfoBinding(view);
                    }
                    throw new java.lang.IllegalArgumentException(BindingStrings.concat(bTag, "The tag for item_search_result_series is invalid. Received: "));
                }
                case (LAYOUT_ITEMSEARCHRESULTUSER): {
                    if ("layout/item_search_result_user_0".equals(bTag)) {
                        return new UserSeriesBinding(view);
                    }
                    throw new java.lang.IllegalArgumentException(BindingStrings.concat(bTag, "The tag for item_search_result_user is invalid. Received: "));
                }
            }
        }
        // Reached only when the id is not in layoutIds, since every case either returns or throws.
        return null;
    }

    /**
     * Handles bindings that span several root views. An empty array or an unknown id returns null,
     * and a first view without a tag throws. Any other input still returns null, because this
     * mapper builds no binding from several roots.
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
        Object bTag = viewar[0].getTag();
        if (bTag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
        }
        return null;
    }
}
