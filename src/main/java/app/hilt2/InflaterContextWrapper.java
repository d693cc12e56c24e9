package app.hilt2;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.j0_2;

import app.lifecycle.LifecycleObserverDispatcher;

import java.util.Objects;

/**
 * Gives out one LayoutInflater cloned into this wrapper, so inflated views see the wrapper as
 * their context. It also adds an observer to the fragment's lifecycle.
 */
public final class InflaterContextWrapper extends ContextWrapper {
    public LayoutInflater baseInflater;
    public LayoutInflater inflater;

    public InflaterContextWrapper(LayoutInflater baseInflater, j0_2 fragment) {
        // The base context comes from the inflater; requireNonNull fails at construction if the
        // inflater has none.
        super(Objects.requireNonNull(baseInflater.getContext()));
        // These getClass() calls throw NullPointerException on a null argument.
        baseInflater.getClass();
        LifecycleObserverDispatcher observer = new LifecycleObserverDispatcher(this, 6);
        this.baseInflater = baseInflater;
        fragment.getClass();
        fragment.getLifecycle().a(observer);
    }

    public InflaterContextWrapper(Context context, j0_2 fragment) {
        super(context);
        context.getClass();
        LifecycleObserverDispatcher observer = new LifecycleObserverDispatcher(this, 6);
        // With no base inflater, one is fetched from the base context on the first request.
        this.baseInflater = null;
        fragment.getClass();
        fragment.getLifecycle().a(observer);
    }

    @Override
    public final Object getSystemService(String name) {
        String serviceName = "layout_inflater";
        // Every other service name goes straight to the base context.
        return serviceName.equals(name) ?
                (inflater == null ?
                        (inflater = (baseInflater == null ?
                                (baseInflater = (LayoutInflater) super.getBaseContext().getSystemService(serviceName)) :
                                baseInflater).cloneInContext(this)) :
                        inflater) :
                ((Object) super.getBaseContext().getSystemService(name));
    }
}
