/*
 * Lists two older layout kinds, home and community, with no data.
 */
package com.lantania.model.layout

enum class OldLayoutType {
    HOME,
    COMMUNITY
}
