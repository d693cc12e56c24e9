/*
 * Declares an empty marker interface with no methods to implement.
 */
package auth;

public interface AuthMarker {
}
