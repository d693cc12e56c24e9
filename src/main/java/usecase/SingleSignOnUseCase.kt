package usecase

import app.preferences.PreferenceReader
import auth.AuthMarker
import auth.EmailAuthParams
import auth.UpdateProviderInfo
import com.lantania.data.repository.user.SingleSignOnInfoRepository

/**
 * Keeps the outside sign-on provider of the signed-in user: an [UpdateProviderInfo] records it,
 * an email sign-in ([EmailAuthParams]) forgets any kept one.
 */
class SingleSignOnUseCase(
    private val preference: PreferenceReader,
    private val repository: SingleSignOnInfoRepository
) {

    suspend fun execute(params: AuthMarker): Result<Any> = when (params) {
        is UpdateProviderInfo -> repository.addSingleSignOnInfo(params.userId, params.ssoProvider)
        is EmailAuthParams -> repository.deleteAll()
        else -> Result.failure(IllegalArgumentException(params.toString()))
    }

    /** Forgets the kept sign-on info (the auth home's Remove). */
    suspend fun clear(): Result<Any> = repository.deleteAll()
}
