/*
 * Context wrapper tied to a fragment's lifecycle. For "layout_inflater" it returns an inflater
 * cloned into this wrapper; other service names go to the base context. The base inflater either
 * comes from the constructor or is fetched on demand. Both constructors register an observer that
 * drops both inflaters when the fragment is destroyed.
 */
package app.hilt2;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.Objects;

public final class InflaterContextWrapper extends ContextWrapper {
    public LayoutInflater baseInflater;
    public LayoutInflater inflater;

    public InflaterContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        // Throws NullPointerException if the given inflater has no context.
        super(Objects.requireNonNull(baseInflater.getContext()));
        // The getClass calls here and below act as null checks: a null inflater, context or
        // fragment throws NullPointerException.
        baseInflater.getClass();
        LifecycleEventObserver observer = destroyObserver();
        this.baseInflater = baseInflater;
        fragment.getClass();
        fragment.getLifecycle().addObserver(observer);
    }

    public InflaterContextWrapper(Context context, Fragment fragment) {
        super(context);
        context.getClass();
        LifecycleEventObserver observer = destroyObserver();
        this.baseInflater = null;
        fragment.getClass();
        fragment.getLifecycle().addObserver(observer);
    }

    @Override
    public final Object getSystemService(String name) {
        String serviceName = "layout_inflater";
        // Example: with the context constructor, the first "layout_inflater" lookup fetches the
        // base inflater from the base context. It clones that inflater into this wrapper and
        // caches the clone. Later lookups return the cache. After ON_DESTROY both fields are null,
        // so the next lookup fetches and clones again.
        return serviceName.equals(name) ?
                (inflater == null ?
                        (inflater = (baseInflater == null ?
                                (baseInflater = (LayoutInflater) super.getBaseContext().getSystemService(serviceName)) :
                                baseInflater).cloneInContext(this)) :
                        inflater) :
                super.getBaseContext().getSystemService(name);
    }

    /**
     * What LifecycleObserverDispatcher does with flag 6: both inflaters are dropped once the
     * fragment is destroyed.
     */
    private LifecycleEventObserver destroyObserver() {
        return (source, event) -> {
            // Other lifecycle events leave the cached inflaters alone.
            if (event == Lifecycle.Event.ON_DESTROY) {
                baseInflater = null;
                inflater = null;
            }
        };
    }
}
