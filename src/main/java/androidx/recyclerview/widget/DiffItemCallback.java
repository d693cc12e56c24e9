package androidx.recyclerview.widget;

/**
 * DiffUtil.ItemCallback as the list diff callbacks extend it: sameContents compares two items'
 * contents, sameItem tells whether they stand for the same item.
 */
public abstract class DiffItemCallback<T> extends DiffUtil.ItemCallback<T> {
    public abstract boolean sameContents(T oldItem, T newItem);

    public abstract boolean sameItem(T oldItem, T newItem);

    /** getChangePayload: null asks for a full rebind. */
    public Object changePayload(T oldItem, T newItem) {
        return null;
    }

    @Override
    public final boolean areContentsTheSame(T oldItem, T newItem) {
        return sameContents(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(T oldItem, T newItem) {
        return sameItem(oldItem, newItem);
    }

    @Override
    public final Object getChangePayload(T oldItem, T newItem) {
        return changePayload(oldItem, newItem);
    }
}
