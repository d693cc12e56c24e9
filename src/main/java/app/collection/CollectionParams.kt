/*
 * Identifies one collection request by its id, optional pagination and three flags, with value
 * equality so that requests with the same fields compare and hash alike.
 */
package app.collection

import com.lantania.model.Pagination

class CollectionParams(val collectionId: Long, val pagination: Pagination? = null, val bestCollection: Boolean = false, val personalized: Boolean = false, val newUser: Boolean = false) {

    override fun equals(other: Any?) = this === other ||
            other is CollectionParams &&
            collectionId == other.collectionId &&
            pagination == other.pagination &&
            bestCollection == other.bestCollection &&
            personalized == other.personalized &&
            newUser == other.newUser

    /**
     * Combines the fields in order with multiplier 31, with a null pagination counting as 0, so
     * requests that are equal get the same hash.
     */
    override fun hashCode() =
        31 * (31 * (31 * (31 * collectionId.hashCode() + (pagination?.hashCode() ?: 0)) + bestCollection.hashCode()) + personalized.hashCode()) + newUser.hashCode()

    override fun toString() = "Params(id=$collectionId, pagination=$pagination, bestCollection=$bestCollection, personalized=$personalized, newUser=$newUser)"
}
