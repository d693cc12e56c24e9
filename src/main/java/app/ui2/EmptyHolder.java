/*
 * Stateless class that exposes one shared instance through INSTANCE.
 */
package app.ui2;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
