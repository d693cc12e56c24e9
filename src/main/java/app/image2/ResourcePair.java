/*
 * Keeps a no-argument function and a SupportUiCallback together in two final fields, stored
 * exactly as passed without checks.
 */
package app.image2;

import com.lantania.data.datasource.support.SupportUiCallback;

import kotlin.jvm.functions.Function0;

public final class ResourcePair {
    public final Function0 first;
    public final SupportUiCallback second;

    public ResourcePair(Function0 function0, SupportUiCallback supportUiCallback) {
        first = function0;
        second = supportUiCallback;
    }
}
