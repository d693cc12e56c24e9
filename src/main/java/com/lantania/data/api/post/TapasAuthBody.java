/*
 * Lombok-backed request body shared by sign-up, login, social auth, validation and password reset.
 * Gson sends the annotated fields under snake_case keys.
 */
package com.lantania.data.api.post;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class TapasAuthBody {
	private String email;
	private String password;
	@SerializedName("access_token")
	private String accessToken;
	@SerializedName("server_auth_code")
	private String serverAuthCode;
	@SerializedName("push_notification_id")
	private String pushNotificationId;
	private long offsetTime;

	public TapasAuthBody() {
	}

	public TapasAuthBody(String email) {
		this.email = email;
	}
}
