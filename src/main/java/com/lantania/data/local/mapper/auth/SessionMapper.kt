/*
 * Copies userId and authToken field for field between Session and SessionEntity, so a round trip
 * leaves both values unchanged.
 */
package com.lantania.data.local.mapper.auth

import com.lantania.auth.Session
import com.lantania.data.db.entity.SessionEntity
import com.lantania.data.local.mapper.DatabaseMapper

internal class SessionMapper : DatabaseMapper<Session, SessionEntity> {

    override fun mapDbEntityToModel(data: SessionEntity): Session {
        return Session(userId = data.userId, authToken = data.authToken)
    }

    override fun mapModelToDbEntity(model: Session): SessionEntity {
        return SessionEntity(userId = model.userId, authToken = model.authToken)
    }
}
