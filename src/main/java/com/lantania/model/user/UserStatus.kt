/*
 * Holds a user's optional newbie end date and derives newbie status from it.
 */
package com.lantania.model.user

import kotlinx.serialization.Serializable

import org.threeten.bp.OffsetDateTime

import app.json.datetime.NullableOffsetDateTimeSerializer

@Serializable
data class UserStatus(
    @Serializable(with = NullableOffsetDateTimeSerializer::class) val newbieEndDate: OffsetDateTime? = null,
) {
    /**
     * Returns false when no end date is set or when the end date is not after the current time.
     */
    fun isNewbie(): Boolean = newbieEndDate?.isAfter(OffsetDateTime.now()) ?: false
}
