/*
 * Single getter for a held value, implemented by SendUtil and IdResources.
 */
package app.serialization.marker;

public interface LazyHolder {
    Object getValue();
}
