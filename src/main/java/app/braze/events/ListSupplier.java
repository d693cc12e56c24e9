/*
 * Wraps a List and a selector so that work on the list happens only when invoke() runs. invoke()
 * picks one of nine branches: most pass the list to a static call, one hands back the list itself,
 * and two read the classifier of the first element.
 */
package app.braze.events;

import com.braze.managers.h0_2;
import com.braze.managers.v0_2;
import com.braze.storage.SdkMetadataDataStoreProvider$Companion;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.reflect.TypeInfo;

public final class ListSupplier implements Function0 {
    public final List list;
    // Chooses which call invoke() makes.
    public final int selector;

    public ListSupplier(List list, int selector) {
        this.selector = selector;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.triggers.managers.f_2.b(this.list);
            case 1:
                return com.braze.triggers.managers.f_2.c(this.list);
            case 2:
                return h0_2.a(this.list);
            case 3:
                return v0_2.a(this.list);
            case 4:
                return com.braze.models.outgoing.e_2.a(this.list);
            case 5:
                // Returns the very list reference the constructor received.
                return this.list;
            case 6:
                // Cases 6 and 7 both need a non-empty list whose first element is a TypeInfo;
                // otherwise get(0) or the cast throws.
                return ((TypeInfo)this.list.get(0)).getClassifier();
            case 7:
                return ((TypeInfo)this.list.get(0)).getClassifier();
            default:
                return SdkMetadataDataStoreProvider$Companion.e(this.list);
        }
    }
}
