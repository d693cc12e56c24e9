/*
 * Picks the data-binding class to build for a view inflated from one of this module's four report
 * layouts. A static table turns each layout resource id into an index from 1 to 4. The single-view
 * getDataBinder looks up that index, checks the root view's tag, and constructs the matching
 * binding. The array overload constructs nothing and only checks the tag. collectDependencies
 * returns the mappers of other modules.
 */
package com.lantania.ui.report;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ReportLayout;

import databinding.ActivityEpisodeReportBinding;
import databinding.DialogEpisodeReportConfirmBinding;
import databinding.ItemReportBinding;
import databinding.SheetEpisodeReportBinding;

import java.util.ArrayList;
import java.util.List;

import tools.outline.support.text.StringConcat;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so the indexes start at 1 and 0 means the
     * layout is not one of these four.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    // Maps each layout resource id to its binding index.
    static {
        layoutIds.put(ReportLayout.activity_episode_report, 1);
        layoutIds.put(ReportLayout.dialog_episode_report_confirm, 2);
        layoutIds.put(ReportLayout.item_report, 3);
        layoutIds.put(ReportLayout.sheet_episode_report, 4);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // For a layout id outside the table, i2 is 0, nothing is checked, and the method returns
        // null.
        int i2 = layoutIds.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            if (tag != null) {
                if (i2 == 1) {
                    // The tag must exactly match the layout name plus the "_0" suffix; any other
                    // tag throws IllegalArgumentException naming the received value.
                    if ("layout/activity_episode_report_0".equals(tag)) {
                        return new ActivityEpisodeReportBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_episode_report is invalid. Received: ", tag));
                } else if (i2 == 2) {
                    if ("layout/dialog_episode_report_confirm_0".equals(tag)) {
                        return new DialogEpisodeReportConfirmBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_episode_report_confirm is invalid. Received: ", tag));
                } else if (i2 == 3) {
                    if ("layout/item_report_0".equals(tag)) {
                        return new ItemReportBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_report is invalid. Received: ", tag));
                } else if (i2 == 4) {
                    if ("layout/sheet_episode_report_0".equals(tag)) {
                        return new SheetEpisodeReportBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for sheet_episode_report is invalid. Received: ", tag));
                }
            } else {
                // A known layout whose root view has no tag is an error, not a null result.
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Only the first view's tag is checked. An empty array or an unknown layout skips the
        // check, and even a tagged view yields null.
        if (viewArr.length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 equals the number of mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.lantania.common.glide.DataBinderMapperImpl());
        arrayList.add(new com.lantania.common.ui.DataBinderMapperImpl());
        arrayList.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
        return arrayList;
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
