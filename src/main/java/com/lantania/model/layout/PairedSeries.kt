/*
 * The shared contract for paired entries, requiring only a numeric id.
 */
package com.lantania.model.layout

interface PairedSeries {
    val id: Long
}
