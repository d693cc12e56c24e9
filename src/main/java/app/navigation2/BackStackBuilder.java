/*
 * Mutable holder for a raw list of back stack entries and a route string.
 */
package app.navigation2;

import java.util.ArrayList;

public final class BackStackBuilder {
    public final ArrayList entries;
    public String route;
    public BackStackBuilder() {
        entries = new ArrayList();
    }
}
