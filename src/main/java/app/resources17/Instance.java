/*
 * Stateless Marker implementation reached through the shared INSTANCE constant.
 */
package app.resources17;

public final class Instance implements Marker {
    public static final Instance INSTANCE = new Instance();
}
