/*
 * Closed set of subtab kinds, including a NONE member.
 */
package com.lantania.model.layout

enum class SubTabType {
    SECTION,
    LANDING,
    NONE
}
