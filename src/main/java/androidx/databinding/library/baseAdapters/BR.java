package androidx.databinding.library.baseAdapters;

/**
 * The binding-resource ids that the data-binding build generates for the adapters library. Only
 * _all, the id that stands for every property, is used.
 */
public class BR {
    public static final int _all = 0;
}
