/*
 * Holds a serializable content list plus optional metadata; commonContentMeta decodes as null when
 * its key is absent.
 */
package com.lantania.model.layout

import com.lantania.model.ModelPack
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommonDataPack(
    @SerialName("commonContentList")
    val commonContentList: List<CommonContent>,
    @SerialName("commonContentMeta")
    val commonContentMeta: CommonContentMeta? = null
) : ModelPack
