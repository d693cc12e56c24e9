/*
 * Deferred value provider whose invoke result is chosen by kind. Kind 0 returns the stored value
 * unchanged, and the other kinds pass it to one of several static helpers and return whatever that
 * helper produces.
 */
package app.sequence;

import com.braze.managers.l0_2;
import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.storage.PushMaxDataStoreProvider$Companion;
import com.braze.storage.m1_2;

import sy.a_2;

public final class LazyValueProvider implements a_2 {
    public final int kind;
    public final Object value;

    public LazyValueProvider(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // No computation happens for this kind, so repeated calls return the same object
                // that was passed to the constructor.
                return this.value;
            case 1:
                return l0_2.a(this.value);
            case 2:
                return com.braze.requests.d_2.a(this.value);
            case 3:
                return BannersDataStoreProvider$Companion.a(this.value);
            case 4:
                return ContentCardsDataStoreProvider$Companion.a(this.value);
            case 5:
                return PushMaxDataStoreProvider$Companion.e(this.value);
            case 6:
                return m1_2.a(this.value);
            case 7:
                return com.braze.support.d_2.c(this.value);
            case 8:
                return com.braze.support.d_2.d(this.value);
            case 9:
                return com.braze.support.d_2.a(this.value);
            // Kind 10 and any other kind outside 0 to 9 land here; the value is passed on without
            // a null check.
            default:
                return com.braze.support.d_2.b(this.value);
        }
    }
}
