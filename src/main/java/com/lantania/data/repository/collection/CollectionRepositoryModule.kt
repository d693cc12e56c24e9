/*
 * Declares that a CollectionRepository is supplied by a CollectionDataRepository instance.
 */
package com.lantania.data.repository.collection

abstract class CollectionRepositoryModule {

    abstract fun collectionRepository(repository: CollectionDataRepository): CollectionRepository
}
