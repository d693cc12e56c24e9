/*
 * Converts the decoded user status entity into the domain UserStatus model.
 */
package com.lantania.data.model.user

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.mapper.Mapper
import com.lantania.model.user.UserStatus

internal class UserStatusMapper : Mapper<UserStatusEntity, UserStatus> {
    /**
     * A missing end date stays null instead of being parsed; only a present string is passed to
     * mapToDateTime.
     */
    override fun mapToModel(data: UserStatusEntity) =
        UserStatus(
            newbieEndDate = data.newbieEndDate?.mapToDateTime(),
        )
}
