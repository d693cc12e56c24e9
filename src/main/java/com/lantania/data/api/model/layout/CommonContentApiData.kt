/*
 * Holds one layout entry decoded from JSON; every field except id is optional and takes its
 * default when its key is absent.
 */
package com.lantania.data.api.model.layout

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The viewData field also accepts the alternate key bannerData.
 */
@Serializable
@OptIn(ExperimentalSerializationApi::class)
data class CommonContentApiData(
    val id: Long,
    val type: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    @JsonNames("bannerData")
    val viewData: ViewDataApiData? = null,
    val scheme: String? = null,
    val metaInfoType: String? = null,
    val isDependOnLoggedIn: Boolean = false,
    val additionalInfoType: String? = null
)
