/*
 * Empty interface that declares no methods for implementers.
 */
package app.zaltanix;

public interface ZaltaNixHost {
}
