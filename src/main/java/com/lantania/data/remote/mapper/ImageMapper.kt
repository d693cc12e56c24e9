/*
 * Converts API image data into the Image model. It copies the id, dimensions and size and passes
 * the file URL through changeHttps.
 */
package com.lantania.data.remote.mapper

import com.lantania.data.api.model.ImageApiData
import com.lantania.extensions.changeHttps
import com.lantania.model.Image

class ImageMapper : Mapper<Image, ImageApiData> {
    override fun mapApiDataToModel(data: ImageApiData) = Image(
        id = data.id,
        width = data.width,
        height = data.height,
        fileSize = data.fileSize,
        fileUrl = data.fileUrl.changeHttps()
    )
}
