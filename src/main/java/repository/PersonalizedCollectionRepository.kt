package repository

import com.lantania.data.Result
import com.lantania.data.repository.collection.CollectionRepository
import com.lantania.model.PagedData
import com.lantania.model.Pagination
import com.lantania.model.collection.Collection
import javax.inject.Inject

/** The pages of the user's personalized collections, through the collection repository. */
class PersonalizedCollectionRepository @Inject constructor(
    private val collectionRepository: CollectionRepository
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchPage(pagination: Pagination): Result<PagedData<Collection>> =
        collectionRepository.getPersonalizedCollectionList(pagination.page, pagination.since) as Result<PagedData<Collection>>
}
