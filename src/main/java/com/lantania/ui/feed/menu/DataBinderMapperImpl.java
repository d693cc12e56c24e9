/*
 * Picks the data-binding class for layouts in the feed-menu module. A static table maps one layout
 * resource to local id 1, and getDataBinder checks the root view's tag before it builds the
 * matching binding. Layouts not in the table give null. collectDependencies names three more
 * mappers that cover the libraries' own layouts.
 */
package com.lantania.ui.feed.menu;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.module.ui.feed.menu.LayoutIds;
import app.module.ui.feed.menu.databinding.BottomSheetFeedMenuBinding;
import tools.outline.support.text.StringConcat;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Sized for its single entry; any layout id missing from it reads back as 0, which both
     * getDataBinder overloads treat as not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        // Maps the layout resource to its internal binding id
        layoutIds.put(LayoutIds.bottom_sheet_feed_menu, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below; a new library binding module
        // needs its mapper added to this list.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.lantania.common.glide.DataBinderMapperImpl());
        arrayList.add(new com.lantania.common.ui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get gives 0 for an unknown key, so a layout from another module skips the
        // checks and falls through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (localizedLayoutId == 1) {
                // Only this exact tag string is accepted; a view whose tag names another layout or
                // variant throws below.
                if ("layout/bottom_sheet_feed_menu_0".equals(tag)) {
                    return new BottomSheetFeedMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for bottom_sheet_feed_menu is invalid. Received: ", tag));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root layouts are never bound by this mapper: null views, an empty array, an
        // unknown layout or a tagged first view all give null, and only an untagged first view of
        // a known layout throws.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /** This module keeps no tag lookup and no BR names: no tag is known here (0), no id has a name. */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
