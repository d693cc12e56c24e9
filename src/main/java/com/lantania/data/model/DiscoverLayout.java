/*
 * Holds one layout entry that Gson fills from the JSON keys in its annotations, with Lombok
 * generating accessors. The string constructor sets fields only for "DISCOVER", ignoring case.
 */
package com.lantania.data.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DiscoverLayout {
    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    @SerializedName("blurb")
    private String blurb;

    @SerializedName("xref")
    private String xref;

    @SerializedName("has_toggle")
    private boolean hasToggle;

    @SerializedName("has_more")
    private boolean hasMore;

    @SerializedName("vue_type")
    private String vueType;

    @SerializedName("response_type")
    private String responseType;

    /**
     * The input must not be null, since equalsIgnoreCase is called on it. Any other value leaves
     * every field at its default: null strings, zero and false.
     */
    public DiscoverLayout(String input) {
        // A "DISCOVER" layout is rendered as the footer
        if (input.equalsIgnoreCase("DISCOVER")) {
            vueType = "FOOTER";
            responseType = "";
        }
    }

}
