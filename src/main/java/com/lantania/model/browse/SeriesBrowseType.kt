/*
 * Free and premium browse modes; compareWith matches FREE2READ to community series, PREMIUM to
 * others.
 */
package com.lantania.model.browse

enum class SeriesBrowseType(val value: String) {
    FREE2READ("F2R"),
    PREMIUM("PRM");

    fun compareWith(communitySeries: Boolean) =
        when (this) {
            FREE2READ -> communitySeries
            PREMIUM -> !communitySeries
        }
}
