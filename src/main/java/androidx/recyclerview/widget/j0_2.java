package androidx.recyclerview.widget;

/**
 * GridLayoutManager.SpanSizeLookup as the span lookups extend it: c gives the span size of a
 * position, a its span index for a span count. The constructor's int is not used.
 */
public abstract class j0_2 extends GridLayoutManager.SpanSizeLookup {
    public j0_2(int unused) {
    }

    public abstract int c(int position);

    @Override
    public final int getSpanSize(int position) {
        return c(position);
    }

    public final int a(int position, int spanCount) {
        return getSpanIndex(position, spanCount);
    }
}
