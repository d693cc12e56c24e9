/*
 * Lists the server stages; setting TapasHostInfo.serverType to one switches every host family at
 * once.
 */
package com.lantania.data

enum class ServerType {
    PRODUCTION,
    CBT,
    QA,
    DEV
}
