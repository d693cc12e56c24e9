/*
 * Holds the permission name string nested under Manifest.permission.
 */
package com.lantania;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.lantania.permission.C2D_MESSAGE";
    }
}
