/*
 * Declares a single no-argument close callback for implementers to supply.
 */
package mraid;

public interface AdCloseListener {
    void close();
}
