/*
 * Gives the story-event API base URL for each server stage, each ending in a slash; TapasHostInfo
 * selects one from serverType.
 */
package com.lantania.data

enum class EventApiHost(val apiHost: String) {
    PRODUCTION("https://story-api.comics.example/story-event/"),
    CBT("https://cbt-story-api.comics.example/story-event/"),
    QA("https://qa-story-api.studio.example/story-event/"),
    DEV("https://dev-story-api.studio-dev.example/story-event/")
}
