/*
 * Puts off a call on one ArrayList until invoke() runs. invoke() switches on the selector and
 * either passes the list to one of nine static calls or reads the classifier of its first element,
 * then returns that result. Both fields are final and set once in the constructor. Nothing is
 * cached, so each invoke() repeats the call.
 */
package app.braze.events;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.k0_2;
import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.storage.TriggerDataStoreProvider$Companion;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import app.reflect.TypeInfo;

public final class ArrayListSupplier implements Function0 {
    public final ArrayList items;
    // Chooses which call invoke() makes.
    public final int selector;

    public ArrayListSupplier(int selector, ArrayList items) {
        this.selector = selector;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.triggers.managers.f_2.d(this.items);
            case 1:
                return BrazeGeofenceManager.c(this.items);
            case 2:
                return com.braze.managers.j_2.a(this.items);
            case 3:
                return com.braze.managers.j_2.c(this.items);
            case 4:
                return k0_2.a(this.items);
            case 5:
                // The list must be non-empty and hold a TypeInfo first. An empty list makes get(0)
                // throw IndexOutOfBoundsException, and another element type throws
                // ClassCastException.
                return ((TypeInfo)this.items.get(0)).getClassifier();
            case 6:
                return BannersDataStoreProvider$Companion.d(this.items);
            case 7:
                return ContentCardsDataStoreProvider$Companion.h(this.items);
            case 8:
                return TriggerDataStoreProvider$Companion.a(this.items);
            default:
                // Any selector above 8, and any negative selector, lands here.
                return com.braze.communication.f_2.a(this.items);
        }
    }
}
