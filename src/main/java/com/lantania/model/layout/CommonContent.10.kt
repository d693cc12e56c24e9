package com.lantania.model.layout

import kotlinx.serialization.Serializable
import paging.ListItem

/**
 * getDataSourceKey returns the constructor-supplied key.
 */
@Serializable
sealed class CommonContent(private val dataSourceKey: String) : ListItem() {

    abstract val id: Long
    abstract val sectionId: Long?
    abstract val link: ContentLink?

    override fun getDataSourceKey(): String = dataSourceKey

    @Serializable
    data class LayoutRef(
        val layoutId: Long,
        val layoutType: String?,
        val sectionTitle: String?,
        val sectionSubTitle: String?,
        val sectionLink: String?,
        val referenceBody: ReferenceBody?,
        val layoutAdditionalInfoType: String?,
        val areaOrdNum: Int,
        val isTopSection: Boolean,
    )

    /**
     * The data source key is built from id, so containers with equal ids share a key. sectionId
     * defaults to id unless given.
     */
    @Serializable
    data class LayoutRefContainer(
        override val id: Long,
        override val sectionId: Long? = id,
        override val link: ContentLink? = null,
        val layoutRefList: List<LayoutRef>? = null
    ) : CommonContent("layout_ref_container:$id")

}
