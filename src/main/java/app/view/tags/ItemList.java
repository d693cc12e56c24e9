/*
 * Holds one raw ArrayList, created empty; the reference is final, but its contents can change.
 */
package app.view.tags;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items = new ArrayList();
}
