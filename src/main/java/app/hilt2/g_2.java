package app.hilt2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The component manager of the Hilt fragment bases: Hilt's, under the names they call. f() builds
 * (once) the fragment's component from its activity's; c(context) finds the activity a context
 * wraps.
 */
public final class g_2 extends FragmentComponentManager {
    public g_2(Fragment fragment) {
        super(fragment);
    }

    public final Object f() {
        return generatedComponent();
    }

    public static Context c(Context context) {
        return findActivity(context);
    }
}
