/*
 * Maps two weekly layout ids to their generated binding classes for Android data binding, and
 * supplies the mappers of the modules these bindings depend on. A layout id goes through layoutIds
 * to index 1 or 2. The switch then requires the root view's tag to equal that layout's tag before
 * it creates the binding. Layouts outside the table return null.
 */
package com.lantania.ui.weekly;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import weeklylayout.WeeklyLayoutIds;

import weeklybinding.FragmentWeeklyBinding;
import weeklybinding.FragmentWeeklyDayBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to this module's binding indices
    public static final SparseIntArray layoutIds;

    static {
        // Indices start at 1 because a missing key reads back as 0 from SparseIntArray.get.
        layoutIds = new SparseIntArray(2);
        layoutIds.put(WeeklyLayoutIds.fragment_weekly, 1);
        layoutIds.put(WeeklyLayoutIds.fragment_weekly_day, 2);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four adds, and each call returns a new list of new mapper
        // instances.
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lantania.common.glide.DataBinderMapperImpl());
        result.add(new com.lantania.common.ui.DataBinderMapperImpl());
        result.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: fragment_weekly_day gives 2 and reaches case 2, while an id absent from the
        // table gives 0 and falls through to return null.
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (id) {
                case  1: {
                    // Each case accepts only its own layout's tag. A tag from the other weekly
                    // layout still throws, because the case is picked by layout id, not by tag.
                    if ("layout/fragment_weekly_0".equals(tag)) {
                        return new FragmentWeeklyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(tools.outline.support.text.StringConcat.concat("The tag for fragment_weekly is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/fragment_weekly_day_0".equals(tag)) {
                        return new FragmentWeeklyDayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(tools.outline.support.text.StringConcat.concat("The tag for fragment_weekly_day is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before any lookup, so views[0] below is never read out of
        // bounds.
        if(views.length == 0) {
            return null;
        }
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            // Only the first view's tag is checked; even with a valid tag this method returns null
            // for both weekly layouts.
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
