package com.lantania.model.layout

import com.lantania.model.ModelPack
import com.lantania.model.zaltanix.ZaltaNixMeta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Same list as CommonDataPack, but with zaltaNixMeta, which decodes as null when absent.
 */
@Serializable
data class LandingDataPack(
    @SerialName("commonContentList")
    val commonContentList: List<CommonContent>,
    @SerialName("zaltaNixMeta")
    val zaltaNixMeta: ZaltaNixMeta? = null
) : ModelPack
