/*
 * Copies srcKeys, descKeys, url and bucketName unchanged between the API data class and
 * ImageFileInfo, in both directions.
 */
package com.lantania.data.remote.mapper

import com.lantania.data.api.model.AwsImageFileInfoApiData
import com.lantania.model.content.ImageFileInfo

class AwsImageFileInfoMapper : Mapper<ImageFileInfo, AwsImageFileInfoApiData> {

    override fun mapApiDataToModel(data: AwsImageFileInfoApiData): ImageFileInfo {
        return ImageFileInfo(
            srcKeys = data.srcKeys,
            descKeys = data.descKeys,
            url = data.url,
            bucketName = data.bucketName
        )
    }

    /**
     * This is internal so that AwsImageFileMapper in the same module can rebuild the nested s3
     * block when it converts back to API data.
     */
    internal fun mapModelToApiData(model: ImageFileInfo): AwsImageFileInfoApiData {
        return AwsImageFileInfoApiData(
            srcKeys = model.srcKeys,
            descKeys = model.descKeys,
            url = model.url,
            bucketName = model.bucketName
        )
    }
}
