/*
 * Maps the library status response to LibraryStatus, which carries a single count.
 */
package com.lantania.data.remote.mapper.library

import com.lantania.data.api.model.library.LibraryStatusApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.library.LibraryStatus

class LibraryStatusMapper : Mapper<LibraryStatus, LibraryStatusApiData> {
    /**
     * The model's wufNewCount is filled from the API's wopCnt field; the names differ, but the
     * value is copied as is.
     */
    override fun mapApiDataToModel(data: LibraryStatusApiData): LibraryStatus = LibraryStatus(
        wufNewCount = data.wopCnt
    )
}
