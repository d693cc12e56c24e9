package com.lantania.model.user

import kotlinx.serialization.Serializable

import time.DateTime

import serializer.DateTimeSerializer

@Serializable
data class UserStatus(
    @Serializable(with = DateTimeSerializer::class) val newbieEndDate: DateTime? = null,
) {
    /**
     * A missing end date means the user is not a newbie.
     */
    fun isNewbie(): Boolean = newbieEndDate?.isAfter(DateTime.now()) ?: false
}
