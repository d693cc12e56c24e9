/*
 * Holds the SDK name and version string as compile-time constants.
 */
package co.ab180.airbridge.core.common

object CommonModule {
    const val NAME = "airbridge"
    const val VERSION = "4.11.0"
}
