/*
 * Read-only window over a ReadOnlyList. Offset and size are fixed at construction, and get shifts
 * the index by offset into the source. subList builds a new view on the same source rather than
 * nesting views. For example, a view from 2 to 5 has size 3, get(0) reads source index 2, and
 * subList(1,3) becomes a view of source indices 3 to 5.
 */
package lists;

import collections.BaseList;

import com.bumptech.glide.e_2;

import readonly.ReadOnlyList;

import java.util.List;

public final class SubListView extends BaseList implements LifecycleState {
    public final int offset;
    public final int size;
    
    public final ReadOnlyList source;
    
    public SubListView(ReadOnlyList source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        e_2.h(fromIndex, toIndex, this.source.size());
        // Size is fixed here, so later changes to the source's length do not show in this view.
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize(){
      return this.size;
    }

    @Override
    public final Object get(int index) {
        e_2.f(index, this.size);
        return this.source.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        e_2.h(fromIndex, toIndex, this.size);
        ReadOnlyList list = this.source;
        int i = this.offset;
        return (List)(new SubListView(list, fromIndex + i, i + toIndex));
    }
}
