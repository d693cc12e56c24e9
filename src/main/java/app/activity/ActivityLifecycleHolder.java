/*
 * Mutable pair of an untyped value and a ViewModelStore, both null until assigned.
 */
package app.activity;

import androidx.lifecycle.ViewModelStore;

public final class ActivityLifecycleHolder {

    public Object value;

    public ViewModelStore store;
}
