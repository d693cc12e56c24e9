package ap

import paging.EmptyModel

/**
 * The row that ends a personalized collection list once its last page is loaded (the favorite
 * genre settings footer); it holds no content of its own.
 */
class PersonalizedCollectionFooter private constructor() : EmptyModel {
    companion object {
        @JvmField
        val INSTANCE = PersonalizedCollectionFooter()
    }
}
