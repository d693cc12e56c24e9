/*
 * Holds an App Set ID together with the scope number reported alongside it.
 */
package co.ab180.airbridge.core.collecting.advertisementid.dto

internal data class AppSetInfoDto(
    val appSetIDScope: Int,
    val appSetID: String,
)
