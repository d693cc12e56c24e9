/*
 * Gives the web site origin for each server stage, with no trailing slash, unlike the API hosts.
 */
package com.lantania.data

enum class TapasWebHost(val webHost: String) {
    PRODUCTION("https://comics.example"),
    CBT("https://cbt.comics.example"),
    QA("https://qa.comics.example"),
    DEV("https://dev.comics.example")
}
