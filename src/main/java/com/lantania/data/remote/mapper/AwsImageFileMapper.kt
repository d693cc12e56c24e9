/*
 * Converts an image file between its API form and ImageFile. It hands the nested s3 block to
 * AwsImageFileInfoMapper and copies the dimensions, name, size, type and rgbHex directly. The
 * reverse path, mapFromModel, relies on the info mapper's internal mapModelToApiData.
 */
package com.lantania.data.remote.mapper

import com.lantania.data.api.model.AwsImageFileApiData
import com.lantania.model.content.ImageFile

class AwsImageFileMapper(
    private val imageFileInfoMapper: AwsImageFileInfoMapper
) : Mapper<ImageFile, AwsImageFileApiData> {

    /**
     * data.s3 becomes the model's info field.
     */
    override fun mapApiDataToModel(data: AwsImageFileApiData): ImageFile {
        return ImageFile(
            info = imageFileInfoMapper.mapApiDataToModel(data.s3),
            width = data.width,
            height = data.height,
            fileName = data.fileName,
            size = data.size,
            type = data.type,
            rgbHex = data.rgbHex
        )
    }

    /**
     * This does not override Mapper, so callers must use this name for the model-to-API direction.
     */
    fun mapFromModel(model: ImageFile): AwsImageFileApiData {
        return AwsImageFileApiData(
            s3 = imageFileInfoMapper.mapModelToApiData(model.info),
            width = model.width,
            height = model.height,
            fileName = model.fileName,
            size = model.size,
            type = model.type,
            rgbHex = model.rgbHex
        )
    }
}
