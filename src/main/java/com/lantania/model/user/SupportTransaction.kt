/*
 * Immutable value pairing a user, an amount and optional series titles.
 */
package com.lantania.model.user

data class SupportTransaction(
    val user: User,
    val amount: Int,
    val seriesTitles: String?
)
