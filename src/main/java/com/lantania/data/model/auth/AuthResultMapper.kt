/*
 * Copies an AuthResultEntity into the AuthResult model field by field, unchanged.
 */
package com.lantania.data.model.auth

import com.lantania.data.mapper.Mapper
import com.lantania.model.auth.AuthResult

class AuthResultMapper : Mapper<AuthResultEntity, AuthResult> {
    override fun mapToModel(data: AuthResultEntity): AuthResult {
        // Arguments are positional, so their order must match AuthResult's constructor.
        return AuthResult(data.userId, data.authToken, data.newbie, data.serverAuthCode, data.accessToken, data.providerId)
    }
}
