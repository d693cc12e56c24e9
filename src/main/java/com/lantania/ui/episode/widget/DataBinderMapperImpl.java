/*
 * Resolves data-binding objects for layout ids, but its layout table gets no entries in this
 * class. b() and c() never build a binding: they return null, and they throw only when a mapped id
 * comes with an untagged view. a() lists mapper instances from three other packages.
 */
package com.lantania.ui.episode.widget;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import m0.l.d;
import m0.l.e;

public class DataBinderMapperImpl extends d {
    public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

    @Override
    public List<d> a() {
        List arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.lantania.common.glide.DataBinderMapperImpl());
        arrayList.add(new com.lantania.common.ui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding b(e dataBindingComponent, View view, int i) {
        // SparseIntArray.get yields 0 for a missing key, so an unmapped id skips the tag check.
        int localId = layoutIdMap.get(i);
        if (localId > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(e dataBindingComponent, View[] viewArr, int i) {
        // Only the first view's tag is checked, and only when the array is non-empty and the id is
        // mapped.
        if (!(viewArr == null || viewArr.length == 0)) {
            if (layoutIdMap.get(i) > 0) {
                if (viewArr[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        return null;
    }
}
