/*
 * Resolves the top-series layout id to its generated binding class for Android data binding, and
 * lists the mappers of other modules it depends on. getDataBinder converts the layout id through
 * the static layoutIds table. It then checks the root view's tag against the expected layout tag
 * before building the binding. Ids that are not in the table yield null.
 */
package com.lantania.ui.topseries;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import topserieslayout.TopSeriesLayoutIds;

import topseriesbinding.FragmentTopSeriesBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to this module's binding indices
    public static final SparseIntArray layoutIds;

    static {
        // Capacity 1 matches the single entry. Index 0 is not used because SparseIntArray.get
        // returns 0 for a missing key, which the lookups below read as "not this module's layout".
        layoutIds = new SparseIntArray(1);
        layoutIds.put(TopSeriesLayoutIds.fragment_top_series, 1);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list of fresh mapper instances is built on every call; capacity 5 matches the five
        // adds.
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lantania.common.glide.DataBinderMapperImpl());
        result.add(new com.lantania.common.ui.DataBinderMapperImpl());
        result.add(new com.lantania.ui.filtersheet.DataBinderMapperImpl());
        result.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: an unknown layout id gives 0 here, skips the block and returns null, while
        // fragment_top_series gives 1.
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (id) {
                case  1: {
                    // The tag must match exactly; a tagged view carrying any other tag throws
                    // instead of returning null.
                    if ("layout/fragment_top_series_0".equals(tag)) {
                        return new FragmentTopSeriesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(tools.outline.support.text.StringConcat.concat("The tag for fragment_top_series is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is checked and no binding is built from an array, so every
        // path ends in null or the exception.
        if(views.length == 0) {
            return null;
        }
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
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
