/*
 * Shared constants: a parameter-type array that holds only Bundle.class, and a LookupMap created
 * with 0.
 */
package app.navigation2;

import android.os.Bundle;

import app.collections.LookupMap;

public abstract class NavTypeConstants {
    public static final Class[] bundleParamTypes = {Bundle.class};
    public static final LookupMap bundleNavType = new LookupMap(0);
}
