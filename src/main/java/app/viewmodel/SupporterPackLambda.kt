/*
 * Loads a creator's supporter pack for the current viewer, using the session, supporter repository
 * and user repository held by a kind 0 SupporterDataProvider.
 */
package app.viewmodel

import com.lantania.auth.SessionManager
import com.lantania.data.repository.support.SupporterRepository
import com.lantania.data.repository.user.UserRepository
import com.lantania.model.user.UserSnippet
import com.lantania.model.ModelPack

suspend fun SupporterPackLambda(holder: SupporterDataProvider,params: SupporterPackParams): ModelPack{
    return with(holder.primaryDependency as SessionManager) {
        // Any failure while loading the viewer falls back to an unknown user.
        val viewer = try {
            // An unauthorized session skips the user lookup, and a null snippet from the
            // repository also becomes UNKNOWN.
            if (!isUserAuthorized) {
                UserSnippet.UNKNOWN
            } else {
                (holder.tertiaryDependency as UserRepository).getUserSnippet(userId, true, false) ?: UserSnippet.UNKNOWN
            }
        } catch (e: Exception) {
            UserSnippet.UNKNOWN
        }
        // When isMoreLoad is set, getMoreSupporterModelPack is called, which takes no forceLoad;
        // otherwise forceLoad is passed to getSupporterModelPack.
        if (params.isMoreLoad) {
            (holder.secondaryDependency as SupporterRepository).getMoreSupporterModelPack(
                params.creatorId,
                viewer,
                params.since,
                params.sort
            )
        } else {
            (holder.secondaryDependency as SupporterRepository).getSupporterModelPack(
                params.creatorId,
                viewer,
                params.forceLoad,
                params.since,
                params.sort
            )
        }
    }
}
