/*
 * Maps this module's comment-screen layouts to data-binding objects. A layout resource ID becomes
 * a case number from 1 to 4, the root view's tag is checked against the expected "layout/..._0"
 * string, and the matching binding is built. Unknown layouts give null, and a known layout with a
 * wrong tag throws. collectDependencies names six other modules' binder mappers.
 */
package com.lantania.ui.comment;

import app.lantania.coroutine.BindingStrings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ModuleBinderMapper;
import androidx.databinding.DataBindingBase;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.CommentBottomBar;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

import app.comment.LayoutRes;

import comment.binding.CommentItemBindingImpl;
import comment.binding.CommentSheetBindingImpl;
import comment.binding.ItemCommentBinding;
import comment.binding.ItemReplyBinding;

public class DataBinderMapperImpl extends ModuleBinderMapper {
    /**
     * Keys are layout resource IDs, and values are the case numbers from 1 to 4 that bindRoot
     * switches on.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        DataBinderMapperImpl.layoutIds.put(LayoutRes.fragment_comment, 1);
        DataBinderMapperImpl.layoutIds.put(LayoutRes.item_comment, 2);
        DataBinderMapperImpl.layoutIds.put(LayoutRes.item_reply, 3);
        DataBinderMapperImpl.layoutIds.put(LayoutRes.item_reply_header, 4);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call. This module also depends on the filtersheet mapper,
        // which makes six entries.
        final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(6);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.lantania.common.glide.DataBinderMapperImpl());
        list.add(new com.lantania.common.ui.DataBinderMapperImpl());
        list.add(new com.lantania.component.DataBinderMapperImpl());
        list.add(new com.lantania.ui.filtersheet.DataBinderMapperImpl());
        list.add(new com.lantania.ui.recyclerview.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding bindRoot(final int layoutId, final View view) {
        // A missing key reads as 0 from SparseIntArray, so layouts from other modules return null
        // below.
        final int value = DataBinderMapperImpl.layoutIds.get(layoutId);
        if (value <= 0) {
            return null;
        }
        // A known layout whose root has no tag is an error here, before any case is chosen.
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (value) {
            case 2: {
                if ("layout/item_comment_0".equals(tag)) {
                    return new ItemCommentBinding(view);
                }
                throw new IllegalArgumentException(BindingStrings.withPrefix(tag, "The tag for item_comment is invalid. Received: "));
            }
            case 1: {
                if ("layout/fragment_comment_0".equals(tag)) {
                    // Collects 9 views by index position using
                    // CommentSheetBindingImpl.viewIdToIndex; the casts on the next line depend on
                    // these positions.
                    final Object[] mapped = DataBindingBase.mapViews(view, 9, null, CommentSheetBindingImpl.viewIdToIndex);
                    // Index 0, the coordinator root, is not passed to the constructor; it is only
                    // used below to clear its tag.
                    final CommentSheetBindingImpl commentSheetBindingImpl = new CommentSheetBindingImpl(null, view, (FrameLayout)mapped[6], (CommentBottomBar)mapped[3], (LoadingLayout)mapped[4], (RecyclerView)mapped[7], (FragmentContainerView)mapped[8], (StatusLayout)mapped[2], (SwipeRefreshLayout)mapped[1], (MaterialToolbar)mapped[5]);
                    // Sets all flag bits so that every bound value is treated as changed.
                    commentSheetBindingImpl.dirtyFlags = -1L;
                    commentSheetBindingImpl.bottomBar.setTag((Object)null);
                    commentSheetBindingImpl.loadingLayout.setTag((Object)null);
                    ((CoordinatorLayout)mapped[0]).setTag((Object)null);
                    commentSheetBindingImpl.statusLayout.setTag((Object)null);
                    commentSheetBindingImpl.swipeRefresh.setTag((Object)null);
                    // Records the binding on the root view before invalidateAll.
                    commentSheetBindingImpl.setRootTag(view);
                    commentSheetBindingImpl.invalidateAll();
                    return commentSheetBindingImpl;
                }
                throw new IllegalArgumentException(BindingStrings.withPrefix(tag, "The tag for fragment_comment is invalid. Received: "));
            }
            case 4: {
                if ("layout/item_reply_header_0".equals(tag)) {
                    // item_reply_header is bound by CommentItemBindingImpl. For example,
                    // LayoutRes.item_reply_header maps to 4, which requires the tag
                    // "layout/item_reply_header_0".
                    return new CommentItemBindingImpl(view);
                }
                throw new IllegalArgumentException(BindingStrings.withPrefix(tag, "The tag for item_reply_header is invalid. Received: "));
            }
            case 3: {
                if ("layout/item_reply_0".equals(tag)) {
                    return new ItemReplyBinding(view);
                }
                throw new IllegalArgumentException(BindingStrings.withPrefix(tag, "The tag for item_reply is invalid. Received: "));
            }
            default: {
                // Not reached for any stored value, since each of 1 to 4 has its own case.
                return null;
            }
        }
    }

    @Override
    public final ViewDataBinding bindRoots(final View[] array, final int layoutId) {
        // Checks only the first root view, and only for this module's layouts. Every call that
        // does not throw returns null.
        if (array.length != 0 && DataBinderMapperImpl.layoutIds.get(layoutId) > 0 && array[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
