package app.auth

import app.usecase.DefaultParams

class UserLoadCoroutine(
    @JvmField val viewModel: SocialAuthViewModel,
    @JvmField val classId: Int,
) {
    suspend fun run() {
        // Any classId other than 0 takes the clearing branch; on failure neither branch touches
        // user.
        when (classId) {
            // loads the user on the repository's dispatcher and publishes it on success
            0 -> viewModel.userRepository.getUser()
                .onSuccess { viewModel.user.k(it) }
            // clears the published user once the use case succeeds
            else -> viewModel.userUseCase.execute(DefaultParams)
                .onSuccess { viewModel.user.k(null) }
        }
    }
}
