/*
 * Holds an advertising identifier, which may be null, and whether ad tracking is limited.
 */
package co.ab180.airbridge.core.collecting.advertisementid.dto

internal data class IdentifierInfoDto(
    val uuid: String?,
    val limitAdTracking: Boolean
)
