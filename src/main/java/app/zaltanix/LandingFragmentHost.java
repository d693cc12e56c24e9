/*
 * Defines a marker interface that declares no members for implementers to supply.
 */
package app.zaltanix;

public interface LandingFragmentHost {
}
