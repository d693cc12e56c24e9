/*
 * Converts a deserialized SupporterEntity into the Supporter model and hands the nested user to
 * the injected UserMapper.
 */
package com.lantania.data.model.support

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.mapper.Mapper
import com.lantania.data.model.user.UserMapper
import com.lantania.model.support.Supporter

class SupporterMapper(
    private val userMapper: UserMapper
) : Mapper<SupporterEntity, Supporter> {

    /**
     * coinAmount becomes inkAmount, and the latestDate string is parsed with mapToDateTime.
     */
    override fun mapToModel(data: SupporterEntity) = Supporter(
        user = userMapper.mapToModel(data.user),
        inkAmount = data.coinAmount,
        latestDate = data.latestDate.mapToDateTime()
    )
}
