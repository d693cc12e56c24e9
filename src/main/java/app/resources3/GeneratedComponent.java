/*
 * Declares an empty marker interface with no members.
 */
package app.resources3;

public interface GeneratedComponent {
}
