package nh

import com.lantania.data.Result
import com.lantania.model.PagedData
import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.layout.BannerGroup
import com.lantania.model.user.Creator
import com.lantania.model.user.CreatorList
import com.lantania.model.user.CreatorTrending

/**
 * The creator lists: the creators' banners, a page of hot (or all) creators of a content type, the
 * day's and week's trending creators and the staff picks.
 */
interface CreatorRepository {
    suspend fun getBannerList(): Result<BannerGroup>
    suspend fun getCreatorPagedList(showAll: Boolean, type: SeriesContentType, pagination: Pagination): Result<PagedData<Creator>>
    suspend fun getCreatorTrending(): Result<CreatorTrending>
    suspend fun getStaffPickCreatorList(): Result<CreatorList>
}
