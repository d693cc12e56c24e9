package androidx.recyclerview.widget;

/**
 * GridLayoutManager.SpanSizeLookup as the span lookups extend it: spanSize gives the span size of
 * a position, spanIndex its span index for a span count. The constructor's int is not used.
 */
public abstract class SpanLookup extends GridLayoutManager.SpanSizeLookup {
    public SpanLookup(int unused) {
    }

    public abstract int spanSize(int position);

    @Override
    public final int getSpanSize(int position) {
        return spanSize(position);
    }

    public final int spanIndex(int position, int spanCount) {
        return getSpanIndex(position, spanCount);
    }
}
