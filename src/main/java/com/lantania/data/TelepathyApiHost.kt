/*
 * Gives the telepathy API base URL for each server stage, each ending in a slash; TapasHostInfo
 * selects one from serverType.
 */
package com.lantania.data

enum class TelepathyApiHost(val apiHost: String) {
    PRODUCTION("https://story-api.comics.example/telepathy-api/"),
    CBT("https://cbt-story-api.comics.example/telepathy-api/"),
    QA("https://qa-story-api.studio.example/telepathy-api/"),
    DEV("https://dev-story-api.studio-dev.example/telepathy-api/")
}
