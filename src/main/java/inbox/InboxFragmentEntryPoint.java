/*
 * Empty interface: it declares no methods or constants.
 */
package inbox;

public interface InboxFragmentEntryPoint {
}
