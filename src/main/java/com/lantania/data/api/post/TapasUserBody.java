/*
 * Gson request body with two password strings; currentPassword is sent as current_password.
 */
package com.lantania.data.api.post;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class TapasUserBody {
    @SerializedName("current_password")
    private String currentPassword;
    private String password;
}
