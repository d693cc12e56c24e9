/*
 * Converts an API sign-in response into the app's AuthResult model by copying its six fields one
 * to one, with no defaults, checks or conversion applied.
 */
package com.lantania.data.remote.mapper.auth

import com.lantania.data.api.model.auth.AuthResultApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.auth.AuthResult

class AuthResultMapper : Mapper<AuthResult, AuthResultApiData> {

    override fun mapApiDataToModel(data: AuthResultApiData): AuthResult {
        // Every field keeps its name and value.
        return AuthResult(
            userId = data.userId,
            authToken = data.authToken,
            newbie = data.newbie,
            serverAuthCode = data.serverAuthCode,
            accessToken = data.accessToken,
            providerId = data.providerId
        )
    }

}
