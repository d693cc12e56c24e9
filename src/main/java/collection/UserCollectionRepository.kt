package collection

import app.preferences.PreferenceReader
import app.scope.CoroutineConfig
import com.lantania.data.Failure
import com.lantania.data.Result
import com.lantania.data.Success
import com.lantania.data.repository.collection.CollectionRepository
import com.lantania.model.collection.Collection
import kotlinx.coroutines.withContext

/**
 * The collection picked for new users: the one whose id the app settings name
 * (newUserCollectionId), loaded as a new-user collection (CollectionService `v3/collections/{id}`).
 */
class UserCollectionRepository(
    private val collectionRepository: CollectionRepository,
    private val preferences: PreferenceReader,
) {

    suspend operator fun invoke(params: Unit): Result<Collection> = withContext(CoroutineConfig.ioDispatcher) {
        val collectionId = PreferenceReader.getPrefLong(preferences, "newUserCollectionId")
        collectionRepository.getCollection(collectionId, null, false, false, true)
            .fold({ Success(it as Collection) }, { Failure(it) })
    }
}
