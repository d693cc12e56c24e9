/*
 * Labels the host families, from ping to telepathy, that TapasHostInfo resolves to URLs.
 */
package com.lantania.data

enum class HostType {
    PING_LEGACY_API,
    LEGACY_API,
    API,
    EVENT_API,
    RESOURCE,
    TELEPATHY_API
}
