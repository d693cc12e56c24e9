/*
 * Marker class that implements InboxViewModel and has no members of its own.
 */
package animation2;

public final class EmptyCurve implements InboxViewModel {
}
