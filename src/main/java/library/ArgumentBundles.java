package library;

import android.os.Bundle;

/**
 * Checks for navigation arguments the way the generated *Args classes do.
 */
public final class ArgumentBundles {
    private ArgumentBundles() {
    }

    /**
     * Whether [bundle] holds [key]. The bundle gets the args class's loader first, so parcelable
     * and serializable values can be read back. [name] names the bundle in messages only.
     */
    public static boolean containsArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
