/*
 * Unannotated data holder pairing a user id with a provider id string.
 */
package com.lantania.data.db.entity

data class SingleSignOnInfoEntity(
    val userId: Long,

    val providerId: String
)
