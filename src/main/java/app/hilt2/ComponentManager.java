package app.hilt2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The component manager of the Hilt fragment bases, Hilt's, under the names they call:
 * f() and getComponent() build (once) the fragment's component from its activity's; the static
 * unwrap forms find the activity that a context wraps.
 */
public final class ComponentManager extends FragmentComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    public final Object f() {
        return generatedComponent();
    }

    public final Object getComponent() {
        return generatedComponent();
    }

    public static Context unwrap(Context context) {
        return findActivity(context);
    }

    public static Context unwrapActivity(Context context) {
        return findActivity(context);
    }

    public static Context unwrapContext(Context context) {
        return findActivity(context);
    }

    public static Context getActivity(Context context) {
        return findActivity(context);
    }

    public static Context activityOf(Context context) {
        return findActivity(context);
    }
}
