/*
 * Holds a country code that stays null when none is given.
 */
package com.lantania.model.app

data class PrivacySettings(
    val countryCode: String? = null
)
