/*
 * Fixed set of banner kinds, with no data attached to any constant.
 */
package com.lantania.model.layout

enum class BannerType {
    SERIES, EVENT, CUSTOM
}
