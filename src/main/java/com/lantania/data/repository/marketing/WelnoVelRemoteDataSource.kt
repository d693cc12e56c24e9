/*
 * Network contract behind the WelnoVel features: list or claim fortune cookies and fetch or claim
 * Monday ink, with each call returning its outcome as a Result.
 */
package com.lantania.data.repository.marketing

import com.lantania.model.marketing.WelnoVel
import com.lantania.model.marketing.WelnoVelClaim
import com.lantania.model.marketing.WelnoVelStatus

interface WelnoVelRemoteDataSource {
    suspend fun getFortuneCookies(forWebViewEvent: Boolean): Result<List<WelnoVel>>
    suspend fun claimFortuneCookies(id: Long): Result<WelnoVelClaim>
    suspend fun getMondayInkStatus(maxAmount: Int): Result<WelnoVelStatus>
    suspend fun claimMondayInk(token: String): Result<WelnoVelClaim>
}
