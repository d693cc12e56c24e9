/*
 * Wraps a Locale so that equality, hashing and the string form all rest on its BCP 47 language
 * tag, which keeps equals and hashCode consistent with each other.
 */
package app.locale

import java.util.Locale

class LocaleWrapper(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        // fast path
        if (other == null) {
            return false
        }

        if (other !is LocaleWrapper) {
            return false
        }

        if (this === other) {
            return true
        }

        // Locales are compared by their BCP 47 language tags rather than Locale.equals().
        val otherTag = other.locale.toLanguageTag()
        val thisTag = locale.toLanguageTag()

        // Two wrappers are equal whenever their tags match, for example when both give "en-US".
        return thisTag == otherTag
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
