/*
 * Claims the reward for a token, waits briefly, then fetches the updated status using the stored
 * max and merges both into one claim result. Cancellation is rethrown so coroutine cancellation
 * still propagates, while any other failure becomes Result.failure.
 */
package app.promotion

import app.coroutines.DispatchingUseCase as WelnoVelUseCase

import com.lantania.model.marketing.WelnoVelClaim

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun claimWelnoVel(dependencies: WelnoVelUseCase, params: TokenPromotionParams): Result<WelnoVelClaim> {
    return try {
        // getOrThrow turns a failed repository Result into an exception, which the catch below
        // converts to a failure.
        dependencies.repository.claimMondayInk(params.token).getOrThrow()
            .also { delay(100) }
            .let { claim ->
                (dependencies.preferences.getInt("mondayInkMax")).let { max ->
                    dependencies.repository.getMondayInkStatus(max).getOrThrow()
                        .also {
                            // Logging runs in GlobalScope, detached from the caller, so it neither
                            // delays nor fails the returned result.
                            GlobalScope.launch {
                                dependencies.logEvent(LantaniaEventHelper.getMondayInkClaimed(claim, params))
                            }
                        }
                        .let {
                            // Every field comes from the claim except time, which is taken from
                            // the status fetched afterwards.
                            WelnoVelClaim(
                                claim.code,
                                it.time,
                                claim.amount,
                                claim.message,
                                claim.statusMessage
                            )
                        }
                }
            }
            .let { Result.success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Result.failure(t)
    }
}
