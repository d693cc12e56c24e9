/*
 * Declares the account calls, each returning a Response: signing in, up or socially, updating info
 * and preferences, fetching a user by name or id, and resetting a password.
 */
package com.lantania.rest;

import com.lantania.custom.model.Account;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.UserConnection;
import com.lantania.custom.model.UserInfoParam;
import com.lantania.custom.model.UserProfile;

public interface AccountRestClient {
	Response postSignIn(Account account);
	Response postSignUp(Account account);
	Response postUpdateInfo(UserInfoParam param);
	Response postSignSocial(UserConnection uc);
	Response postUpdatePreferences(UserProfile userProfile);
	Response getUpdateInfo();
	Response getUserByUname(String uname);
	Response getUser(long userId);
	Response postResetPassword(Account account);
}
