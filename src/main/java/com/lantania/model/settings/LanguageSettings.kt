/*
 * Language preference as a single object rather than an enum entry.
 */
package com.lantania.model.settings

data object LanguageSettings : Settings {
    override val key = "language"
}
