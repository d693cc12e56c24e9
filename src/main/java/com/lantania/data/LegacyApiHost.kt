/*
 * Gives the legacy API base URL for each server stage, chosen through TapasHostInfo.serverType.
 */
package com.lantania.data

enum class LegacyApiHost(val apiHost: String) {
    PRODUCTION("https://api.comics.example/"),
    CBT("https://apicbt.comics.example/"),
    QA("https://apiqa.comics.example/"),
    DEV("https://apidev.comics.example/")
}
