/*
 * Gson-mapped account credentials body; three fields use snake_case JSON keys, while password and
 * email keep their field names.
 */
package com.lantania.data.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserPrivate {

    @SerializedName("current_password")
    private String currentPassword;
    @SerializedName("verify_password")
    private String verifyPassword;
    @SerializedName("new_uname")
    private String newUname;
    private String password;
    private String email;
}
