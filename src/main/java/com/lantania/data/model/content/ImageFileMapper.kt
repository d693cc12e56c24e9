/*
 * Converts image files between domain and entity form, handing the nested storage info to
 * ImageFileInfoMapper and copying the remaining fields unchanged.
 */
package com.lantania.data.model.content

import com.lantania.data.mapper.Mapper
import com.lantania.model.content.ImageFile

/**
 * The injected info mapper is the only collaborator; both directions go through it for the nested
 * object.
 */
class ImageFileMapper(private val imageFileInfoMapper: ImageFileInfoMapper) : Mapper<ImageFileEntity, ImageFile> {

    /**
     * The domain field info becomes the entity field s3; every other field keeps its name.
     */
    override fun mapFromModel(model: ImageFile): ImageFileEntity = ImageFileEntity(
        s3 = imageFileInfoMapper.mapFromModel(model.info),
        width = model.width,
        height = model.height,
        fileName = model.fileName,
        size = model.size,
        type = model.type,
        rgbHex = model.rgbHex
    )

    override fun mapToModel(data: ImageFileEntity): ImageFile = ImageFile(
        info = imageFileInfoMapper.mapToModel(data.s3),
        width = data.width,
        height = data.height,
        fileName = data.fileName,
        size = data.size,
        type = data.type,
        rgbHex = data.rgbHex
    )
}
