/*
 * Decodes one page of notices and its pagination data from one JSON object.
 */
package com.lantania.data.api.model.app

import com.lantania.data.api.model.LegacyPaginationApiData
import kotlinx.serialization.Serializable

@Serializable
data class PagedNoticeApiDataList(val pagination: LegacyPaginationApiData, val notices: List<NoticeApiData>)
