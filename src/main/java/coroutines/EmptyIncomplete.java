/*
 * Incomplete state that wraps a given NodeList and always reports itself as inactive.
 */
package coroutines;

public final class EmptyIncomplete implements Incomplete {
    public final NodeList list;

    public EmptyIncomplete(NodeList list) {
        this.list = list;
    }

    @Override
    public final NodeList getList() {
        return this.list;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
