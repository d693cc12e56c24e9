/*
 * Inflates a layout and returns its binding through one shared DataBinderMapperImpl. When the
 * inflated views are attached to a parent, only the children that inflation added are bound. For
 * this, the parent's child count taken before inflating is used as the start index. One new child
 * is bound with the mapper's b, and several are bound together as an array with c.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class f_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    public static ViewDataBinding a(ViewGroup viewGroup, int startIndex, int layoutId) {
        int childCount = viewGroup.getChildCount();
        int count = childCount - startIndex;
        if (count == 1) {
            // With exactly one new child it is the last child, for example 3 children with
            // startIndex 2 binds child 2.
            return a.b(layoutId, viewGroup.getChildAt(childCount - 1));
        }
        View[] viewArr = new View[count];
        for (int index = 0; index < count; index++) {
            // The array keeps the children in parent order, beginning at startIndex: with 5
            // children and startIndex 2, it holds children 2, 3 and 4.
            viewArr[index] = viewGroup.getChildAt(index + startIndex);
        }
        return a.c(viewArr, layoutId);
    }

    public static ViewDataBinding b(LayoutInflater layoutInflater, int layoutId, ViewGroup viewGroup, boolean z) {
        boolean attachToRoot = viewGroup != null && z;
        // This count must be read before inflate, which adds the new children to viewGroup.
        int childCount = attachToRoot ? viewGroup.getChildCount() : 0;
        View inflate = layoutInflater.inflate(layoutId, viewGroup, z);
        if (attachToRoot) {
            return a(viewGroup, childCount, layoutId);
        }
        // When not attached, the inflated root view is bound alone.
        return a.b(layoutId, inflate);
    }
}
