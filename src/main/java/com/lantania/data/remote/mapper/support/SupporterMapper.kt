/*
 * Converts supporter API data into the Supporter model, delegating the nested user to UserMapper
 * and parsing latestDate into a date-time.
 */
package com.lantania.data.remote.mapper.support

import com.lantania.data.api.model.support.SupporterApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.user.UserMapper
import com.lantania.model.support.Supporter

class SupporterMapper(private val userMapper: UserMapper) :
    Mapper<Supporter, SupporterApiData> {

    /**
     * The API's coinAmount is carried over unchanged as the model's inkAmount.
     */
    override fun mapApiDataToModel(data: SupporterApiData) = Supporter(
        user = userMapper.mapApiDataToModel(data.user),
        inkAmount = data.coinAmount,
        latestDate = data.latestDate.mapToDateTime()
    )

}
