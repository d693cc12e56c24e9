/*
 * Lists sign-in methods by provider id; find resolves only the two social providers, else null.
 */
package com.lantania.model.auth

enum class AuthType(val providerId: String) {
    EMAIL_LOGIN(""), EMAIL_SIGNUP(""), FACEBOOK("facebook"), GOOGLE("google");

    companion object {
        fun find(providerId: String?) = when (providerId) {
            FACEBOOK.providerId -> FACEBOOK
            GOOGLE.providerId -> GOOGLE
            else -> null
        }
    }
}
