package collection

import app.preferences.PreferenceReader
import app.scope.CoroutineConfig
import com.lantania.data.Failure
import com.lantania.data.Result
import com.lantania.data.Success
import com.lantania.data.repository.app.AppRepository
import com.lantania.data.repository.collection.CollectionRepository
import com.lantania.extensions.updateAppSettings
import com.lantania.model.collection.Collection
import kotlinx.coroutines.withContext

/**
 * The collection picked for new users: the one whose id the app settings name
 * (newUserCollectionId), loaded as a new-user collection (CollectionService `v3/collections/{id}`).
 * When the settings have not been loaded on this device yet, they are loaded (and kept) first.
 */
class UserCollectionRepository(
    private val collectionRepository: CollectionRepository,
    private val preferences: PreferenceReader,
    private val appRepository: AppRepository,
) {

    suspend operator fun invoke(params: Unit): Result<Collection> = withContext(CoroutineConfig.ioDispatcher) {
        val collectionId = PreferenceReader.getPrefLong(preferences, "newUserCollectionId").takeIf { it != 0L }
            ?: appRepository.getAppSettings().getOrNull()
                ?.also { preferences.updateAppSettings(it) }?.newUserCollectionId
            ?: 0L
        collectionRepository.getCollection(collectionId, null, false, false, true)
            .fold({ Success(it as Collection) }, { Failure(it) })
    }
}
