/*
 * Holds the user-init payload: app settings, a friend invite code, a reward amount and whether a
 * new ad exists. UserRepository's initUser and fetchFriendCodeData both return this type.
 */
package com.lantania.data.api.response;

import com.lantania.data.model.InviteCode;
import com.lantania.data.model.Settings;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class InitResponse {
    private Settings settings;
    private InviteCode friendCode;
    private int rewardAmount;
    private boolean hasNewAd;
}
