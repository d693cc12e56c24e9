/*
 * Lombok-generated data holder for one provider account link: ids, access token, secret and
 * expiry.
 */
package com.lantania.custom.model;

import lombok.Data;

@Data
public class UserConnection {

    private String providerId;

    private String providerUserId;

    private String accessToken;

    private String secret;

    private Long expireTime;

}
