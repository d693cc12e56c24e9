package androidx.appcompat.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.MembersInjector;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The context-available listener that each Hilt_ activity registers in its constructor (kind
 * names the activity: 1 ink shop, 2 URL scheme, 3 splash, 4 support, ... 21 series landing list).
 * When the activity's context is ready it builds the activity's component from the app graph and
 * injects the activity's members from it, once per activity instance.
 */
public final class m implements OnContextAvailableListener {
    public final Object a;
    public final int b;

    public m(Object activity, int kind) {
        this.a = activity;
        this.b = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onContextAvailable(Context context) {
        Object component = ((GeneratedComponentManager<?>) a).generatedComponent();
        if (component instanceof MembersInjector) {
            ((MembersInjector<Object>) component).injectMembers(a);
        }
    }
}
