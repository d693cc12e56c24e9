package repository

import com.lantania.data.Failure
import com.lantania.data.Result
import com.lantania.data.Success
import com.lantania.data.repository.collection.CollectionRepository
import com.lantania.model.PagedData
import com.lantania.model.Pagination
import com.lantania.model.collection.Collection
import javax.inject.Inject

/**
 * The pages of the user's personalized collections, through the collection repository (whose
 * kotlin.Result holds a PagedData of collections), as the app's Result.
 */
class PersonalizedCollectionRepository @Inject constructor(
    private val collectionRepository: CollectionRepository
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchPage(pagination: Pagination): Result<PagedData<Collection>> =
        collectionRepository.getPersonalizedCollectionList(pagination.page, pagination.since).fold(
            onSuccess = { Success(it as PagedData<Collection>) },
            onFailure = { Failure(it) }
        )
}
