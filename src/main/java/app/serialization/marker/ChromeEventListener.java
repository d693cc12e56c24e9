/*
 * Single shared instance that SendUtil uses to mark a value not yet computed.
 */
package app.serialization.marker;

public final class ChromeEventListener {
    public static final ChromeEventListener INSTANCE = new ChromeEventListener();
}
