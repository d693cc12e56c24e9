/*
 * Holds the default LocalsMap that y_2.j() returns when not overridden.
 */
package androidx.compose.runtime;

import persistent.LocalsMap;

public abstract class z_2 {
    public static final LocalsMap a = LocalsMap.DEFAULT;
}
