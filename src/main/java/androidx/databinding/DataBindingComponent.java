package androidx.databinding;

/**
 * The interface the data-binding build generates for binding adapters that need an instance. The
 * app's bindings use only static adapters, so it has no members; bindings pass null for it.
 */
public interface DataBindingComponent {
}
