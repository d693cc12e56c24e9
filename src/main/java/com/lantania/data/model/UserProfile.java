/*
 * Gson-mapped profile fields with snake_case keys where annotated; the one-argument constructor
 * sets only the upload, leaving the text fields null and privateBookmarks false.
 */
package com.lantania.data.model;

import com.google.gson.annotations.SerializedName;
import com.lantania.data.api.response.UploadResponse;

import lombok.Data;

@Data
public class UserProfile {

    @SerializedName("display_name")
    private String displayName;
    private String bio;
    private String website;
    @SerializedName("private_bookmarks")
    private boolean privateBookmarks;
    @SerializedName("upload_file")
    private UploadResponse uploadFile;

    public UserProfile() {
    }

    public UserProfile(UploadResponse uploadFile) {
        this.uploadFile = uploadFile;
    }
}
