package androidx.recyclerview.widget;

/**
 * DiffUtil.ItemCallback as the list diff callbacks extend it: a compares two items' contents, b
 * tells whether they stand for the same item.
 */
public abstract class d_2<T> extends DiffUtil.ItemCallback<T> {
    public abstract boolean a(T oldItem, T newItem);

    public abstract boolean b(T oldItem, T newItem);

    /** getChangePayload: null asks for a full rebind. */
    public Object g(T oldItem, T newItem) {
        return null;
    }

    @Override
    public final boolean areContentsTheSame(T oldItem, T newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(T oldItem, T newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public final Object getChangePayload(T oldItem, T newItem) {
        return g(oldItem, newItem);
    }
}
