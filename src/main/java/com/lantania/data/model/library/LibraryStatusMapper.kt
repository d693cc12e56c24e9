/*
 * Maps decoded library status counts into a domain list for callers expecting List<LibraryStatus>.
 */
package com.lantania.data.model.library

import com.lantania.data.mapper.Mapper
import com.lantania.model.library.LibraryStatus

class LibraryStatusMapper : Mapper<LibraryStatusEntity, List<LibraryStatus>> {
    override fun mapToModel(data: LibraryStatusEntity): List<LibraryStatus> {
        // Only wopCnt reaches the model, so the result always holds exactly one element.
        return listOf(LibraryStatus(data.wopCnt))
    }
}
