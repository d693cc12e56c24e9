/*
 * Gives the ping host for each server stage; PRODUCTION and CBT share one URL, as do QA and DEV.
 */
package com.lantania.data

enum class PingLegacyApiHost(val apiHost: String) {
    PRODUCTION("https://ping.comics.example/"),
    CBT("https://ping.comics.example/"),
    QA("https://ping-qa.comics.example/"),
    DEV("https://ping-qa.comics.example/")
}
