/*
 * Observer callback that writes into a shared MediatorLiveData. kind selects how the incoming
 * value is read: 0 reads it as a favourite-genre list, 1 as a user with stats, and any other value
 * as a UI state.
 */
package app.recommendation

import androidx.lifecycle.MediatorLiveData
import app.di.UiError
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiState
import com.lantania.model.genre.FavoriteGenre
import com.lantania.model.user.UserWithSupportStats
import com.lantania.ui.widget.StatusInfo

class GenreStateUpdater(
    private val state: MediatorLiveData<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Keeps the current FavoriteGenreViewState and updates only selected, which is
                // true when at least one genre is selected. For example, two genres with one
                // selected give true. A null state stays null.
                val users = arg as List<FavoriteGenre>
                state.value = (state.value as FavoriteGenreViewState?)?.copy(
                    selected = users.count { it.selected } > 0,
                )
            }

            1 -> {
                val stats = arg as UserWithSupportStats
                // Keeps the current value for the owner, for creators and for users with public
                // bookmarks. Every other user switches to PRIVATE_BOOKMARK.
                state.value = when {
                    stats.isMine -> state.value as StatusInfo?
                    stats.user.creator -> state.value as StatusInfo?
                    !stats.user.privateBookmarks -> state.value as StatusInfo?
                    else -> StatusInfo.PRIVATE_BOOKMARK
                }
            }

            else -> {
                val uiState = arg as UiState<*>
                state.value = when {
                    // Either loading state maps to LOADING, and an error caused by
                    // NoSuchElementException maps to NO_BOOKMARKS. Every other state, other errors
                    // included, maps to NONE.
                    uiState is UiLoading<*> || uiState is UiLoadingIndicator<*> -> StatusInfo.LOADING
                    uiState is UiError<*> && uiState.throwable is NoSuchElementException -> StatusInfo.NO_BOOKMARKS
                    else -> StatusInfo.NONE
                }
            }

        }
    }
}
