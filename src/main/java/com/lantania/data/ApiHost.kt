/*
 * Gives the cosmos API base URL for each server stage; TapasHostInfo picks one when its serverType
 * is set.
 */
package com.lantania.data

enum class ApiHost(val apiHost: String) {
    PRODUCTION("https://story-api.comics.example/cosmos/"),
    CBT("https://cbt-story-api.comics.example/cosmos/"),
    QA("https://qa-story-api.studio.example/cosmos/"),
    DEV("https://dev-comics-story-gateway.studio-dev.example/cosmos/")
}
