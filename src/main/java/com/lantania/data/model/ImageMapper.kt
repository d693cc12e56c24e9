/*
 * Turns a decoded ImageEntity into the Image model, passing the URL through changeHttps.
 */
package com.lantania.data.model

import com.lantania.data.mapper.Mapper
import com.lantania.extensions.changeHttps
import com.lantania.model.Image

class ImageMapper : Mapper<ImageEntity, Image> {

    /**
     * Arguments are positional, so they must follow Image's constructor order.
     */
    override fun mapToModel(data: ImageEntity): Image =
        with(data) { Image(id, width, height, fileSize, fileUrl.changeHttps()) }

}
