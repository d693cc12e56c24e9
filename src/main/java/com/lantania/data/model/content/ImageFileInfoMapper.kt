/*
 * Copies the four image-storage fields one to one between the domain ImageFileInfo and its
 * serializable entity, in either direction.
 */
package com.lantania.data.model.content

import com.lantania.data.mapper.Mapper
import com.lantania.model.content.ImageFileInfo

class ImageFileInfoMapper : Mapper<ImageFileInfoEntity, ImageFileInfo> {

    /**
     * The key lists are assigned by reference, so the entity and model share the same list
     * objects.
     */
    override fun mapFromModel(model: ImageFileInfo): ImageFileInfoEntity = ImageFileInfoEntity(
        srcKeys = model.srcKeys,
        descKeys = model.descKeys,
        url = model.url,
        bucketName = model.bucketName
    )

    override fun mapToModel(data: ImageFileInfoEntity): ImageFileInfo = ImageFileInfo(
        srcKeys = data.srcKeys,
        descKeys = data.descKeys,
        url = data.url,
        bucketName = data.bucketName
    )
}
