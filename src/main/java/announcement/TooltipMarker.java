/*
 * Empty marker interface with no members and nothing to implement.
 */
package announcement;

public interface TooltipMarker {}
