/*
 * Interface that exposes a NodeList and whether its holder is active.
 */
package coroutines;

public interface Incomplete {
    public NodeList getList();

    public boolean isActive();
}
