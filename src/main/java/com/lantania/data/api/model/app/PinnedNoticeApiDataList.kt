/*
 * Wraps a list of notices under a notices field, with no pagination data.
 */
package com.lantania.data.api.model.app

import kotlinx.serialization.Serializable

@Serializable
data class PinnedNoticeApiDataList(val notices: List<NoticeApiData>)
