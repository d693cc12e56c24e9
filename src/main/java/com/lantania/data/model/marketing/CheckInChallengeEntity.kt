/*
 * Wrapper around an optional challenge; an explicit null challenge value decodes without error.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.Serializable

@Serializable
data class CheckInChallengeEntity(
    val challenge: ChallengeEntity?
)
