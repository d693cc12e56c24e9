// Stand-in for the Fabric SDK core (not served by any registry): Fabric is never started here.
package io.fabric.sdk.android;

public class Fabric {
    /** Whether Fabric was initialized: never, in this build. */
    public static boolean isInitialized() {
        return false;
    }
}
