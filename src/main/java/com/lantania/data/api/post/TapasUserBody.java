package com.lantania.data.api.post;

import com.google.gson.a.c_2;

import lombok.Data;

@Data
public class TapasUserBody {
    /**
     * Only currentPassword is mapped to a different name, current_password.
     */
    @c_2(a = "current_password")
    private String currentPassword;
    private String password;
}
