/*
 * Lists the two sign-in platforms, Facebook and Google, as enum constants.
 */
package com.lantania.model.auth

enum class AuthPlatform {
    FACEBOOK, GOOGLE
}
