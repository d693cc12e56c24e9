/*
 * Two states of a series: activated or deactivated.
 */
package com.lantania.model.series

enum class SeriesStatus {
    ACTIVATED, DEACTIVATED
}
