/*
 * Shared contract giving enums and objects one string key per preference.
 */
package com.lantania.model.settings

interface Settings {
    val key: String
}
