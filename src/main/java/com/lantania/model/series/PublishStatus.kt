/*
 * Lists whether a series is still being published, finished or on hiatus.
 */
package com.lantania.model.series

enum class PublishStatus {
    ON_GOING,
    COMPLETED,
    HIATUS
}
