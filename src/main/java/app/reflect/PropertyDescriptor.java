/*
 * Joins Property1 with PropertyBase and declares nothing further.
 */
package app.reflect;

public interface PropertyDescriptor extends Property1, PropertyBase {
}
