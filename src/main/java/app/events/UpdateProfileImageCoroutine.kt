/*
 * Uploads an image from the request's uri and sets it as the signed-in user's profile image,
 * returning the image's url. Every step runs inside runCatching, so an unauthorized session or any
 * failed repository Result comes back as a failed Result.
 */
package app.events

import app.profile.RepositoryHolder
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.model.content.ImageFile
import com.lantania.model.user.User
import com.lantania.model.user.UserProfile

class UpdateProfileImageCoroutine(
    private val repositories: RepositoryHolder,
    private val requestParams: UriParams,
) {
    suspend operator fun invoke(): Result<String> = runCatching {
        val sessionManager = this.repositories.sessionManager
        if (!sessionManager.isUserAuthorized) {
            throw UnauthorizedAccessException()
        }
        val userId = sessionManager.userId
        // The current user is loaded first, so a failed lookup stops the method before any upload.
        val user: User = this.repositories.userRepository.getUser(userId, true, false).getOrThrow()
        val imageFile: ImageFile = this.repositories.imageRepository.uploadImageFile(requestParams.uri).getOrThrow()
        // The new profile keeps the user's existing fields and swaps in only the uploaded image.
        val profile = UserProfile(
            user.displayName,
            user.bio,
            user.website,
            user.privateBookmarks,
            imageFile,
        )
        this.repositories.userInfoRepository.updateUserProfile(userId, profile).getOrThrow()
        imageFile.info.url
    }
}
