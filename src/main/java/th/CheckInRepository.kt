package th

import com.lantania.data.Result
import com.lantania.model.marketing.CheckInChallenge
import com.lantania.model.marketing.CheckInStatus

/**
 * The daily check-in: its status, the 7-day challenge, the check-in itself and the claim of a day's
 * reward (the ink earned).
 */
interface CheckInRepository {
    suspend fun getCheckInStatus(): Result<CheckInStatus>
    suspend fun getCheckInChallenge(): Result<CheckInChallenge>
    suspend fun submitCheckIn(): Result<Unit>
    suspend fun claimCheckIn(day: Int): Result<Int>
}
