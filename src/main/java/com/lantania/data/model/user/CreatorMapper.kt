/*
 * Converts a decoded CreatorEntity into the Creator model, filling fallbacks for nullable fields.
 */
package com.lantania.data.model.user

import com.lantania.data.mapper.Mapper
import com.lantania.model.user.Creator

class CreatorMapper : Mapper<CreatorEntity, Creator> {

    /**
     * Arguments are positional and must follow Creator's constructor order; null flags become
     * false, null counts 0.
     */
    override fun mapToModel(type: CreatorEntity) =
        Creator(
            type.id,
            type.displayName,
            type.profilePicUrl,
            type.seriesTitle,
            type.seriesThumbUrl,
            type.lantaniaCreator ?: false,
            type.subscriberCnt ?: 0,
            type.tipperCnt ?: 0)
}
