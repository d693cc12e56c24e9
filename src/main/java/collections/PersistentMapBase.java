/*
 * Abstract class that declares no members of its own beyond what CollectionUtils2 provides.
 */
package collections;

public abstract class PersistentMapBase extends CollectionUtils2 {
}
